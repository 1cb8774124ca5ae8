/*
 * Shows a horizontal strip of hourly forecast cells, each with time, weather icon, description,
 * temperature chart, wind level and air quality. initView looks up the child views and passes the
 * list to drawHour24Chart, which computes the shared temperature range and the index of the
 * current hour before attaching a new layout manager and adapter. The inner adapter reads that
 * shared state (min, max, mNowIndex, hour24DataList) and isHomePage at bind time, so showRiseOrSet
 * changes cells bound after it.
 */
package cn.garsano.android.weather.common.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.util.DisplayUtil;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;
import cn.garsano.android.weather.common.widget.recyclerview.RecyclerViewAtViewPager2;
import cn.garsano.android.weather.model.HourlyWeather;
import cn.garsano.android.weather.module.app.MainApp;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页24小时天气详细预报View
 */
public class Hour24ItemView extends BaseItemView {
    LinearLayout rootView;    // root view
    RecyclerViewAtViewPager2 mItemRecyclerView;
    RelativeLayout rlSunRiseSet;// 日出日落时间layout
    TextView sunriseTv, sunsetTv;//日出,日落

    private float alpha = 1;
    private float alpha70 = 0.7f;
    private float alpha50 = 0.5f;
    /**
     * Alpha applied to cells that come before the current hour in the list; later cells use alpha.
     */
    private float beforeAlpha = 0.6f;//预报时间之前的alpha值
    /**
     * The temperature range is recomputed from the bound data on each call.
     */
    int min = 0;
    int max = 0;
    private LinearLayoutManager layoutManager = null;
    private Hours24ItemAdapter hours24ItemAdapter = null;
    private List<HourlyWeather> hour24DataList = null;
    public boolean isHomePage = false;//是否为首页24小时预报
    /**
     * Position of the item whose time is "现在"; keeps its previous value when no such item exists,
     * and at its initial 0 no cell counts as earlier, so none is dimmed.
     */
    private int mNowIndex;
    boolean showSkyConDesc = false;//是否展示天气描述

    public Hour24ItemView(Context context) {
        super(context);
    }

