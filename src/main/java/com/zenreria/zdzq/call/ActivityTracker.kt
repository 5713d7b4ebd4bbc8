/*
 * Keeps process-wide records of activities as lifecycle callbacks arrive: a list of created
 * activities not yet destroyed, and a count of started activities not yet stopped. Both live in
 * the companion, so every instance shares them, and they change only while an instance is
 * registered for lifecycle callbacks.
 */
package com.zenreria.zdzq.call

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Stored as Any; finishAll casts each entry back to Activity.
         */
        private val activities = LinkedList<Any>()
        private var activityCount: Int = 0

        /**
         * True while at least one activity sits between onActivityStarted and onActivityStopped;
         * two starts and one stop leave a count of 1, so this stays true.
         */
        val isTracking: Boolean
            @JvmName("isTracking")
            get() = activityCount > 0

        /** Finishes every activity that was created and is not destroyed yet. */
        @JvmStatic
        fun finishAll() = activities.toList().forEach { (it as Activity).finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
