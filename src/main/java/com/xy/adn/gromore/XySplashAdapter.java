/*
 * Loads and shows Xy splash ads as a custom network for the mediation SDK. The SplashAd is created
 * and loaded in a ThreadUtils pool Runnable under the adapter's lock. Its events become splash
 * show, click and dismiss callbacks, and bid results become Xy win or loss notices. onDestroy
 * releases the ad and blocks later loads.
 */
package com.xy.adn.gromore;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xy.sdk.Listener;
import com.xy.sdk.SplashAd;
import com.xy.sdk.utils.ThreadUtils;

import java.util.Map;

public class XySplashAdapter extends MediationCustomSplashLoader {
    private SplashAd splashAd;
    /**
     * Guarded together with splashAd by the adapter's monitor. Once true, pending and future loads
     * return without creating an ad.
     */
    private boolean destroyed;

    /**
     * 在传入的容器中展示开屏广告
     * @param container 承载广告的容器
     */
    @Override
    public void showAd(ViewGroup container) {
        // Shows in the caller's container only if an ad is held; before load or after onDestroy
        // nothing happens.
        if (splashAd != null) {
            splashAd.show(container);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {

        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // The slot id is read and the ad created inside the lock, so a destroyed adapter
                // never builds a SplashAd.
                synchronized (XySplashAdapter.this) {
                if (destroyed) {
                    return;
                }
                // 广告位 id 取自自定义 ADN 的配置
                String slotId = mediationCustomServiceConfig.getADNNetworkSlotId();
                splashAd = new SplashAd(slotId);
                splashAd.setListener(new Listener() {
                    @Override
                    public void onLoaded() {
                        if (isClientBidding()) {
                            // Reads the splashAd field rather than a captured local, so the price
                            // comes from whatever the field holds when the Xy SDK reports the
                            // load.
                            callLoadSuccess(splashAd.getPrice());
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onFailedToLoad(Exception e) {
                        // The failure code is always 0, with the exception message as the text.
                        callLoadFail(0, e.getMessage());
                    }

                    @Override
                    public void onClosed() {
                        // 广告关闭
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onShown() {
                        // 广告展示
                        callSplashAdShow();
                    }

                    @Override
                    public void onClicked() {
                        // 广告点击
                        callSplashAdClicked();
                    }

                });

                splashAd.load();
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
            if (splashAd != null) {
                splashAd.sendWinNotice();
            }
        } else if (splashAd != null) {
            // Loss reasons are mapped through XyCustomUtil; for example, 2 becomes 1005.
            splashAd.sendLossNotice(XyCustomUtil.getXyLossReason(loseReason));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            // The flag is set before the ad is released, so a load waiting on the lock sees it and
            // returns.
            destroyed = true;
            if (splashAd != null) {
                splashAd.destroy();
                splashAd = null;
            }
        }
    }
}
