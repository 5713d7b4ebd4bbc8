// Stand-in for the Pangle ad SDK express ad (com.bytedance.sdk.openadsdk): its view is a TextView "Ad" of the slot's size; a tap on it acts as a dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public final class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final float width;
    private final float height;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.width = slot == null ? 0 : slot.getExpressViewAcceptedWidth();
        this.height = slot == null ? 0 : slot.getExpressViewAcceptedHeight();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * This is ignored here, where the real SDK uses it to set the carousel interval of a banner
     * ad.
     */
    public void setSlideIntervalTime(int millis) {
    }

    public void render() {
        if (view == null) {
            view = new TextView(context);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    width > 0 ? Math.round(width) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? Math.round(height) : ViewGroup.LayoutParams.WRAP_CONTENT));
            // A tap picks the first reason at once, with a null value when there are none, where
            // the real SDK opens a dislike dialog.
            view.setOnClickListener(v -> {
                TTAdDislike.DislikeInteractionCallback cb = dislikeCallback;
                if (cb == null) return;
                List<FilterWord> words = dislikeInfo.getFilterWords();
                cb.onSelected(0, words.isEmpty() ? null : words.get(0).getName(), false);
            });
        }
        // onRenderSuccess is called synchronously, even on repeated render calls, unlike the real
        // SDK, which renders asynchronously and may report onRenderFail.
        if (listener != null) listener.onRenderSuccess(view, width, height);
    }
}
