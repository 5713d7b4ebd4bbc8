// Stand-in for the Pangle ad SDK dislike types (com.bytedance.sdk.openadsdk): holds the callback interface the app implements.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
