/*
 * Wraps one parsed ad-response JSON object and reads its fields with defaults, so absent keys
 * yield empty strings, zero or false rather than exceptions. At construction, tracker URL lists
 * are copied into a map keyed by tracker type. Impression, click, win, loss and video events look
 * up a list, fill in macros from caller replacements or video metadata, and fire each URL as an
 * asynchronous request through one HttpClient shared by every instance. download asks the target
 * URL for a destination link and click id before starting the download. The click id, price
 * override, target URL and app bundle are mutable after construction, and later tracker firing
 * reads the click id.
 */
package com.xy.sdk;

import android.content.Context;
import android.net.Uri;

import com.xy.sdk.gesture.RotateGestureDetector;
import com.xy.sdk.gesture.ShakeGestureDetector;
import com.xy.sdk.http.HttpCallback;
import com.xy.sdk.http.HttpClient;
import com.xy.sdk.http.HttpResponse;
import com.xy.sdk.widgets.RotateView;
import com.xy.sdk.widgets.ShakeView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdResponse {
	private static final HttpClient httpClient = new HttpClient();

	private final JSONObject responseJson;
	private int priceOverride;
	private String clickId;
	/**
	 * Values are String arrays keyed by the JSON field names filled in the constructor; get
	 * returns null for any other key.
	 */
	private final Map trackers = new ConcurrentHashMap();

	AdResponse(String json) throws JSONException {
		responseJson = new JSONObject(json);
		// Keeps a server-sent expiration_ts, otherwise derives it as now plus expiration_time:
		// with expiration_time 60000 at time T it becomes T+60000, and with neither key it is
		// simply now.
		responseJson.put("expiration_ts", responseJson.optLong("expiration_ts", System.currentTimeMillis() + responseJson.optLong("expiration_time")));

		trackers.put("impression_trackers", toStringArray(responseJson.optJSONArray("impression_trackers")));
		trackers.put("click_trackers", toStringArray(responseJson.optJSONArray("click_trackers")));
		trackers.put("video_play_begin_trackers", toStringArray(responseJson.optJSONArray("video_play_begin_trackers")));
		trackers.put("video_play_ended_trackers", toStringArray(responseJson.optJSONArray("video_play_ended_trackers")));
		trackers.put("video_play_break_trackers", toStringArray(responseJson.optJSONArray("video_play_break_trackers")));
		trackers.put("download_begin_trackers", toStringArray(responseJson.optJSONArray("download_begin_trackers")));
		trackers.put("download_ended_trackers", toStringArray(responseJson.optJSONArray("download_ended_trackers")));
		trackers.put("installed_trackers", toStringArray(responseJson.optJSONArray("installed_trackers")));
		trackers.put("deeplink_app_installed_trackers", toStringArray(responseJson.optJSONArray("deeplink_app_installed_trackers")));
		trackers.put("deeplink_app_not_installed_trackers", toStringArray(responseJson.optJSONArray("deeplink_app_not_installed_trackers")));
		trackers.put("deeplink_app_invoke_success_trackers", toStringArray(responseJson.optJSONArray("deeplink_app_invoke_success_trackers")));
		trackers.put("deeplink_app_invoke_failed_trackers", toStringArray(responseJson.optJSONArray("deeplink_app_invoke_failed_trackers")));
		// Win and loss notices are single strings, so they are wrapped in a one-element array, or
		// EMPTY when missing or empty, letting them go through the same firing path as the lists.
		trackers.put("win_notice_tracker", singletonArray(responseJson.optString("win_notice_tracker")));
		trackers.put("loss_notice_tracker", singletonArray(responseJson.optString("loss_notice_tracker")));
	}

	static final String[] EMPTY = new String[0];

	/**
	 * Null array gives EMPTY; each element goes through optString, so non-string elements become
	 * their string form and nulls become empty strings.
	 */
	static String[] toStringArray(JSONArray array) {
		if (array == null) return EMPTY;

		int length = array.length();
		String[] res = new String[length];
		for (int i = 0; i < length; i++) {
			res[i] = array.optString(i);
		}
		return res;
	}

	static String[] singletonArray(String value) {
		if (value == null || value.isEmpty()) {
			return EMPTY;
		}
		return new String[]{value};
	}

	private int getShakeTargetCount() {
		return responseJson.optInt("shake_target_count");
	}

	private double getShakeThreshold() {
		return responseJson.optDouble("shake_threshold");
	}

	private String getSldActionTitle() {
		return responseJson.optString("sld_action_title");
	}

	private double getTwistTargetDegree() {
		return responseJson.optDouble("twist_target_degree");
	}

	int getWidth() {
		return responseJson.optInt("width", 0);
	}

	/**
	 * The override wins only when positive: an override of 0 with price 120 returns 120, and an
	 * override of 150 returns 150.
	 */
	int getEffectivePrice() {
		if (priceOverride > 0) {
			return priceOverride;
		} else {
			return getPrice();
		}
	}

	boolean hasVideo() {
		// optString returns an empty string when video_url is absent, so a missing key means no
		// video.
		return !getVideoUrl().isEmpty();
	}

	boolean isAutoRefresh() {
		return responseJson.optBoolean("is_auto_refresh");
	}

	boolean isHtmlSnippetRenderedByServer() {
		return responseJson.optBoolean("is_html_snippet_rendered_by_our_server_side");
	}

	String getAppBundle() {
		return responseJson.optString("app_bundle");
	}

	String getClickId() {
		return clickId;
	}

	void setTargetUrl(String targetUrl) {
		try {
			responseJson.put("target_url", targetUrl);
		} catch (JSONException e) {
			Logger.error("Response.setTargetUrl", e);
		}
	}
	void reportTrackers(String trackType) {
		String[] trackers = getTrackers(trackType);
		fireTrackerUrls(trackers);
	}

	int getHeight() {
		return responseJson.optInt("height", 0);
	}

	String getHtmlSnippet() {
		try {
			// getString throws when the key is missing; that is logged and an empty snippet is
			// returned.
			return responseJson.getString("html_snippet");
		} catch (JSONException e) {
			Logger.error("Response.getHtmlSnippet", e);
			return "";
		}
	}

	String getHtmlUrl() {
		return responseJson.optString("html_url");
	}

	String getInstantUrl() {
		return responseJson.optString("instant_url");
	}

	JSONObject getJson() {
		return responseJson;
	}

	String getMiniProgramId() {
		return responseJson.optString("mini_program_id");
	}

	String getMiniProgramPath() {
		return responseJson.optString("mini_program_path");
	}

	int getMiniProgramType() {
		return responseJson.optInt("mini_program_type");
	}

	String getMiniProgramUserName() {
		return responseJson.optString("mini_program_user_name");
	}

	JSONObject getNativeAdm() {
		return responseJson.optJSONObject("native_adm");
	}

	int getOrientation() {
		// Matching is case-insensitive: "Vertical" gives 1, "HORIZONTAL" gives 0, and a missing or
		// unknown value gives -1.
		String x = responseJson.optString("orientation").toLowerCase(Locale.ROOT);
		if (x.equals("horizontal")) {
			return 0;
		} else if (x.equals("vertical")) {
			return 1;
		} else {
			return -1;
		}
	}

	String[] getPreloads() {
		return toStringArray(responseJson.optJSONArray("preloads"));
	}

	int getPrice() {
		return responseJson.optInt("price", 0);
	}

	int getSldAction() {
		return responseJson.optInt("sld_action");
	}

	String getTargetUrl() {
		return responseJson.optString("target_url");
	}

	String getVideoUrl() {
		return responseJson.optString("video_url");
	}

	void setAppBundle(String appBundle) {
		try {
			responseJson.put("app_bundle", appBundle);
		} catch (JSONException e) {
			Logger.error("Response.setAppBundle", e);
		}
	}

	void setClickId(String clickId) {
		this.clickId = clickId;
	}

	public long getExpirationTs() {
		return responseJson.optLong("expiration_ts", 0);
	}

	void notifyLoss(HashMap replacements) {
		fireTrackersWithMacros("loss_notice_tracker", replacements);
	}

	String getDeeplinkUrl() {
		return responseJson.optString("deeplink_url");
	}

	long getExpirationTime() {
		return responseJson.optLong("expiration_time");
	}

	/**
	 * Each key is replaced literally, in the map's iteration order; keys and values must be
	 * CharSequences or the cast fails. Example: {"{price}": "150"} turns "a?p={price}" into
	 * "a?p=150".
	 */
	static String replaceMacros(String url, HashMap replacements) {
		for (Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
			url = url.replace((CharSequence) entry.getKey(), (CharSequence) entry.getValue());
		}
		return url;
	}

	void fireTrackersWithMacros(String trackerType, final HashMap replacements) {
		String[] urls = getTrackers(trackerType);
		// An unknown tracker type yields null from getTrackers, and then nothing is fired.
		if (urls == null) return;

		String[] replacedUrls = new String[urls.length];
		for (int i = 0; i < urls.length; i++) {
			replacedUrls[i] = replaceMacros(urls[i], replacements);
		}

		fireTrackerUrls(replacedUrls);
	}

	void notifyWin(HashMap replacements) {
		fireTrackersWithMacros("win_notice_tracker", replacements);
	}

	/**
	 * Times are truncated to int before comparison, so a current time of 29.6 and a duration of
	 * 29.9 both give 29 and the last-frame flag becomes "1". Behavior is "1" for autoplay and "2"
	 * otherwise.
	 */
	static String replaceVideoMacros(String url, VideoController.Metadata meta) {
		url = url.replace("{xy_gdt_video_time}", Integer.toString((int) meta.getDuration()));
		url = url.replace("{xy_gdt_video_begin_time}", "0");
		url = url.replace("{xy_gdt_video_end_time}", Integer.toString((int) meta.getCurrentTime()));
		url = url.replace("{xy_gdt_video_play_first_frame}", "1");
		url = url.replace("{xy_gdt_video_play_last_frame}", (int) meta.getCurrentTime() == (int) meta.getDuration() ? "1" : "0"); // boolean; reached the end of the video
		url = url.replace("{xy_gdt_video_type}", Integer.toString(meta.getType()));
		url = url.replace("{xy_gdt_video_behavior}", !meta.isAutoplay() ? "2" : "1");
		url = url.replace("{xy_gdt_video_status}", Integer.toString(meta.getStatus())); // see VideoController#Metadata

		return url;
	}

	void notifyImpression(HashMap replacements) {
		fireTrackersWithMacros("impression_trackers", replacements);
	}

	void fireVideoTrackers(String trackerType, VideoController.Metadata metadata) {
		String[] originalUrls = getTrackers(trackerType);
		String[] urls = new String[originalUrls.length];
		for (int i = 0; i < originalUrls.length; i++) {
			urls[i] = replaceVideoMacros(originalUrls[i], metadata);
		}

		fireTrackerUrls(urls);
	}

	void download(final Context context, String url) {
		httpClient.request(url, new HttpCallback<HttpResponse>() {
			@Override
			public void onResponse(HttpResponse hr, Exception e) {
				// A null response or any non-200 code ends the callback with no log and no
				// download.
				if (hr != null && hr.getCode() == 200) {
					try {
						JSONObject resp = hr.getJson();
						if (resp != null) {
							int ret = resp.getInt("ret");
							// A non-zero ret is logged with the server message and the current
							// target URL, and the download is not started.
							if (ret != 0) {
								Logger.error("GDT_DOWNLOAD", ret + ":" + resp.optString("msg"), new HashMap() {{
									put("target_url", getTargetUrl());
								}});
								return;
							}

							// When a click id is already set, the response data is not read and
							// the existing target URL is downloaded.
							if (getClickId() != null) {
								DownloadHelper.startDownload(context, Uri.parse(getTargetUrl()), AdResponse.this);
								return;
							}

							// A missing data object, dstlink or clickid throws and lands in the
							// catch below, so no download starts; the target URL is set before the
							// click id.
							JSONObject data = resp.getJSONObject("data");
							setTargetUrl(data.getString("dstlink"));
							setClickId(data.getString("clickid"));
							DownloadHelper.startDownload(context, Uri.parse(getTargetUrl()), AdResponse.this);
						}
					} catch (JSONException e2) {
						Logger.error("GDT_DOWNLOAD", e2, new HashMap() {{
							put("target_url", getTargetUrl());
						}});
					}
				}
			}
		});
	}

	/**
	 * Each URL is sent independently and is not retried. The click-id macro is filled only once a
	 * click id exists, otherwise the placeholder stays in the URL; timestamps are given in seconds
	 * and in milliseconds.
	 */
	private void fireTrackerUrls(String[] urls) {
		for (String url : urls) {
			if (getClickId() != null) {
				url = url.replace("{xy_gdt_click_id}", getClickId());
			}

			url = url.replace("{xy_sdk_timestamp}", Long.toString(System.currentTimeMillis() / 1000L));
			url = url.replace("{xy_sdk_timestamp_millisecond}", Long.toString(System.currentTimeMillis()));

			final String finalUrl = url;

			Logger.debug("TrackReport", finalUrl);
			httpClient.request(finalUrl, new HttpCallback<HttpResponse>() {
				@Override
				public void onResponse(HttpResponse hr, Exception e) {
					// The error log includes HTTP details only when a response object came back
					// with the exception.
					if (e != null) {
						Logger.error("TrackReport", e, new HashMap() {{
							put("tracker_url", finalUrl);
							if (hr != null) {
								put("http_code", hr.getCode());
								put("http_message", hr.getMessage());
								put("http_body", hr.getBody());
							}
						}});
					} else {

						Logger.debug("TrackReport", hr.getCode() + ":" + hr.getMessage(), new HashMap() {{
							put("tracker_url", finalUrl);
							put("http_code", hr.getCode());
							put("http_message", hr.getMessage());
							put("http_body", hr.getBody());
						}});
					}
				}
			});
		}
	}

	void setPriceOverride(int priceOverride) {
		this.priceOverride = priceOverride;
	}

	/**
	 * A missing or non-integer action is logged and treated as 1.
	 */
	int getAction() {
		try {
			return responseJson.getInt("action");
		} catch (JSONException e) {
			Logger.error("Response.getAction", e);
			return 1;
		}
	}

	String[] getTrackers(final String trackerType) {
		final String[] trackers = (String[]) this.trackers.get(trackerType);
		// The debug entry carries the type and count only when the type is known; otherwise its
		// extra map is empty.
		Logger.debug("TrackReport", "TrackType: " + trackerType, new HashMap(){{
			if (trackers != null) {
				put("track_type", trackerType);
				put("trackers", trackers.length);
			}
		}});

		return trackers;
	}

	void notifyClick(HashMap replacements) {
		fireTrackersWithMacros("click_trackers", replacements);
	}

	/**
	 * Missing shake settings read as 0 for the target count and NaN for the threshold, following
	 * optInt and optDouble.
	 */
	ShakeView createShakeView(android.content.Context context, int x, float y, ShakeGestureDetector.ShakeListener listener) {
		return new ShakeView(context, x, y, getSldActionTitle(), getShakeThreshold(), getShakeTargetCount(), listener);
	}

	RotateView createTwistView(android.content.Context context, int x, float y, RotateGestureDetector.RotateListener listener) {
		return new RotateView(context, x, y, getSldActionTitle(), getTwistTargetDegree(), listener);
	}
}
