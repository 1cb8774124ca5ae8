/*
 * Shows a web page's fullscreen view over the WebView's root view and hides the system bars while
 * it is up, then restores both. showCustomView and hideCustomView pair with the WebChromeClient
 * callbacks of the same name. customView records whether a fullscreen view is active, and
 * setFullscreenUi hides the bars again one second after the user reveals them.
 */
package com.xy.sdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FullscreenVideoHelper {

    private static final ViewGroup.LayoutParams FULL_SCREEN_PARAMS = new ViewGroup.LayoutParams(ViewGroup
            .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private final WebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Runnable pendingHideUiRunnable;

    FullscreenVideoHelper(WebView webView) {
        this.webView = webView;
    }

    /**
     * Passing true hides the bars and installs the re-hide listener. Passing false removes the
     * listener, cancels any queued re-hide and shows the bars again.
     */
    private void setFullscreenUi(final ViewGroup viewGroup, boolean set) {

        final Runnable hideUiRunnable = new Runnable() {
            @Override
            public void run() {
                viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        };

        if (set) {

            // The runnable is kept so the exit path can cancel a re-hide that is still queued.
            pendingHideUiRunnable = hideUiRunnable;
            hideUiRunnable.run();

            // 系统栏重新显示后延迟再次隐藏
            viewGroup.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A cleared LOW_PROFILE flag means the bars came back. The flags are cleared
                    // and hiding is retried after 1000 ms.
                    if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) == 0) {
                        viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        viewGroup.postDelayed(hideUiRunnable, 1000L);
                    }
                }
            });
        } else {
            viewGroup.setOnSystemUiVisibilityChangeListener(null);
            viewGroup.removeCallbacks(pendingHideUiRunnable);
            pendingHideUiRunnable = null;

            viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view is allowed. A second request is rejected by telling its
        // callback right away that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        ViewGroup parentViewGroup = (ViewGroup) webView.getRootView();

        // If there is no root view, nothing is shown and the callback is not stored.
        if (parentViewGroup != null) {
            parentViewGroup.addView(view, FULL_SCREEN_PARAMS);
            customView = view;

            view.setBackgroundColor(Color.BLACK);
            setFullscreenUi(parentViewGroup, true);

            // INVISIBLE rather than GONE keeps the WebView's layout while the fullscreen view
            // covers it.
            webView.setVisibility(View.INVISIBLE);

            customViewCallback = callback;
        }
    }

    void hideCustomView() {
        if (customView != null) {
            ViewGroup parentViewGroup = (ViewGroup) webView.getRootView();

            if (parentViewGroup != null) {
                parentViewGroup.removeView(customView);
                webView.setVisibility(View.VISIBLE);
                setFullscreenUi(parentViewGroup, false);

                customView = null;
                // The callback runs only after the view is removed and the bars are restored.
                customViewCallback.onCustomViewHidden();
            }
        }
    }
}
