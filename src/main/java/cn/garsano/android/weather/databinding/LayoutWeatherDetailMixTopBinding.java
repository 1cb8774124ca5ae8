/*
 * Binds the top block of a weather detail screen: a LinearLayout root holding a weather image and
 * four text views (tips, air AQI, status, and the one named tvWendu). Both inflate overloads end
 * in bind. bind looks the five children up in a fixed order and stops at the first one missing,
 * throwing with that view's resource name; otherwise every public field is non-null. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutWeatherDetailMixTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView textTopTips;

    @NonNull
    public final TextView tvAirAqi;

    @NonNull
    public final TextView tvWeatherStatus;

    @NonNull
    public final TextView tvWendu;

    private LayoutWeatherDetailMixTopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWeather, @NonNull TextView textTopTips, @NonNull TextView tvAirAqi,
            @NonNull TextView tvWeatherStatus, @NonNull TextView tvWendu) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.textTopTips = textTopTips;
        this.tvAirAqi = tvAirAqi;
        this.tvWeatherStatus = tvWeatherStatus;
        this.tvWendu = tvWendu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWeatherDetailMixTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeatherDetailMixTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attach false, the returned view is the
        // new block itself, which bind then searches.
        View root = inflater.inflate(R.layout.layout_weather_detail_mix_top, parent, false);
        // Attaching is done separately and needs a non-null parent when requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeatherDetailMixTopBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        // Views are checked in field order: ivWeather, textTopTips, tvAirAqi, tvWeatherStatus,
        // tvWendu. If both the image and tvWendu are absent, only the image's id reaches the
        // error, because the block is left at the first failure.
        missingId: {
            id = cn.rouyun.weather.app.R.id.iv_weather;
            // findChildViewById searches the children of rootView, not rootView itself, so each of
            // these ids must sit inside the root.
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.text_top_tips;
            TextView textTopTips = ViewBindings.findChildViewById(rootView, id);
            if (textTopTips == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.tv_air_aqi;
            TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
            if (tvAirAqi == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.tv_weather_status;
            TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherStatus == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.tv_wendu;
            TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
            if (tvWendu == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout. A different root type
            // fails here with ClassCastException even after all five children were found.
            return new LayoutWeatherDetailMixTopBinding((LinearLayout) rootView, ivWeather,
                    textTopTips, tvAirAqi, tvWeatherStatus, tvWendu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
