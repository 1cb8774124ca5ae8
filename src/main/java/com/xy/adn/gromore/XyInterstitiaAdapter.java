/*
 * Loads and shows Xy interstitial ads as a custom network for the mediation SDK. load() creates
 * the InterstitialAd inside a Runnable given to ThreadUtils.runOnThreadPool, then stores it in
 * interstitialAd and starts the load under the adapter's lock. onDestroy takes the same lock to
 * set destroyed and release the ad. Xy load, show, click and close events are forwarded to the
 * mediation callbacks, with the Xy price attached on success when client bidding is on. Bid
 * results are passed back as Xy win or loss notices.
 */
package com.xy.adn.gromore;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xy.sdk.InterstitialAd;
import com.xy.sdk.Listener;
import com.xy.sdk.utils.ThreadUtils;

import java.util.Map;

public class XyInterstitiaAdapter extends MediationCustomInterstitialLoader {
    private InterstitialAd interstitialAd;
    /**
     * Set only by onDestroy and never cleared. It is guarded by the adapter's monitor together
     * with interstitialAd.
     */
    private boolean destroyed;

    @Override
    public void showAd(Activity activity) {
        // Does nothing if no ad has been stored yet or if onDestroy has cleared it.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // 广告位 id 取自自定义 ADN 的配置
                String slotId = mediationCustomServiceConfig.getADNNetworkSlotId();
                // Built before the lock is taken. If the adapter was already destroyed, this ad is
                // dropped without load() being called.
                final InterstitialAd ad = new InterstitialAd(slotId);
                // Pairs with onDestroy's lock. Either the destroyed flag is seen and nothing is
                // stored, or the ad is stored and loaded before onDestroy can run and destroy it.
                synchronized (XyInterstitiaAdapter.this) {
                if (destroyed) {
                    return;
                }
                interstitialAd = ad;
                ad.setListener(new Listener() {
                    @Override
                    public void onLoaded() {
                        // The captured local ad is used rather than the field, so the reported
                        // price comes from the instance that loaded, even if the field has since
                        // been cleared.
                        if (isClientBidding()) {
                            // 客户端竞价时回传价格
                            callLoadSuccess(ad.getPrice());
                        } else {
                            // 回传加载成功
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onFailedToLoad(Exception e) {
                        // 回传加载失败
                        callLoadFail(0, e.getMessage());
                    }

                    @Override
                    public void onClosed() {
                        // 广告关闭
                        callInterstitialClosed();
                    }

                    @Override
                    public void onShown() {
                        // 广告展示
                        callInterstitialShow();
                    }

                    @Override
                    public void onClicked() {
                        // 广告点击
                        callInterstitialAdClick();
                    }

                });

                ad.load();
                }
            }
        });
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (win) {
            if (interstitialAd != null) {
                interstitialAd.sendWinNotice();
            }
        } else if (interstitialAd != null) {
            // For example, loss reason 1 is reported to Xy as 1001, and any other unlisted reason
            // as 1006.
            interstitialAd.sendLossNotice(XyCustomUtil.getXyLossReason(loseReason));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            // Setting the flag under the lock stops any load still waiting in the pool from
            // storing or loading a new ad.
            destroyed = true;
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }
}
