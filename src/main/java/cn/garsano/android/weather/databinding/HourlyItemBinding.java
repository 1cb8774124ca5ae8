/*
 * Wraps one inflated hourly_item layout and gives callers typed references to seven of its child
 * views, so they need no id lookups of their own. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child once, in a fixed order, and throws on the first one it
 * cannot find. The private constructor only stores what bind found, and every field is final, so a
 * binding stays tied to one tree for its whole life.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.custom.TemperatureView;

public final class HourlyItemBinding implements ViewBinding {
    /**
     * This is the top view of the bound tree. bind casts it to LinearLayout, so a layout whose top
     * element is of another type fails with ClassCastException inside bind.
     */
    private final LinearLayout rootView;

    public final TextView hourlyAirLevel;

    public final TemperatureView hourlyTemp;

    public final TextView hourlyTime;

    public final TextView hourlyWeather;

    public final ImageView hourlyWeatherImg;

    public final TextView hourlyWindLevel;

    public final TextView hourlyWindOri;

    /**
     * The constructor is private, so bind is the only way to create a binding. It stores its
     * arguments without checking them because bind has already confirmed that each one is
     * non-null.
     */
    private HourlyItemBinding(LinearLayout rootView, TextView hourlyAirLevel, TemperatureView hourlyTemp,
            TextView hourlyTime, TextView hourlyWeather, ImageView hourlyWeatherImg, TextView hourlyWindLevel,
            TextView hourlyWindOri) {
        this.rootView = rootView;
        this.hourlyAirLevel = hourlyAirLevel;
        this.hourlyTemp = hourlyTemp;
        this.hourlyTime = hourlyTime;
        this.hourlyWeather = hourlyWeather;
        this.hourlyWeatherImg = hourlyWeatherImg;
        this.hourlyWindLevel = hourlyWindLevel;
        this.hourlyWindOri = hourlyWindOri;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout
     * methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HourlyItemBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the inflater has no parent to build layout params from, and
        // nothing gets attached.
        return inflate(inflater, null, false);
    }

    public static HourlyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. The parent only
        // supplies fitting layout params, and addView below does the attaching. This way bind
        // always receives the layout's own root and not the parent that inflate would return after
        // attaching.
        View root = inflater.inflate(R.layout.hourly_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HourlyItemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found. For example, if hourly_air_level is present but hourly_temp is absent, id
            // holds R.id.hourly_temp and the five lookups after it never run.
            id = R.id.hourly_air_level;
            TextView hourlyAirLevel = ViewBindings.findChildViewById(rootView, id);
            if (hourlyAirLevel == null) {
                break missingId;
            }

            id = R.id.hourly_temp;
            TemperatureView hourlyTemp = ViewBindings.findChildViewById(rootView, id);
            if (hourlyTemp == null) {
                break missingId;
            }

            id = R.id.hourly_time;
            TextView hourlyTime = ViewBindings.findChildViewById(rootView, id);
            if (hourlyTime == null) {
                break missingId;
            }

            id = R.id.hourly_weather;
            TextView hourlyWeather = ViewBindings.findChildViewById(rootView, id);
            if (hourlyWeather == null) {
                break missingId;
            }

            id = R.id.hourly_weather_img;
            ImageView hourlyWeatherImg = ViewBindings.findChildViewById(rootView, id);
            if (hourlyWeatherImg == null) {
                break missingId;
            }

            id = R.id.hourly_wind_level;
            TextView hourlyWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (hourlyWindLevel == null) {
                break missingId;
            }

            id = R.id.hourly_wind_ori;
            TextView hourlyWindOri = ViewBindings.findChildViewById(rootView, id);
            if (hourlyWindOri == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups return non-null, so no field of the
            // result is ever null.
            return new HourlyItemBinding((LinearLayout) rootView, hourlyAirLevel, hourlyTemp, hourlyTime,
                    hourlyWeather, hourlyWeatherImg, hourlyWindLevel, hourlyWindOri);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the error
        // names the missing view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
