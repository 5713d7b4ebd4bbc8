/*
 * A text view that plays R.anim.reduce when a touch goes down and R.anim.magnify when it comes up,
 * while leaving the handling of the touch itself to the normal text view.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenreria.zdzq.R;

public class ZoomTextView extends AppCompatTextView {
    public ZoomTextView(Context context) {
        super(context);
    }

    public ZoomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other actions, such as moves, start no animation.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.reduce));
                Log.i("8989", "onTouchEvent: ACTION_DOWN");
                break;
            case MotionEvent.ACTION_UP:
                startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.magnify));
                Log.i("8989", "onTouchEvent: ACTION_UP");
                break;
            default:
                break;
        }
        // Returning the parent's result keeps clicks and other text view handling working; the
        // animations do not consume the event.
        return super.onTouchEvent(event);
    }
}
