/*
 * Turns an ad view's lifecycle and user input into tracking reports and the ad's configured click
 * action. A host first calls pauseTracking to mark the view active, then trackImpression once the
 * view is shown. After that, onTouch turns a short press into a pending click that trackClick
 * consumes, while trackAcceleration and trackTwist report shake and twist gestures directly. All
 * three click paths fill a macro map of size, touch and sensor values and hand it to
 * dispatchAction, which picks one of these by the ad's action code: an in-app landing page, an
 * external intent, a download, a deeplink or a mini program. Click trackers and listener callbacks
 * fire only when dispatchAction returns true, and reset clears the activity, impression and
 * pending-click state so the opener can be reused.
 */
package com.xy.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.sdk.gesture.RotateGestureDetector;
import com.xy.sdk.gesture.ShakeGestureDetector;
import com.xy.sdk.utils.URLUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class UrlOpener {

    private final String unitId;
    private final Context context;
    private final ListenerDispatcher callback;
    private final AdResponse ad;

    /**
     * Set once by pauseTracking; trackImpression and every click path require it, so nothing is
     * reported before that call.
     */
    private final AtomicBoolean viewActive = new AtomicBoolean(false);
    /**
     * Limits impression reports to one per reset; the click paths also require it, so a click
     * before the impression is dropped.
     */
    private final AtomicBoolean impressed = new AtomicBoolean(false);
    /**
     * Set by onTouch when a short press ends and consumed by trackClick, so trackClick reports
     * only clicks that came through onTouch.
     */
    private final AtomicBoolean clickPending = new AtomicBoolean(false);
    /**
     * Wall-clock time of the impression, 0 when none; trackClick derives the reporting interval
     * from it.
     */
    private final AtomicLong impressionTime = new AtomicLong(0);
    /**
     * Time of the last ACTION_DOWN or ACTION_UP; both branches of onTouch read and overwrite it in
     * one step.
     */
    private final AtomicLong lastTouchTime = new AtomicLong(0);
    /**
     * Touch coordinates in view-local pixels, truncated to int; volatile so values written in
     * onTouch are visible to whichever thread later runs trackClick.
     */
    private volatile int downX = 0;
    private volatile int downY = 0;
    private volatile int upX = 0;
    private volatile int upY = 0;

    UrlOpener(Context context, String unitId, ListenerDispatcher callback, AdResponse ad) {
        this.context = context;
        this.unitId = unitId;
        this.callback = callback;
        this.ad = ad;
    }

    /**
     * Clears impression, activity and pending-click state so the next pauseTracking and
     * trackImpression report again; lastTouchTime and the touch coordinates are kept.
     */
    void reset() {
        viewActive.set(false);
        clickPending.set(false);
        impressed.set(false);
        impressionTime.set(0L);
    }

    /**
     * Acts only on the first call after construction or reset: the compare-and-set flips
     * viewActive to true, pauses an AdWebView and reports rendering once, and later calls return
     * at once.
     */
    void pauseTracking(View view) {
        if (!viewActive.compareAndSet(false, true)) return;
        if (view instanceof AdWebView) {
            ((AdWebView) view).onPause();
        }
        callback.notifyRendered();
    }

    /**
     * The compare-and-set is evaluated last, so impressed is claimed only when the view is
     * non-null, shown and active; a call made while the view is hidden leaves the flag free for a
     * later retry.
     */
    void trackImpression(View view) {
        if (view != null && view.isShown() && viewActive.get() &&
            impressed.compareAndSet(false, true)) {
            if (view instanceof AdWebView) {
                ((AdWebView) view).onResume();
            }
            // Stored before reporting so trackClick can compute the time since the impression.
            impressionTime.set(System.currentTimeMillis());

            // getGlobalVisibleRect fills rect with the visible part of the view in global
            // coordinates, so a partly covered or clipped view gives a smaller rect than its width
            // and height.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            HashMap<String, String> macros = new HashMap<>();
            macros.put("{xy_sdk_price}", Integer.toString(ad.getEffectivePrice()));
            macros.put("{xy_sdk_width}", Integer.toString(view.getWidth()));
            macros.put("{xy_sdk_height}", Integer.toString(view.getHeight()));
            macros.put("{xy_sdk_left}", Integer.toString(rect.left));
            macros.put("{xy_sdk_right}", Integer.toString(rect.right));
            macros.put("{xy_sdk_top}", Integer.toString(rect.top));
            macros.put("{xy_sdk_bottom}", Integer.toString(rect.bottom));

            // AdResponse receives the macro values for its impression reporting before the
            // listener is told the ad was shown.
            ad.notifyImpression(macros);
            callback.notifyShown();
        }
    }

    /**
     * Returns true when the URL was taken from the caller and opened through openInApp, and false
     * when the caller should load it itself. Example: a server-rendered snippet navigating to a
     * link that matches neither the target nor the HTML URL gives true, while the same ad
     * navigating to its own HTML URL gives false.
     */
    boolean handleUrl(String url) {
        int action = ad.getAction();
        // For action codes 7, 10 and 8 with no target URL, an about:blank navigation is left to
        // the caller instead of being opened in app.
        boolean emptyPage = (action == 7 || action == 10 ||
            action == 8) && ad.getTargetUrl().isEmpty() && url.startsWith("about:blank");
        if (!emptyPage) {
            // Only server-rendered snippets are intercepted, and never for their own target or
            // HTML URL, so the ad's own pages keep loading in place.
            if (!ad.isHtmlSnippetRenderedByServer() ||
                    URLUtils.urlEquals(ad.getTargetUrl(), url) ||
                    URLUtils.urlEquals(ad.getHtmlUrl(), url)) {
                return false;
            }

            openInApp(url);
            return true;
        }
        return false;
    }

    /**
     * Returns true only to swallow an ACTION_DOWN that comes within 300 ms of the previous down or
     * up; every other event returns false so the view still handles it.
     */
    boolean onTouch(View view, MotionEvent event) {
        long now = System.currentTimeMillis();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Coordinates are saved before the debounce check, so even a swallowed down
                // updates them.
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (now - lastTouchTime.getAndSet(now) < 300) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // lastTouchTime now holds the preceding down or up, so this measures press length:
                // a down at 1000 ms and an up at 1150 ms gives 150 < 200, a tap, while an up at
                // 1250 ms gives 250 and raises no click.
                if (now - lastTouchTime.getAndSet(now) < 200) {
                    upX = (int) event.getX();
                    upY = (int) event.getY();
                    // clickPending is set before performClick, so the pending state already exists
                    // while the view's click listeners run.
                    clickPending.set(true);
                    view.performClick();
                }
                break;
        }
        return false;
    }

    /**
     * The compare-and-set runs first and consumes the pending flag even when the active or
     * impressed check then fails, so one tap is reported at most once.
     */
    void trackClick(final View view, String url) {
        if (clickPending.compareAndSet(true, false) && viewActive.get() &&
            impressed.get()) {
            long impTime = impressionTime.get();
            // Milliseconds since the impression, or -1 when no impression time is stored; an
            // impression at 10000 and a click at 12500 give "2500".
            long timeSpan = impTime > 0 ? System.currentTimeMillis() - impTime : -1;

            HashMap<String, String> macros = new HashMap<>();
            macros.put("{xy_sdk_width}", Integer.toString(view.getWidth()));
            macros.put("{xy_sdk_height}", Integer.toString(view.getHeight()));
            // Touch clicks use sld 0 and zero turn and acceleration values, while the gesture
            // paths fill the touch fields with -999 instead.
            macros.put("{xy_sdk_sld}", Integer.toString(0));
            macros.put("{xy_sdk_click_down_x}", Integer.toString(downX));
            macros.put("{xy_sdk_click_down_y}", Integer.toString(downY));
            macros.put("{xy_sdk_click_up_x}", Integer.toString(upX));
            macros.put("{xy_sdk_click_up_y}", Integer.toString(upY));
            macros.put("{xy_sdk_turn_x}", "0");
            macros.put("{xy_sdk_turn_y}", "0");
            macros.put("{xy_sdk_turn_z}", "0");
            macros.put("{xy_sdk_x_max_acc}", "0");
            macros.put("{xy_sdk_y_max_acc}", "0");
            macros.put("{xy_sdk_z_max_acc}", "0");
            macros.put("{xy_sdk_reporting_interval}", Long.toString(timeSpan));

            // A null url falls back to the ad's target URL; trackers, the click callback and the
            // reward callback fire only when dispatchAction accepts the action code.
            if (dispatchAction(url == null ? ad.getTargetUrl() : url, macros)) {
                ad.notifyClick(macros);
                callback.notifyClicked();
                callback.notifyRewarded(view, "");
            }
        }
    }

    /**
     * Reports a shake as a click with sld 2 and the shake's peak acceleration per axis. Unlike
     * trackClick it needs no pending touch, always dispatches the ad's target URL and adds no
     * reporting interval macro.
     */
    void trackAcceleration(View view, ShakeGestureDetector.ShakeEvent event) {
        if (view.isShown() && viewActive.get() && impressed.get()) {
            HashMap<String, String> macros = new HashMap<>();
            macros.put("{xy_sdk_width}", Integer.toString(view.getWidth()));
            macros.put("{xy_sdk_height}", Integer.toString(view.getHeight()));
            macros.put("{xy_sdk_sld}", Integer.toString(2));
            macros.put("{xy_sdk_click_down_x}", "-999");
            macros.put("{xy_sdk_click_down_y}", "-999");
            macros.put("{xy_sdk_click_up_x}", "-999");
            macros.put("{xy_sdk_click_up_y}", "-999");
            macros.put("{xy_sdk_turn_x}", "0");
            macros.put("{xy_sdk_turn_y}", "0");
            macros.put("{xy_sdk_turn_z}", "0");
            macros.put("{xy_sdk_x_max_acc}", Float.toString(event.getMaxAccelerationX()));
            macros.put("{xy_sdk_y_max_acc}", Float.toString(event.getMaxAccelerationY()));
            macros.put("{xy_sdk_z_max_acc}", Float.toString(event.getMaxAccelerationZ()));

            if (dispatchAction(ad.getTargetUrl(), macros)) {
                ad.notifyClick(macros);
                callback.notifyClicked();
                callback.notifyRewarded(view, "");
            }
        }
    }

    /**
     * Same flow as trackAcceleration but for a twist: sld 5, turn values taken from the event and
     * zero acceleration.
     */
    void trackTwist(View view, RotateGestureDetector.TwistEvent event) {
        if (view.isShown() && viewActive.get() && impressed.get()) {
            HashMap<String, String> macros = new HashMap<>();
            macros.put("{xy_sdk_width}", Integer.toString(view.getWidth()));
            macros.put("{xy_sdk_height}", Integer.toString(view.getHeight()));
            macros.put("{xy_sdk_sld}", Integer.toString(5));
            macros.put("{xy_sdk_click_down_x}", "-999");
            macros.put("{xy_sdk_click_down_y}", "-999");
            macros.put("{xy_sdk_click_up_x}", "-999");
            macros.put("{xy_sdk_click_up_y}", "-999");
            macros.put("{xy_sdk_x_max_acc}", "0");
            macros.put("{xy_sdk_y_max_acc}", "0");
            macros.put("{xy_sdk_z_max_acc}", "0");
            macros.put("{xy_sdk_turn_x}", Float.toString(event.getTurnX()));
            macros.put("{xy_sdk_turn_y}", Float.toString(event.getTurnY()));
            macros.put("{xy_sdk_turn_z}", Float.toString(event.getTurnZ()));

            if (dispatchAction(ad.getTargetUrl(), macros)) {
                ad.notifyClick(macros);
                callback.notifyClicked();
                callback.notifyRewarded(view, "");
            }
        }
    }

    /**
     * Performs the click action chosen by ad.getAction() after filling the macros into url. Every
     * known code returns true even when opening fails, so callers still report the click.
     */
    @SuppressWarnings("unchecked")
    private boolean dispatchAction(String url, HashMap macros) {
        // replace macros
        final Uri uri = Uri.parse(AdResponse.replaceMacros(url, macros));

        switch (ad.getAction()) {
            case 2:
                try {
                    // If no activity handles the intent, startActivity throws, and the in-app
                    // landing page is used instead.
                    openInBrowser(uri);
                    return true;
                } catch (Exception e) {
                    Log.v("URLOpener", "open out app fail", e);
                }
                // fall back to the in-app landing page
                openInApp(url);
                return true;
            case 1: {
                    openInApp(url);
                    return true;
                }
            case 9:
                ad.download(context, url);
                return true;
            case 3:
            case 4:
                try {
                    openInBrowser(uri);
                    return true;
                }
                catch (Exception e) {
                    // The failure is only logged with the links involved; the action still counts
                    // as handled.
                    Logger.error("Open Map or Dial", e, new HashMap<String, String>() {{
                        put("link_in_html", uri.toString());
                        put("deeplink_url", ad.getDeeplinkUrl());
                        put("target_url", ad.getTargetUrl());
                    }});
                }
                return true;
            case 5:
                // Code 5 opens nothing but still lets the click be reported.
                return true;
            case 10:
            case 7:
                // 尝试直接打开instant_url
                if (!ad.getInstantUrl().isEmpty()) {
                    try {
                        openInBrowser(Uri.parse(ad.getInstantUrl()));
                        ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                        ad.fireTrackersWithMacros("deeplink_app_invoke_success_trackers", macros);
                        return true;
                    }
                    catch (ActivityNotFoundException anfe) {
                        if (ad.getDeeplinkUrl().isEmpty()) {
                            ad.fireTrackersWithMacros("deeplink_app_not_installed_trackers", macros);
                        }
                    }
                    catch (Exception e) {
                        if (ad.getDeeplinkUrl().isEmpty()) {
                            ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                            ad.fireTrackersWithMacros("deeplink_app_invoke_failed_trackers", macros);
                        }
                    }
                }

                // 打deeplink_url
                if (!ad.getDeeplinkUrl().isEmpty()) {
                    final String id = ad.getAppBundle();
                    try {
                        openInBrowser(Uri.parse(ad.getDeeplinkUrl()));
                        // A successful deeplink start is taken as proof the app is installed, so
                        // the SDK's install record is updated along with the trackers.
                        SDK.markAppsInstalled(new String[]{id});
                        ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                        ad.fireTrackersWithMacros("deeplink_app_invoke_success_trackers", macros);
                        return true;
                    }
                    catch (ActivityNotFoundException anfe) {
                        // No handler for the deeplink is taken to mean the app is missing.
                        SDK.markAppNotInstalled(id);
                        ad.fireTrackersWithMacros("deeplink_app_not_installed_trackers", macros);
                    }
                    catch (Exception e) {
                        SDK.markAppsInstalled(new String[]{id});
                        ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                        ad.fireTrackersWithMacros("deeplink_app_invoke_failed_trackers", macros);
                    }
                }

                // 执行target_url
                if (!ad.getTargetUrl().isEmpty()) {
                    try {
                        openInBrowser(uri);
                        return true;
                    } catch (Exception e) {
                        Logger.error("DeepLink or Instant App", e, new HashMap<String, String>() {{
                            put("link_in_html", uri.toString());
                            put("deeplink_url", ad.getDeeplinkUrl());
                            put("instant_url", ad.getInstantUrl());
                            put("target_url", ad.getTargetUrl());
                        }});
                    }
                    return true;
                }

                // With no link left to open, the case is logged yet still treated as handled.
                Logger.error("DeepLink or Instant App", "can't open any link", new HashMap<String, String>() {{
                    put("link_in_html", uri.toString());
                    put("deeplink_url", ad.getDeeplinkUrl());
                    put("instant_url", ad.getInstantUrl());
                    put("target_url", ad.getTargetUrl());
                }});
                return true;
            case 6:
                // Same deeplink handling as codes 7 and 10, then the url is routed to download or
                // in-app.
                if (!ad.getDeeplinkUrl().isEmpty()) {
                    final String id = ad.getAppBundle();
                    try {
                        openInBrowser(Uri.parse(ad.getDeeplinkUrl()));
                        // 调deeplink成功，更新安装状态&上报
                        SDK.markAppsInstalled(new String[]{id});
                        ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                        ad.fireTrackersWithMacros("deeplink_app_invoke_success_trackers", macros);
                        return true;
                    }
                    catch (ActivityNotFoundException anfe) {
                        SDK.markAppNotInstalled(id);
                        ad.fireTrackersWithMacros("deeplink_app_not_installed_trackers", macros);
                    }
                    catch (Exception e) {
                        SDK.markAppsInstalled(new String[]{id});
                        ad.fireTrackersWithMacros("deeplink_app_installed_trackers", macros);
                        ad.fireTrackersWithMacros("deeplink_app_invoke_failed_trackers", macros);
                    }
                }

                // http(s)链接交给下载处理，其余在应用内打开
                if (!URLUtils.urlEquals(ad.getHtmlUrl(), url) &&
                    (url.toLowerCase(Locale.ROOT).startsWith("http://") ||
                        url.toLowerCase(Locale.ROOT).startsWith("https://"))) {
                    // Reached for http and https links other than the ad's own HTML URL;
                    // Locale.ROOT keeps the lowercase scheme test independent of the device
                    // language.
                    DownloadHelper.startDownload(context, uri, ad);
                    return true;
                }

                // Non-http links and the ad's own HTML URL end up here.
                openInApp(url);
                return true;
            case 8:
                final String id = ad.getMiniProgramId();
                final String userName = ad.getMiniProgramUserName();
                final String path = ad.getMiniProgramPath();
                final int type = ad.getMiniProgramType();

                // All three mini-program strings must be non-empty and the type must lie between
                // the release and preview constants of WXLaunchMiniProgram.Req; otherwise the
                // response is logged as invalid and nothing opens.
                if (!id.isEmpty() && !userName.isEmpty() && !path.isEmpty() &&
                    (type >= WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE &&
                    type <= WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW)) {
                    try {
                        // The ad's mini-program id is passed to WXAPIFactory as the app id.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, id);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName; // 填小程序原始id
                        req.path = path;         // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = type; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } catch (Exception e) {
                        Logger.error("OpenMiniApp", e, new HashMap<String, Object>() {{
                            put("mini_program_id", ad.getMiniProgramId());
                            put("mini_program_user_name", ad.getMiniProgramUserName());
                            put("mini_program_path", ad.getMiniProgramPath());
                            put("mini_program_type", ad.getMiniProgramType());
                        }});
                    }

                    // After the launch request or its logged failure, a non-empty target URL is
                    // also opened in the browser.
                    if (!ad.getTargetUrl().isEmpty()) {
                        try {
                            openInBrowser(uri);
                            return true;
                        } catch (Exception e) {
                            Logger.error("OpenMiniApp", e, new HashMap<String, String>() {{
                                put("link_in_html", uri.toString());
                                put("target_url", ad.getTargetUrl());
                            }});
                        }
                    }
                } else {
                    Logger.error("OpenMiniApp", "open mini app response error", new HashMap<String, Object>() {{
                        put("mini_program_id", ad.getMiniProgramId());
                        put("mini_program_user_name", ad.getMiniProgramUserName());
                        put("mini_program_path", ad.getMiniProgramPath());
                        put("mini_program_type", ad.getMiniProgramType());
                    }});
                }
                // Every outcome of code 8, including the invalid-response case, counts as handled.
                return true;
            default:
                // Unknown codes are logged as fatal and return false, so no click is reported.
                Logger.fatal("Invalid Action Value", ad.getAction() + "");
                return false;
        }
    }

    /**
     * http and https URLs open in LandingPageActivity with the ad's JSON as the data extra, and
     * any other scheme goes to openInBrowser. Every exception, including a missing handler, is
     * caught and logged with the unit id, so callers never see a failure.
     */
    void openInApp(String url) {
        try {
            Uri uri = Uri.parse(url);
            if (url.toLowerCase(Locale.ROOT).startsWith("http://") ||
                url.toLowerCase(Locale.ROOT).startsWith("https://")) {
                Intent intent = new Intent(context, LandingPageActivity.class);
                intent.setData(uri);
                intent.putExtra("data", ad.getJson().toString());
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context;
                // REORDER_TO_FRONT brings an existing landing page forward instead of stacking
                // another.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
            else {
                openInBrowser(uri);
            }
        } catch (Exception e) {
            Logger.warn("openInApp", e, new HashMap<String, String>() {{
                put("unitId", unitId);
            }});
        }
    }

    /**
     * Sends an ACTION_VIEW intent for whatever scheme the uri has. startActivity throws
     * ActivityNotFoundException when nothing handles it, which the deeplink branches use to detect
     * a missing app. notifyLeftApplication runs only after a successful start.
     */
    private void openInBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
        callback.notifyLeftApplication();
    }
}
