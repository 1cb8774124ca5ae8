/*
 * Declares the data-binding base for the daily-detail fragment layout. It exposes its views as
 * final fields and holds one bindable DailyDetailViewModel variable. The static inflate and bind
 * overloads fill in the default binding component when none is given. They delegate to
 * ViewDataBinding, which builds the concrete subclass for R.layout.fragment_daily_detail.
 * Subclasses supply setDailyDetailVm and decide how a new view model reaches the views.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.MarqueeTextView;
import cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final FrameLayout layoutParentIndicator;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textUpdateTime;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View weatherDetailBg;

  @NonNull
  public final ConstraintLayout weatherDetailRootview;

  @NonNull
  public final View weatherDetailTopTitle;

  /**
   * Current view model, null until a setter stores one; getDailyDetailVm returns it as is.
   */
  @Bindable
  protected DailyDetailViewModel mDailyDetailVm;

  /**
   * Views are stored exactly as passed; the caller resolves them from the layout beforehand.
   * _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected FragmentDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, FrameLayout layoutParentIndicator, LinearLayout llOut,
      MagicIndicator magicIndicator, SmartRefreshLayout smartRefreshLayout,
      TextView textUpdateTime, MarqueeTextView tvTitle, ViewPager2 viewPager, View weatherDetailBg,
      ConstraintLayout weatherDetailRootview, View weatherDetailTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutParentIndicator = layoutParentIndicator;
    this.llOut = llOut;
    this.magicIndicator = magicIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textUpdateTime = textUpdateTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.weatherDetailBg = weatherDetailBg;
    this.weatherDetailRootview = weatherDetailRootview;
    this.weatherDetailTopTitle = weatherDetailTopTitle;
  }

  /**
   * Subclasses decide whether setting the model also schedules a rebind.
   */
  public abstract void setDailyDetailVm(@Nullable DailyDetailViewModel DailyDetailVm);

  @Nullable
  public DailyDetailViewModel getDailyDetailVm() {
    return mDailyDetailVm;
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentDailyDetailBinding>inflateInternal(inflater, R.layout.fragment_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation of the fixed layout with an explicit component.
    return ViewDataBinding.<FragmentDailyDetailBinding>inflateInternal(inflater, R.layout.fragment_daily_detail, null, false, component);
  }

  public static FragmentDailyDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base bind for a binding of this layout id and casts the result to this type.
    return (FragmentDailyDetailBinding)bind(component, view, R.layout.fragment_daily_detail);
  }
}
