/*
 * A package-private callback with one no-argument method.
 */
package com.xy.sdk;

interface OnRewardedCallback {
	void run();
}