    public Hour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_home_24h_view;
    }


    @Override
    public <T> void initView(T entity) {
        rootView = findViewById(R.id.item_home_hour24_root);
        mItemRecyclerView = findViewById(R.id.item_home_hour24_recyclerview);
        //日出日落
        rlSunRiseSet = findViewById(R.id.rlSunRiseSet);
        sunriseTv = findViewById(R.id.item_home_hour24_sunrise);
        sunsetTv = findViewById(R.id.item_home_hour24_sunset);
        List<HourlyWeather> hourlyWeathers = (List<HourlyWeather>) entity;
        // Null or empty data hides the view with INVISIBLE, which keeps its space in the parent,
        // and leaves the recycler with whatever adapter it had.
        if (hourlyWeathers == null || hourlyWeathers.isEmpty()) {
            //隐藏View
            this.setVisibility(View.INVISIBLE);
            return;
        }
        this.setVisibility(View.VISIBLE);

        rootView.setLayoutParams(getLayoutParams(rootView));
        drawHour24Chart(hourlyWeathers);
    }


    /***** 首页调用 显示日出日落时间 *****/
    public void showRiseOrSet(String sunriseTime, String sunsetTime) {
        // Only sets the flag; cells already bound keep their look until they are bound again.
        isHomePage = true;
        if (rlSunRiseSet != null) {
            rlSunRiseSet.setVisibility(View.VISIBLE);
        }
        // A null time hides that label with GONE rather than showing empty text.
        if (sunriseTv != null && sunriseTime != null) {
            sunriseTv.setVisibility(View.VISIBLE);
            sunriseTv.setText(sunriseTime);
        } else if (sunriseTv != null) {
            sunriseTv.setVisibility(GONE);
        }

        if (sunsetTv != null && sunsetTime != null) {
            sunsetTv.setVisibility(View.VISIBLE);
            sunsetTv.setText(sunsetTime);
        } else if (sunsetTv != null) {
            sunsetTv.setVisibility(GONE);
        }
    }

    /***
     *
     * @param show boolean 是否在预报里显示 天气描述
     */
    public void showSkyconDesc(boolean show) {
        this.showSkyConDesc = show;
    }

    /**
     * 渲染数据
     *
     * @param hour24Datas 24小时预报数据
     */
    private void drawHour24Chart(List<HourlyWeather> hour24Datas) {
        if (hour24Datas == null || hour24Datas.isEmpty()) {
            return;
        }
        this.hour24DataList = hour24Datas;
        // Seeding with the first item rather than 0 keeps the range right when every temperature
        // is above or below 0, e.g. temps 18..25 give min 18 and max 25.
        min = hour24Datas.get(0).getTemp();
        max = min;
        for (HourlyWeather hourly : hour24Datas) {
            if (hourly.getTemp() < min) {
                min = hourly.getTemp();
            }
            if (hourly.getTemp() > max) {
                max = hourly.getTemp();
            }
            if ("现在".equals(hourly.getTime())) {
                // indexOf returns the first element equal to this one under equals, which is this
                // element unless an earlier item compares equal.
                mNowIndex = hour24Datas.indexOf(hourly);
            }
        }

        // A fresh layout manager and adapter are built on each call, so getLastVisibleItemPosition
        // follows the newest one.
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        hours24ItemAdapter = new Hours24ItemAdapter(hour24Datas);
        mItemRecyclerView.setAdapter(hours24ItemAdapter);
        mItemRecyclerView.clearOnScrollListeners();
    }

    //小时预报适配器
    class Hours24ItemAdapter extends BaseQuickAdapter<HourlyWeather, BaseViewHolder> {
        int widthPer;

        public Hours24ItemAdapter(List<HourlyWeather> data) {
            super(R.layout.layout_item_home_hour24_view_item, data);
            int paddingLeft = (int) Hour24ItemView.this.getContext().getResources().getDimension(R.dimen.dp_10);
            int paddingRight = (int) Hour24ItemView.this.getContext().getResources().getDimension(R.dimen.dp_10);

            // Cell width fits 5.5 cells across the screen minus two dp_10 paddings, e.g. (1080 -
            // 30 - 30) / 5.5 = 185 px.
            widthPer = (int) ((DisplayUtil.INSTANCE.getScreenWidth(MainApp.instance) - paddingLeft - paddingRight) / 5.5f);
        }

        @Override
        protected void convert(BaseViewHolder helper, HourlyWeather item) {
            //禁止复用
            helper.setIsRecyclable(false);
            helper.getView(R.id.item_hours_rootview).getLayoutParams().width = widthPer;
            // Cells whose data index is below mNowIndex get beforeAlpha, e.g. with mNowIndex 2 the
            // first two cells are drawn at 0.6.
            if (hour24DataList != null && !hour24DataList.isEmpty()
                    && hour24DataList.indexOf(item) < mNowIndex) {
                helper.getView(R.id.item_content).setAlpha(beforeAlpha);
            } else {
                helper.getView(R.id.item_content).setAlpha(alpha);
            }

            TemperatureChartView dv24hItemView = helper.itemView.findViewById(R.id.dv24hItemView);
            // The chart is only switched to VISIBLE here; off the home page its visibility is
            // whatever the item layout declares.
            if (isHomePage) {
                dv24hItemView.setVisibility(VISIBLE);
            }
            ChartData pre = null, next = null;
            // A neighbour temperature equal to 65535 leaves pre or next null, so null is passed
            // for that side.
            if (item.getPreTemp() != 65535) {
                pre = new ChartData(item.getPreTemp(), 0);
            }
            if (item.getNextTemp() != 65535) {
                next = new ChartData(item.getNextTemp(), 0);
            }

            // Every cell gets the same bounds, widened by one degree on each side, e.g. min 18 and
            // max 25 give 17 to 26.
            dv24hItemView.setData(min - 1, max + 1, pre, new ChartData(item.getTemp(), 0), next, false);
            //风力信息

            if (!isHomePage) {
                helper.setText(R.id.item_hours_wind_level, item.getWindLevel());
                helper.setVisible(R.id.item_hours_wind_level, true);
            }

            // Times shorter than two characters show "-时"; others are cut to at most five
            // characters, e.g. "14:00:00" becomes "14:00", while "现在" is shown whole.
            if (!TextUtils.isEmpty(item.getTime()) && item.getTime().length() >= 2) {
                //小时点
                if ("现在".equals(item.getTime())) {
                    //实时天气更新
                    helper.setText(R.id.item_hours_time, item.getTime());
                } else {
                    helper.setText(R.id.item_hours_time, item.getTime().substring(0, Math.min(5, item.getTime().length())));
                }

            } else {
                helper.setText(R.id.item_hours_time, "-时");
            }
            //背景
            if ("现在".equals(item.getTime())) {
                // Only the current-hour cell gets the image background; every other cell is set to
                // transparent explicitly.
                helper.setBackgroundRes(R.id.item_hours_rootview, R.mipmap.bg_home_24hour_select);
            } else {
                helper.setBackgroundColor(R.id.item_hours_rootview, Hour24ItemView.this.getContext().getColor(R.color.transparent));
            }

            //天气图标
            if (mContext instanceof Activity) {
                // Image loading is skipped for a finishing or destroyed activity; any other
                // context loads without that check.
                Activity activity = (Activity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(mContext)
                            .load(item.getSkyConIcon())
                            .into((ImageView) helper.getView(R.id.item_hours_icon));
                }

            } else {
                Glide.with(mContext)
                        .load(item.getSkyConIcon())
                        .into((ImageView) helper.getView(R.id.item_hours_icon));
            }

            //天气描述信息
            helper.setText(R.id.item_hours_sky_con_desc, item.getSkycon().desc());

            // Temperature text is hidden with GONE off the home page and shown on it.
            helper.setGone(R.id.item_hours_temp, !isHomePage);
            //天气温度
            helper.setText(R.id.item_hours_temp, item.getTemp() + "°");

            //AQI
            RadiusTextView itemHoursAqi = helper.itemView.findViewById(R.id.item_hours_aqi);
            itemHoursAqi.setAirQualityGrade(item.getAqiValue());
            itemHoursAqi.setText(item.getAirLevel());

            helper.getView(R.id.item_hours_rootview).setOnClickListener(v -> {
            });
        }
    }

    /**
     * Returns RelativeLayout params of match-parent width and wrap-content height, which initView
     * applies to rootView before binding.
     */
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    public int getLastVisibleItemPosition() {
        // Before drawHour24Chart has run there is no layout manager, and 0 is returned.
        if (layoutManager != null) {
            return layoutManager.findLastVisibleItemPosition();
        }
        return 0;
    }
}
