/*
 * Wraps one Bid into a serializable object that other code reads for creative data, per-event h
 * lists, macro values and display flags. The constructor copies identifiers and creative parts out
 * of the Bid, fills the h map from its Tracking block and seeds macro values. A throw anywhere in
 * it is caught, so fields set after the throw keep their defaults. Many getters read through to
 * the stored Bid or its adm and return null or 0 when that is absent. Several values are built on
 * first read and cached, and some getters change state as a side effect: getSettingMap sets
 * skipTotalTime, and getNativeVideo and getImageUrlList set adPercent.
 */
package com.milavex.sdk.base.models;

import android.text.TextUtils;

import com.milavex.sdk.api.AdAppInfo;
import com.milavex.sdk.api.MilaVexImage;
import com.milavex.sdk.base.models.rtb.Adm;
import com.milavex.sdk.base.models.rtb.Bid;
import com.milavex.sdk.base.models.rtb.ExtField;
import com.milavex.sdk.base.models.rtb.Image;
import com.milavex.sdk.base.models.rtb.Tracking;
import com.milavex.sdk.base.models.rtb.Video;
import com.milavex.sdk.c0;
import com.milavex.sdk.c5;
import com.milavex.sdk.e8;
import com.milavex.sdk.f;
import com.milavex.sdk.h;
import com.milavex.sdk.l;
import com.milavex.sdk.l9;
import com.milavex.sdk.m8;
import com.milavex.sdk.n5;
import com.milavex.sdk.s;
import com.milavex.sdk.u;
import com.milavex.sdk.u1;
import com.milavex.sdk.v6;
import com.milavex.sdk.y4;
import com.milavex.sdk.z0;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MilavexAdUnit implements Serializable {

    private static final String TAG = "BaseAdUnit";
    private static final long serialVersionUID = 1;

    /**
     * Transient fields are dropped on serialization; adAppInfo and adConfig are rebuilt by their
     * getters on the next read because both getters test for null first.
     */
    private transient AdAppInfo adAppInfo;
    private MilavexVideo nativeVideo;
    private transient z0 adConfig;
    private transient e8 mSessionManager;
    public int templateId = 0;
    /**
     * These strings serve only as the keys of privacyMap, so each key is spelled the same as its
     * field name, for example "app_name".
     */
    private String app_name = "app_name",
            brand_name = "brand_name",
            package_name = "package_name",
            app_size = "app_size",
            app_version = "app_version",
            developer = "developer",
            privacy_url = "privacy_url",
            permission_url = "permission_url";
    /**
     * When set through setSettingMap, this map takes precedence over the Bid's own setting map in
     * getSettingMap.
     */
    public Map<String, ExtField> settingMap;
    public int closeStyle = 0;

    public String getLoad_id() {
        return load_id;
    }

    private final transient List<MilaVexImage> imageUrlList = new ArrayList<>();
    /**
     * Starts at -1, meaning unset; getNativeVideo or getImageUrlList fill it from media width and
     * height only while it is still below zero, so the first value found wins.
     */
    private double adPercent = -1; // 图片或者视频的
    /**
     * Set from outside through updateRealAdPercent and read by getAdPercent only when adPercent is
     * not positive.
     */
    private double realAdPercent = -1;
    /**
     * Stays null unless the bid's action is 3, so callers must handle a null map.
     */
    private Map<String, String> privacyMap;
    /**
     * Keyed by event name such as "win" or "show"; an event with no URLs has no entry at all
     * rather than an empty list.
     */
    private HashMap<String, List<h>> adTrackersMap;
    private y4 adRequest;
    private Bid mAd; //广告数据源
    private c0 macroCommon;
    private String downloadUrl;
    private String landUrl;
    private String apkName;
    private String apkPackageName;
    private Long downloadId;
    private boolean fullScreen = true; // 全屏或者半屏，默认全屏

    private boolean portrait = true; // 横屏，竖屏，默认竖屏
    private long create_time;
    private String uuid;
    private String bidId;

    private String logId;
    private String adId;
    private String impId;
    private String admId;
    private String request_id;
    private String load_id;
    private int price;

    private Adm adm;
    private Video video; // 视频广告
    private Image image; // 单图广告
    private List<Image> imageList; // 多图广告

    public int ccm;
    public int ccr;

    /**
     * The whole body sits in one catch-all, so a null mAd or a null y4 argument is swallowed and
     * logged through l.b instead of thrown. Fields assigned before the throw keep their values.
     */
    public MilavexAdUnit(Bid mAd, String request_id, String bidId, y4 request) {
        try {
            // Time and uuid are set first, so they are present even when a later step throws.
            create_time = System.currentTimeMillis();
            uuid = UUID.randomUUID().toString();
            this.request_id = request_id;
            this.bidId = bidId;
            this.adRequest = request;
            // load_id comes from the y4 argument, not from the Bid; a null y4 argument throws
            // here, before any Bid field is copied.
            this.load_id = request.e();
            // Only these id copies are guarded against a null mAd; the lines after the null check
            // dereference mAd directly and rely on the outer catch.
            if (mAd != null) {
                logId = mAd.id;
                adId = mAd.adid;
                impId = mAd.impid;
                if (mAd.adm != null) {
                    admId = mAd.adm.id;
                }
            }

            this.mAd = mAd;
            // 设置模版id
            try {
                if (!TextUtils.isEmpty(mAd.template_id)) {
                    this.templateId = Integer.parseInt(mAd.template_id);
                }
            } catch (Exception e) {
            }

            // price must be set before initMacroKeys at the end, because the _PRICE_ macro reads
            // this field.
            this.price = mAd.price;
            this.adm = mAd.adm;
            if (adm != null) {
                video = adm.video;
            }
            // image is the first entry of adm.img, so imageList and image share the same list;
            // image stays null for a null or empty list.
            if (adm != null) {
                imageList = adm.img;
                if (imageList != null && !imageList.isEmpty()) {
                    image = imageList.get(0);
                }
            }

            // Action 3 matches what getInteractionType and downloadInteractionType treat as the
            // download case. Only then are app details copied, and app_size is turned into a
            // string, so 0 becomes "0".
            if (mAd.action == 3) {
                privacyMap = new HashMap<>();
                privacyMap.put(app_name, mAd.app_name);
                privacyMap.put(brand_name, mAd.brand_name);
                privacyMap.put(package_name, mAd.package_name);
                privacyMap.put(app_size, String.valueOf(mAd.app_size));
                privacyMap.put(app_version, mAd.app_version);
                privacyMap.put(developer, mAd.developer);
                privacyMap.put(privacy_url, mAd.privacy_url);
                privacyMap.put(permission_url, mAd.permission_url);
            }

            // Trackers are built before macros, and both run after mAd, price and the creative
            // fields are set.
            initAdTrackerMap(mAd.tracking);
            initMacroKeys();
        } catch (Throwable e) {
            l.b("GtAdUnit error: ", e);
        }

    }

    /**
     * Macros go into the single getMacroCommon value, which setAdSize later adds to. _DPLINK_ gets
     * "2" for interaction type 1 and "1" for type 2. _DPNAME_ is added only for type 3 with a
     * non-empty package name. _PRICE_ is always written, so price 150 gives "150".
     */
    private void initMacroKeys() {
        int interactionType = getInteractionType();//交互类型
        if (interactionType == 3) {
            if (mAd != null && !TextUtils.isEmpty(mAd.package_name)) {
                getMacroCommon().a("_DPNAME_", this.mAd.package_name);
            }
        }
        if (interactionType == 1) {
            getMacroCommon().a("_DPLINK_", "2");
        }
        if (interactionType == 2) {
            getMacroCommon().a("_DPLINK_", "1");
        }
        getMacroCommon().a("_PRICE_", price + "");
    }

    /**
     * Uses request_id as the third argument, the retry count from getTrackingRetryNum (0 here) and
     * the current ad type. put replaces any list already stored for the same event.
     */
    private void createTrack(String event, List<String> trackList) {
        List<h> trackers = this.createTrackersForUrls(trackList, event, this.request_id, this.getTrackingRetryNum(), this.getAd_type());
        this.adTrackersMap.put(event, trackers);
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static String getTAG() {
        return TAG;
    }

    private void initAdTrackerMap(Tracking tracking) {
        // The map is created before tracking is read. If tracking is null, the map stays empty
        // and getAdTracker returns null per event instead of failing on a null map.
        adTrackersMap = new HashMap<>();
        if (tracking == null) {
            return;
        }

        // The win list puts nurl first and then appends nurls in order. For example, nurl "a" with
        // nurls ["b","c"] yields three h entries in the order a, b, c. Neither alone empty still
        // creates the "win" entry.
        List<String> nurls = tracking.nurls;
        String nurl = tracking.nurl;
        List<String> winlist = new ArrayList<>();
        if (nurl != null && !nurl.isEmpty()) {
            winlist.add(nurl);
        }
        if (nurls != null && !nurls.isEmpty()) {
            winlist.addAll(nurls);
        }
        if (!winlist.isEmpty()) {
            createTrack("win", winlist);
        }

        // Each remaining tracking list maps one-to-one to an event name and is skipped when null
        // or empty, so getAdTracker returns null for those events.
        List<String> lurls = tracking.lurls;
        if (lurls != null && !lurls.isEmpty()) {
            createTrack("lose", lurls);
        }

        List<String> click_trackers = tracking.click_trackers;
        if (click_trackers != null && !click_trackers.isEmpty()) {
            createTrack("click", click_trackers);
        }

        List<String> imp_trackers = tracking.imp_trackers;
        if (imp_trackers != null && !imp_trackers.isEmpty()) {
            createTrack("show", imp_trackers);
        }

        List<String> dplk_trackers = tracking.dplk_trackers;
        if (dplk_trackers != null && !dplk_trackers.isEmpty()) {
            createTrack("open_deeplink_success", dplk_trackers);
        }

        List<String> dplk_fail_trackers = tracking.dplk_fail_trackers;
        if (dplk_fail_trackers != null && !dplk_fail_trackers.isEmpty()) {
            createTrack("open_deeplink_fail", dplk_fail_trackers);
        }

        List<String> dplk_try_trackers = tracking.dplk_try_trackers;
        if (dplk_try_trackers != null && !dplk_try_trackers.isEmpty()) {
            createTrack("open_deeplink_start", dplk_try_trackers);
        }

        List<String> player_start_trackers = tracking.player_start_trackers;
        if (player_start_trackers != null && !player_start_trackers.isEmpty()) {
            createTrack("video_play_start", player_start_trackers);
        }

        List<String> player_end_trackers = tracking.player_end_trackers;
        if (player_end_trackers != null && !player_end_trackers.isEmpty()) {
            createTrack("video_play_end", player_end_trackers);
        }

        List<String> player_valid_trackers = tracking.player_valid_trackers;
        if (player_valid_trackers != null && !player_valid_trackers.isEmpty()) {
            createTrack("player_valid", player_valid_trackers);
        }

        List<String> player_first_quartile_trackers = tracking.player_first_quartile_trackers;
        if (player_first_quartile_trackers != null && !player_first_quartile_trackers.isEmpty()) {
            createTrack("play_one_quarters", player_first_quartile_trackers);
        }

        List<String> player_midpoint_trackers = tracking.player_midpoint_trackers;
        if (player_midpoint_trackers != null && !player_midpoint_trackers.isEmpty()) {
            createTrack("play_two_quarters", player_midpoint_trackers);
        }

        List<String> player_third_quartile_trackers = tracking.player_third_quartile_trackers;
        if (player_third_quartile_trackers != null && !player_third_quartile_trackers.isEmpty()) {
            createTrack("play_three_quarters", player_third_quartile_trackers);
        }

        List<String> download_trackers = tracking.download_trackers;
        if (download_trackers != null && !download_trackers.isEmpty()) {
            createTrack("download_start", download_trackers);
        }

        List<String> downloaded_trackers = tracking.downloaded_trackers;
        if (downloaded_trackers != null && !downloaded_trackers.isEmpty()) {
            createTrack("download_end", downloaded_trackers);
        }

        List<String> install_trackers = tracking.install_trackers;
        if (install_trackers != null && !install_trackers.isEmpty()) {
            createTrack("app_install_start", install_trackers);
        }

        List<String> installed_trackers = tracking.installed_trackers;
        if (installed_trackers != null && !installed_trackers.isEmpty()) {
            createTrack("app_install_end", installed_trackers);
        }

        List<String> active_trackers = tracking.active_trackers;
        if (active_trackers != null && !active_trackers.isEmpty()) {
            createTrack("install_open", active_trackers);
        }
    }

    /**
     * Builds one h per URL, in input order, setting the given retry count on each. urls must not
     * be null, since the for-each loop would throw; the callers in this class only pass non-empty
     * lists. Each entry is also logged through printLogs before it is created.
     */
    public List<h> createTrackersForUrls(List<String> urls, String trackingEvent, String unitIdAndReqId, Integer retryNum, int adType) {
        v6.a.a(urls);
        List trackers = new ArrayList<>();
        for (String url : urls) {
            printLogs(trackingEvent, url);
            u tracker = new h(url, trackingEvent, unitIdAndReqId, adType);
            tracker.a(retryNum);
            trackers.add(tracker);
        }
        return trackers;
    }

    private void printLogs(String trackingEvent, String url) {
        l.d("createTrackersForUrls  adunitID  = " + this.getCodeId() + " ad_type = " + this.getAd_type() + "  event = " + trackingEvent + "     url  = " + url);
    }

    /**
     * Clearing adConfig lets a later getAdConfig call build a fresh one instead of reusing the one
     * just released by adConfig.a().
     */
    public void destroy() {
        if (adConfig != null) {
            adConfig.a();
            adConfig = null;
        }
        s.b(MilavexAdUnit.this);
    }

    public String getCodeId() {
        return adRequest != null ? adRequest.a() : "";
    }

    /**
     * Built once per ad type and cached. Types 2 and 5 both use l9.b, type 1 uses m8.b and type 4
     * uses n5.b. Any other type leaves adConfig null, so each call retries and returns null.
     */
    public z0 getAdConfig() {
        if (adConfig == null) {
            int adType = getAd_type();

            if (adType == 1) {
                adConfig = m8.b(this);
                return adConfig;
            } else if (adType == 2) {
                adConfig = l9.b(this);
                return adConfig;
            } else if (adType == 4) {
                adConfig = n5.b(this);
                return adConfig;
            } else if (adType == 5) {
                adConfig = l9.b(this);
                return adConfig;
            }
        }

        return adConfig;
    }

    /**
     * 获取广告类型(从adRequest获取的，可以认为是请求时设定的广告类型)
     */
    public int getAd_type() {
        // Needs adRequest to be non-null. The ad type comes from the y4 value passed at
        // construction, not from the Bid.
        return adRequest.b();
    }

    public void updateRealAdPercent(double adPercent) {
        this.realAdPercent = adPercent;
    }

    /**
     * Only strictly positive values count, so -1 and 0 both fall through. The order is adPercent
     * from media, then realAdPercent, then the fixed constant. For example, adPercent -1 with
     * realAdPercent 0.5 returns 0.5.
     */
    public double getAdPercent() {
        if (adPercent > 0) {
            return adPercent;
        }
        if (realAdPercent > 0) {
            return realAdPercent;
        }
        return 1.7777777910232544;
    }

    /**
     * Writes into the same macro holder as initMacroKeys, so width and height sit beside the price
     * and deeplink macros.
     */
    public void setAdSize(int w, int h) {
        getMacroCommon().a("_WIDTH_", String.valueOf(w));
        getMacroCommon().a("_HEIGHT_", String.valueOf(h));
    }

    public String getTitle() {
        if (adm != null) {
            return adm.title;
        }
        return null;
    }

    public String getDesc() {
        if (adm != null) {
            return adm.desc;
        }
        return null;
    }

    public String getIconUrl() {
        if (adm != null) {
            return adm.icon;
        }
        return null;
    }

    /**
     * An empty or missing adm.button falls back to a fixed label chosen by interaction type: one
     * label for type 3 and another for all other types.
     */
    public String getCTAText() {
        String button = null;
        if (adm != null) {
            button = adm.button;
        }
        if (TextUtils.isEmpty(button)) {
            if (getInteractionType() != 3) {
                button = "查看详情";
            } else {
                button = "立即下载";
            }
        }
        return button;
    }

    public String getLanding_page() {
        return mAd != null ? mAd.landing_url : null;
    }

    public Bid getAd() {
        return mAd;
    }

    public String getDownloadUrl() {
        return mAd != null ? mAd.download_url : null;
    }

    public String getDeeplinkUrl() {
        return mAd != null ? mAd.target_url : null;
    }

    public String getAppDescUrl() {
        return mAd != null ? mAd.app_desc_url : null;
    }

    public String getAppDesc() {
        return mAd != null ? mAd.app_desc : null;
    }

    public String getAdId() {
        return adId;
    }

    public String getLogId() {
        return logId;
    }

    public String getImpId() {
        return impId;
    }

    public String getBidId() {
        return bidId;
    }

    public String getAdmId() {
        return admId;
    }

    public String getAppVersion() {
        return mAd != null ? mAd.app_version : null;
    }

    public int getAppSize() {
        return mAd != null ? mAd.app_size : 0;
    }

    public String getPermissionsUrl() {
        return mAd != null ? mAd.permission_url : null;
    }

    public String getPrivacyAppName() {
        return mAd != null ? mAd.app_name : null;
    }

    public String getPrivacyUrl() {
        return mAd != null ? mAd.privacy_url : null;
    }

    public String getPrivacyPackageName() {
        return mAd != null ? mAd.package_name : null;
    }

    public String getAppName() {
        return mAd != null ? mAd.app_name : null;
    }

    public String getDeveloperName() {
        return mAd != null ? mAd.developer : null;
    }

    public String getCompanyName() {
        return mAd != null ? mAd.brand_name : null;
    }

    public String getMini_app_id() {
        return mAd != null ? mAd.mini_app_id : null;
    }

    public String getMini_app_path() {
        return mAd != null ? mAd.mini_app_path : null;
    }

    /**
     * Returns null when there is no Bid or target_url is empty; otherwise it passes target_url
     * through c5.a.
     */
    public String getApkMd5() {
        if (mAd != null && !TextUtils.isEmpty(mAd.target_url)) {
            return c5.a(mAd.target_url);
        }
        return null;
    }

    public ExtField getExtra(String key) {
        if (mAd != null && mAd.extra != null) {
            return mAd.extra.get(key);
        }
        return null;
    }

    /**
     * Reading the map also updates skipTotalTime from its "skipTotalTime" entry, so this must be
     * called before skipTotalTime is read. Math.toIntExact throws ArithmeticException when the
     * value does not fit in an int. A missing entry leaves skipTotalTime unchanged.
     */
    public Map<String, ExtField> getSettingMap() {
        if (settingMap != null) {
            if (settingMap.get("skipTotalTime") != null) {
                skipTotalTime = Math.toIntExact((settingMap.get("skipTotalTime").int_val));
            }

            return settingMap;
        } else if (mAd != null && mAd.setting != null) {
            if (mAd.setting.get("skipTotalTime") != null) {
                skipTotalTime = Math.toIntExact((mAd.setting.get("skipTotalTime").int_val));
            }

            return mAd.setting;
        } else
            return null;
    }

    public void setSettingMap(Map<String, ExtField> s) {
        this.settingMap = s;
    }

    /**
     * 0 when there is no Bid. Elsewhere type 3 selects the download path, and types 1 and 2 set
     * the _DPLINK_ macro.
     */
    public int getInteractionType() {
        return mAd != null ? mAd.action : 0;
    }

    public String getLandUrl() {
        return landUrl;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    public String getTarget_url() {
        return mAd != null ? mAd.target_url : null;
    }

    public String getAdvID() {
        return mAd != null ? mAd.adv_id : null;
    }

    public String getAccountID() {
        return mAd != null ? mAd.account_id : null;
    }

    public String getRequestId() {
        return request_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    /**
     * 根据图片和视频，判断广告的展现类别
     */
    public int getAdPatternType() {
        // The checks run in a fixed order: video first, then the single image, then a list of
        // three or more. Because image is the list's first entry, three images where the first has
        // a URL report 1, not 3. Three images where the first URL is empty report 3.
        if (isVideoAd()) {
            return 2;
        } else if (isImageAd()) {
            return 1;
        } else if (isImageAds()) {
            return 3;
        } else {
            return 0;
        }
    }


    // 是否有混合视频素材的广告
    public boolean isVideoAd() {
        return video != null && !TextUtils.isEmpty(video.url);
    }

    // 是否有有封面图素材的广告
    public boolean isImageAd() {
        return image != null && !TextUtils.isEmpty(image.url);
    }

    // 是否有有多封面图素材的广告
    public boolean isImageAds() {
        // Counts list entries only; it does not check that any of them has a URL.
        return imageList != null && imageList.size() >= 3;
    }

    /**
     * Built once from video and cached, so a later setVideo does not change the returned object.
     * It also sets adPercent from width over height when adPercent is unset and both are positive,
     * for example w 720 and h 1280 giving 0.5625.
     */
    public MilavexVideo getNativeVideo() {
        if (nativeVideo == null && video != null) {
            nativeVideo = new MilavexVideo();
            nativeVideo.url = video.url;
            nativeVideo.thumbUrl = video.cover;
            nativeVideo.height = video.h;
            nativeVideo.width = video.w;

            if (adPercent < 0 && video.h > 0 && video.w > 0) {
                adPercent = (float) video.w * 1.0f / video.h;
            }

        }
        return nativeVideo;
    }

    public String getVideo_url() {
        if (video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        }
        return null;
    }

    public Image getImage() {
        return image;
    }

    public String getImage_url() {
        if (image != null && !TextUtils.isEmpty(image.url)) {
            return image.url;
        }
        return null;
    }

    /**
     * Returns a new list on every call, skipping null entries and keeping input order.
     */
    public List<MilaVexImage> getImageUrlList() {
        List<MilaVexImage> imageUrlList = new ArrayList<>();
        if (adm != null) {
            List<Image> imgUrls = this.adm.img;
            if (imgUrls != null && !imgUrls.isEmpty()) {
                for (int i = 0; i < imgUrls.size(); i++) {
                    Image info = imgUrls.get(i);
                    if (info != null) {
                        // adPercent comes from the first image with positive width and height, not
                        // necessarily index 0, and only if getNativeVideo has not already set it.
                        MilaVexImage imageInfo = new MilaVexImage(info.url, info.w, info.h);
                        // 记录第一张图片的比例
                        if (adPercent < 0 && info.w > 0 && info.h > 0) {
                            adPercent = (float) info.w * 1.0f / info.h;
                        }
                        imageUrlList.add(imageInfo);
                    }
                }
            }
        }
        return imageUrlList;
    }


    public void setVideo(Video video) {
        this.video = video;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Prefers the video URL over the image URL and returns an empty string rather than null when
     * neither is present.
     */
    public String getAdSourceUrl() {

        if (video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        } else if (image != null && !TextUtils.isEmpty(image.url)) {
            return image.url;
        }
        return "";
    }

    /**
     * Uses the same directory and name scheme as getVideoFile and getImageFile, so the path string
     * and the File agree for the same ad. Video takes priority, as in getAdPatternType.
     */
    public String getAdSourceFilePath() {
        if (isVideoAd()) {
            return f.h() + File.separator + c5.a(getVideo_url());
        } else if (isImageAd()) {
            return f.d() + File.separator + c5.a(getImage_url());
        }
        return "";
    }

    public File getVideoFile() {
        if (isVideoAd()) {
            return new File(f.h() + File.separator + c5.a(getVideo_url()));
        } else {
            return null;
        }
    }


    public File getImageFile() {
        if (isImageAd()) {
            return new File(f.d() + File.separator + c5.a(getImage_url()));
        } else {
            return null;
        }
    }

    public String getVideoThumbUrl() {
        if (video != null && !TextUtils.isEmpty(video.cover)) {
            return video.cover;
        }
        return null;
    }

    /**
     * 上报相关接口（trackMap）
     */
    public List<h> getAdTracker(String event) {
        // Returns null for an event that had no URLs, because initAdTrackerMap never stores empty
        // lists.
        if (adTrackersMap != null) {
            return adTrackersMap.get(event);
        }
        return null;
    }

    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLandUrl(String landUrl) {
        this.landUrl = landUrl;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    // 三方是否有特殊逻辑
    public boolean isDisableXRequestWith() {
        return false;
    }

    public int getSubInteractionType() {
        return mAd != null ? mAd.protocol_type : 0;
    }

    /**
     * Created lazily only when a Bid exists; otherwise it returns null and retries on the next
     * call. Each method of the anonymous view calls the outer getters when invoked, so it reflects
     * the Bid's current fields instead of a copy made here.
     */
    public AdAppInfo getAdAppInfo() {
        if (adAppInfo == null && mAd != null) {
            try {
                // MilavexAdUnit.this is needed where the interface method has the same name as the
                // outer getter, because an unqualified call would resolve to the anonymous class's
                // own method.
                adAppInfo = new AdAppInfo() {
                    @Override
                    public String getAuthorName() {
                        return getCompanyName();
                    }

                    @Override
                    public String getPermissionsUrl() {
                        return MilavexAdUnit.this.getPermissionsUrl();
                    }

                    @Override
                    public String getVersionName() {
                        return getAppVersion();
                    }

                    @Override
                    public int getAppSize() {
                        return MilavexAdUnit.this.getAppSize();
                    }

                    @Override
                    public String getDeveloper() {
                        return MilavexAdUnit.this.getDeveloperName();
                    }

                    @Override
                    public String getPackageName() {
                        return MilavexAdUnit.this.getPrivacyPackageName();
                    }

                    @Override
                    public String getAppName() {
                        return getPrivacyAppName();
                    }

                    @Override
                    public String getPrivacyUrl() {
                        return MilavexAdUnit.this.getPrivacyUrl();
                    }

                    @Override
                    public String getAppDescriptionUrl() {
                        return MilavexAdUnit.this.getAppDescUrl();
                    }

                    @Override
                    public String toString() {
                        return "AdAppInfo{" +
                                "appName='" + getAppName() + '\'' +
                                ", authorName='" + getAuthorName() + '\'' +
                                ", permissionsUrl='" + getPermissionsUrl() + '\'' +
                                ", developer='" + getDeveloper() + '\'' +
                                ", packageName='" + getPackageName() + '\'' +
                                ", privacyUrl='" + getPrivacyUrl() + '\'' +
                                ", versionName='" + getVersionName() + '\'' +
                                ", appSize=" + getAppSize() +
                                '}';
                    }
                };
            } catch (Throwable e) {

            }
        }
        return adAppInfo;
    }

    public boolean isRecord() {
        return true;
    }

    /**
     * Fixed at 0 here, and createTrack passes this value to each h it builds.
     */
    public int getTrackingRetryNum() {
        return 0;
    }

    /**
     * 竖屏
     */
    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    /**
     * 全屏
     */
    public boolean getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public y4 getAdRequest() {
        return adRequest;
    }

    /**
     * Recreates the id if it is null, so a caller never gets null even if construction failed
     * before uuid was set.
     */
    public String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public int getPrice() {
        return price;
    }

    /**
     * 获取横竖屏
     */
    public int getDisplay_orientation() {
        // Falls back to 1 when the u1 lookup throws.
        try {
            return u1.D().M();
        } catch (Exception e) {
        }
        return 1;
    }

    public Map<String, String> getPrivacyMap() {
        return privacyMap;
    }

    /**
     * Created on first use and then shared, so macros from initMacroKeys and setAdSize accumulate
     * in one instance.
     */
    public c0 getMacroCommon() {
        if (macroCommon == null) {
            macroCommon = new c0();
        }
        return macroCommon;
    }

    public e8 getSessionManager() {
        return mSessionManager;
    }

    public void setSessionManager(e8 sessionManager) {
        this.mSessionManager = sessionManager;
    }

    public boolean interType() {
        return getAd_type() == 2;
    }

    public boolean rewardType() {
        return getAd_type() == 5;
    }

    //下载交互方式
    public boolean downloadInteractionType() {
        return getInteractionType() == 3;
    }

    /**
     * Building the string may create adAppInfo as a side effect through getAdAppInfo. It reads
     * getAdPercent but never calls the methods that set adPercent.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MilavexAdUnit{");
        builder.append("uuid='").append(uuid).append('\'');
        builder.append(", create_time=").append(create_time);
        builder.append(", bidId='").append(bidId).append('\'');
        builder.append(", logId='").append(logId).append('\'');
        builder.append(", adId='").append(adId).append('\'');
        builder.append(", impId='").append(impId).append('\'');
        builder.append(", admId='").append(admId).append('\'');
        builder.append(", request_id='").append(request_id).append('\'');
        builder.append(", load_id='").append(load_id).append('\'');
        builder.append(", price=").append(price);
        builder.append(", title='").append(getTitle()).append('\'');
        builder.append(", desc='").append(getDesc()).append('\'');
        builder.append(", iconUrl='").append(getIconUrl()).append('\'');
        builder.append(", landingPage='").append(getLanding_page()).append('\'');
        builder.append(", targetUrl='").append(getTarget_url()).append('\'');
        builder.append(", deeplinkUrl='").append(getDeeplinkUrl()).append('\'');
        builder.append(", interactionType=").append(getInteractionType());
        builder.append(", adPatternType=").append(getAdPatternType());
        builder.append(", isVideoAd=").append(isVideoAd());
        builder.append(", isImageAd=").append(isImageAd());
        builder.append(", isImageAds=").append(isImageAds());
        builder.append(", adPercent=").append(getAdPercent());
        builder.append(", adv_id=").append(getAdvID());
        builder.append(", account_id=").append(getAccountID());
        // This block is skipped when there is no Bid, because getAdAppInfo then returns null.
        if (getAdAppInfo() != null) {
            builder.append(", appName='").append(getAdAppInfo().getAppName()).append('\'');
            builder.append(", packageName='").append(getAdAppInfo().getPackageName()).append('\'');
            builder.append(", versionName='").append(getAdAppInfo().getVersionName()).append('\'');
            builder.append(", appSize=").append(getAdAppInfo().getAppSize());
            builder.append(", developer='").append(getAdAppInfo().getDeveloper()).append('\'');
        }
        return builder.append('}').toString();
    }

    public String uClickType = "";

    public boolean isVisible;

    public int closeType = 0;

    /**
     * Holds 0 until getSettingMap finds a "skipTotalTime" entry and copies its int_val here.
     */
    public int skipTotalTime = 0;

    public int mcr = 0;
}
