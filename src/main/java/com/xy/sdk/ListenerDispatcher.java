/*
 * Forwards ad lifecycle events to a single Listener, posts every callback to the UI thread, and
 * logs rather than rethrows anything the listener throws. The listener is read once on the calling
 * thread, so events fired while none is set are dropped, and a later setListener does not redirect
 * callbacks already posted. notifyLoaded differs: its runnable still runs without a listener.
 * shown pairs notifyShown with notifyClosed, while rewarded and rewardEnabled limit the reward to
 * once per dispatcher.
 */
package com.xy.sdk;

import android.view.View;

import com.xy.sdk.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

final class ListenerDispatcher {

    /**
     * Set by notifyShown and cleared by notifyClosed through compareAndSet, so a close is
     * delivered at most once after each show.
     */
    private final AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Never reset, so onRewarded can fire at most once for the life of this dispatcher.
     */
    private final AtomicBoolean rewarded = new AtomicBoolean(false);
    private final boolean rewardEnabled;
    /**
     * Volatile so a listener set on one thread is seen by notify calls on other threads.
     */
    private volatile Listener listener;

    ListenerDispatcher(boolean rewarded) {
        this.rewardEnabled = rewarded;
    }

    void notifyClicked() {
        final Listener current = this.listener;

        if (current == null) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onClicked();
                } catch (Throwable throwable) {
                    Logger.warn("Listener.onClicked", throwable);
                }
            }
        });
    }

    void notifyClosed() {
        final Listener current = this.listener;

        // Because of the short circuit, a missing listener leaves shown untouched. Example: show,
        // close, close delivers only the first close, and a close with no earlier show is dropped.
        if (current == null || !shown.compareAndSet(true, false)) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onClosed();
                } catch (Throwable throwable) {
                    Logger.warn("Listener.onClosed", throwable);
                }
            }
        });
    }

    void notifyLeftApplication() {
        final Listener current = this.listener;

        if (current == null) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onLeftApplication();
                } catch (Throwable throwable) {
                    Logger.warn("Listener.onLeftApplication", throwable);
                }
            }
        });
    }

    void notifyRendered() {
        final Listener current = this.listener;

        if (current == null) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onRendered();
                } catch (Throwable throwable) {
                    Logger.warn("Listener.onRendered", throwable);
                }
            }
        });
    }

    void notifyShown() {
        final Listener current = this.listener;

        if (current == null) {
            return;
        }

        // shown is set only when a listener is present, so a show that is dropped does not arm a
        // later close.
        shown.set(true);

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onShown();
                } catch (Throwable throwable) {
                    Logger.warn("Listener.onShown", throwable);
                }
            }
        });
    }

    Listener getListener() {
        return listener;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void notifyBeforeRequest() {
        final Listener current = this.listener;

        if (current == null) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onBeforeRequest();
                } catch (final Throwable throwable) {
                    Logger.warn("Listener.onBeforeRequest", throwable);
                }
            }
        });
    }

    /**
     * r runs on the UI thread even when no listener is set. If r throws, onLoaded is skipped and
     * the error is logged under the onLoaded tag.
     */
    void notifyLoaded(final Runnable r) {
        final Listener current = this.listener;

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                    if (current == null)
                        return;

                    current.onLoaded();
                } catch (final Throwable throwable) {
                    Logger.warn("Listener.onLoaded", throwable);
                }
            }
        });
    }

    void notifyFailedToLoad(final Exception exception) {
        final Listener current = this.listener;

        if (current == null)
            return;

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onFailedToLoad(exception);
                } catch (final Throwable throwable) {
                    Logger.warn("Listener.onFailedToLoad", throwable);
                }
            }
        });
    }

    void notifyRewarded(final View rewardedView, final String rewardInfo) {
        final Listener current = this.listener;
        // The reward is dropped up front when rewards are disabled or no listener is set.
        if (current == null || !rewardEnabled) {
            return;
        }

        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The instanceof test comes before compareAndSet, so a listener that is not a
                    // RewardVideoListener never uses up the one reward.
                    if (current instanceof RewardVideoListener
                            && rewarded.compareAndSet(false, true)) {

                        // The view's own reward callback runs before the listener is told.
                        if (rewardedView instanceof OnRewardedCallback) {
                            ((OnRewardedCallback) rewardedView).run();
                        }

                        RewardVideoListener rewardVideoListener = (RewardVideoListener) current;
                        rewardVideoListener.onRewarded(rewardInfo);
                    }
                } catch (final Throwable throwable) {
                    Logger.warn("RewardVideoListener.onRewarded", throwable);
                }
            }
        });
    }
}
