package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import ads.AdCloseEvent
import ads.AdFallbackEvent
import ads.AdManager
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the binding named by the type argument, and runs the screen's
 * action only after the pending full-screen ad is closed or skipped.
 */
abstract class AdActivity<VB : ViewBinding> : QMUIActivity() {
    lateinit var binding: VB
    lateinit var mActivity: AdActivity<VB>
    lateinit var mContext: Context
    val context: Context get() = this
    private var actionPending = false
    private var progress: QMUITipDialog? = null

    abstract fun initView()

    /** Runs once the ad that runAction waits for is closed, or when no ad is shown. */
    open fun performAction() {}

    open fun onBack() {
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        // Reads VB from the direct superclass, so only a class extending AdActivity with a
        // concrete binding works; a deeper subclass fails this cast.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Calls the static inflate(LayoutInflater) that view binding generates for each layout.
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // Registered before initView, so a runAction made during setup still receives its close
        // event.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun runAction() {
        // Set before the ad is asked for, since a skipped ad may post its event at once.
        actionPending = true
        AdManager.getInstance().setActivity(this).showPendingFullScreenAd()
    }

    @Subscribe
    fun onAdClose(event: AdCloseEvent) = onAdDone()

    @Subscribe
    fun onAdFallback(event: AdFallbackEvent) = onAdDone()

    /**
     * Either event may arrive; the flag runs performAction once per runAction and ignores events
     * when nothing is pending.
     */
    private fun onAdDone() {
        if (actionPending) {
            actionPending = false
            performAction()
        }
    }

    fun showTip(view: View, text: String) {
        Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
    }

    fun showProgress(text: String) {
        // Keeps at most one dialog; a new one replaces the old.
        hideProgress()
        progress = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(text).create().apply { show() }
    }

    fun hideProgress() {
        progress?.dismiss()
        progress = null
    }

    companion object {
        /** A full-screen ad waits for the next action; AdManager clears it when it shows one. */
        @JvmField
        var shouldShowAd = true
    }
}
