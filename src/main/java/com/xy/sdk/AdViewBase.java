/*
 * Gives a loaded ad one lazily created AdWebView, which is reused on later calls, gets pause,
 * resume and animation changes forwarded to it, and is destroyed with the ad. getView signals
 * onViewRequested on every call, while loadContent builds the view without that signal.
 */
package com.xy.sdk;

import android.content.Context;
import android.view.View;

abstract class AdViewBase extends NativeBaseAd {
	private boolean animationEnabled;
	private volatile AdWebView cachedView;

	protected AdViewBase(Context context, String adId) {
		super(context, adId);
	}

	@Override
	protected void loadContent() {
		createView(false);
	}

	/**
	 * Synchronized so concurrent callers share a single view; returns null until the ad is loaded,
	 * even when a view is requested.
	 */
	protected synchronized AdWebView createView(boolean autoLoad) {
		if (!isLoaded()) {
			return null;
		}

		if (autoLoad) {
			onViewRequested();
		}

		if (cachedView != null) return cachedView;

		// The animation flag is captured here; later changes reach the view through
		// setAnimationEnabled.
		cachedView = new AdWebView(context, adId, response, listener, config, animationEnabled);
		return cachedView;
	}

	@Override
	public void destroy() {
		super.destroy();

		if (cachedView != null) {
			cachedView.destroy();
			// Clearing the reference lets a later createView build a fresh view if the ad still
			// reports loaded.
			cachedView = null;
		}
	}

	public View getView() {
		return createView(true);
	}

	public boolean isAnimationEnabled() {
		return animationEnabled;
	}

	public void pause() {
		if (cachedView != null) {
			cachedView.onPause();
		}
	}

	public void resume() {
		if (cachedView != null) {
			cachedView.onResume();
		}
	}

	public void setAnimationEnabled(boolean animationEnabled) {
		this.animationEnabled = animationEnabled;
		if (cachedView != null) {
			cachedView.setAnimationEnabled(animationEnabled);
		}
	}

	protected AdViewBase(Context context, String adId, boolean shouldConnect) {
		super(context, adId, false, shouldConnect);
	}
}
