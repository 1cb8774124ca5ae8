/*
 * Wraps a loaded Xy FeedAd as a template-rendered native ad for the mediation SDK. It reports
 * render success at once, hands out the FeedAd's own view, counts as ready whenever a FeedAd is
 * held, and forwards bid results as Xy win and loss notices.
 */
package com.xy.adn.gromore;

import android.view.View;

import cn.garsano.android.weather.common.util.Log;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.xy.sdk.FeedAd;

import java.util.Map;

public class XyFeedExpressAd extends MediationCustomNativeAd {
    private FeedAd feedAd;

    public XyFeedExpressAd(FeedAd feedAd) {
        this.feedAd = feedAd;
        setExpressAd(true);
        setSource("Xy");
    }

    @Override
    public void render() {
        // Render success is reported synchronously right after the base call, without waiting for
        // any Xy rendering callback.
        super.render();

        // 宽度撑满，高度自适应
        callRenderSuccess((float) -1, -2f);
    }

    @Override
    public View getExpressView() {
        // Returns null when no FeedAd was given; otherwise returns whatever view the FeedAd
        // currently provides.
        if (feedAd == null) {
            return null;
        }

        View view = feedAd.getView();
        Log.d("Xy", "feedAd.getExpressView view=" + view);

        return view;
    }

    /**
     * feedAd 存在时视为广告已就绪
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (feedAd == null ) {
            return super.isReadyCondition();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (win) {
            if (feedAd != null) {
                feedAd.sendWinNotice();
            }
        } else {
            // The reason is translated through XyCustomUtil. For example, loss reason 2 is sent as
            // 1005.
            feedAd.sendLossNotice(XyCustomUtil.getXyLossReason(loseReason));
        }

        Log.i("Xy", "feedAd receiveBidResult win=" + win);
    }
}
