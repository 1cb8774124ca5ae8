/*
 * Looks up the views of the fragment_yellow_calendar layout once and keeps them as final fields,
 * so the screen code can reach each ImageView, RecyclerView and TextView without repeated
 * searches. inflate builds the view tree and then calls bind; bind can also be used alone on a
 * tree that is already inflated. bind finds the views one by one in a fixed order, wraps the
 * included title bar in its own binding, and fails with a NullPointerException naming the first id
 * it cannot find. Views are only referenced, never changed, so the caller owns every later update.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class FragmentYellowCalendarBinding implements ViewBinding {
  /**
   * The same object is exposed through getRoot and also stored as llYellowCalender.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFortuneLastDay;

  @NonNull
  public final ImageView ivFortuneNextDay;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llYellowCalender;

  @NonNull
  public final LinearLayout llYellowJiriQuery;

  @NonNull
  public final RecyclerView rvJiRecycle;

  @NonNull
  public final RecyclerView rvJishenRecycle;

  @NonNull
  public final RecyclerView rvTimeYijiRecycle;

  @NonNull
  public final RecyclerView rvXiongshenRecycle;

  @NonNull
  public final RecyclerView rvYiRecycle;

  /**
   * A nested binding for the included title bar rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final CustomBarBinding titleBar;

  @NonNull
  public final TextView tvCaishen;

  @NonNull
  public final TextView tvEsb;

  @NonNull
  public final TextView tvFortuneLunarDate;

  @NonNull
  public final TextView tvFortuneTgdzDay;

  @NonNull
  public final TextView tvFortuneTgdzMonth;

  @NonNull
  public final TextView tvFortuneTgdzYear;

  @NonNull
  public final TextView tvFortuneWeek;

  @NonNull
  public final TextView tvFushen;

  @NonNull
  public final TextView tvJShenContent;

  @NonNull
  public final TextView tvJiContent;

  @NonNull
  public final TextView tvJrts;

  @NonNull
  public final TextView tvJsyq;

  @NonNull
  public final TextView tvPzbj;

  @NonNull
  public final TextView tvSes;

  @NonNull
  public final TextView tvWxr;

  @NonNull
  public final TextView tvXShenContent;

  @NonNull
  public final TextView tvXiangchong;

  @NonNull
  public final TextView tvXishen;

  @NonNull
  public final TextView tvXsyj;

  @NonNull
  public final TextView tvYanggs;

  @NonNull
  public final TextView tvYiContent;

  @NonNull
  public final TextView tvZhishen;

  /**
   * Private, so bind is the only way to get an instance and every field is known to be non-null.
   */
  private FragmentYellowCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFortuneLastDay, @NonNull ImageView ivFortuneNextDay,
      @NonNull LinearLayout llYellowCalender, @NonNull LinearLayout llYellowJiriQuery,
      @NonNull RecyclerView rvJiRecycle, @NonNull RecyclerView rvJishenRecycle,
      @NonNull RecyclerView rvTimeYijiRecycle, @NonNull RecyclerView rvXiongshenRecycle,
      @NonNull RecyclerView rvYiRecycle, @NonNull CustomBarBinding titleBar,
      @NonNull TextView tvCaishen, @NonNull TextView tvEsb, @NonNull TextView tvFortuneLunarDate,
      @NonNull TextView tvFortuneTgdzDay, @NonNull TextView tvFortuneTgdzMonth,
      @NonNull TextView tvFortuneTgdzYear, @NonNull TextView tvFortuneWeek,
      @NonNull TextView tvFushen, @NonNull TextView tvJShenContent, @NonNull TextView tvJiContent,
      @NonNull TextView tvJrts, @NonNull TextView tvJsyq, @NonNull TextView tvPzbj,
      @NonNull TextView tvSes, @NonNull TextView tvWxr, @NonNull TextView tvXShenContent,
      @NonNull TextView tvXiangchong, @NonNull TextView tvXishen, @NonNull TextView tvXsyj,
      @NonNull TextView tvYanggs, @NonNull TextView tvYiContent, @NonNull TextView tvZhishen) {
    this.rootView = rootView;
    this.ivFortuneLastDay = ivFortuneLastDay;
    this.ivFortuneNextDay = ivFortuneNextDay;
    this.llYellowCalender = llYellowCalender;
    this.llYellowJiriQuery = llYellowJiriQuery;
    this.rvJiRecycle = rvJiRecycle;
    this.rvJishenRecycle = rvJishenRecycle;
    this.rvTimeYijiRecycle = rvTimeYijiRecycle;
    this.rvXiongshenRecycle = rvXiongshenRecycle;
    this.rvYiRecycle = rvYiRecycle;
    this.titleBar = titleBar;
    this.tvCaishen = tvCaishen;
    this.tvEsb = tvEsb;
    this.tvFortuneLunarDate = tvFortuneLunarDate;
    this.tvFortuneTgdzDay = tvFortuneTgdzDay;
    this.tvFortuneTgdzMonth = tvFortuneTgdzMonth;
    this.tvFortuneTgdzYear = tvFortuneTgdzYear;
    this.tvFortuneWeek = tvFortuneWeek;
    this.tvFushen = tvFushen;
    this.tvJShenContent = tvJShenContent;
    this.tvJiContent = tvJiContent;
    this.tvJrts = tvJrts;
    this.tvJsyq = tvJsyq;
    this.tvPzbj = tvPzbj;
    this.tvSes = tvSes;
    this.tvWxr = tvWxr;
    this.tvXShenContent = tvXShenContent;
    this.tvXiangchong = tvXiangchong;
    this.tvXishen = tvXishen;
    this.tvXsyj = tvXsyj;
    this.tvYanggs = tvYanggs;
    this.tvYiContent = tvYiContent;
    this.tvZhishen = tvZhishen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind, so callers get the concrete layout type
    // without a cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentYellowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no layout parameters from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout parameters
    // while this method decides whether to add the view.
    View root = inflater.inflate(R.layout.fragment_yellow_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every id lookup and null check happens in bind, so inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static FragmentYellowCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup jumps to the end of this labeled block, skipping the constructor call;
    // only a complete set of views reaches the return.
    missingId: {
      id = cn.rouyun.weather.app.R.id.ivFortuneLastDay;
      // findChildViewById searches below rootView and returns null when no match is found, which
      // is what the check after it relies on.
      ImageView ivFortuneLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneLastDay == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivFortuneNextDay;
      ImageView ivFortuneNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneNextDay == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before any later id is checked.
      LinearLayout llYellowCalender = (LinearLayout) rootView;

      id = R.id.ll_yellow_jiri_query;
      LinearLayout llYellowJiriQuery = ViewBindings.findChildViewById(rootView, id);
      if (llYellowJiriQuery == null) {
        break missingId;
      }

      id = R.id.rv_ji_recycle;
      RecyclerView rvJiRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvJiRecycle == null) {
        break missingId;
      }

      id = R.id.rv_jishen_recycle;
      RecyclerView rvJishenRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvJishenRecycle == null) {
        break missingId;
      }

      id = R.id.rv_time_yiji_recycle;
      RecyclerView rvTimeYijiRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeYijiRecycle == null) {
        break missingId;
      }

      id = R.id.rv_xiongshen_recycle;
      RecyclerView rvXiongshenRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvXiongshenRecycle == null) {
        break missingId;
      }

      id = R.id.rv_yi_recycle;
      RecyclerView rvYiRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvYiRecycle == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.titleBar;
      // Fetched as a plain View, because the included layout is bound separately just below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // CustomBarBinding.bind performs its own checks on the included layout's children, so a
      // failure there surfaces from that call, not from this method.
      CustomBarBinding binding_titleBar = CustomBarBinding.bind(titleBar);

      id = cn.rouyun.weather.app.R.id.tvCaishen;
      TextView tvCaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaishen == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvEsb;
      TextView tvEsb = ViewBindings.findChildViewById(rootView, id);
      if (tvEsb == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFortuneLunarDate;
      TextView tvFortuneLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneLunarDate == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFortuneTgdzDay;
      TextView tvFortuneTgdzDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTgdzDay == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFortuneTgdzMonth;
      TextView tvFortuneTgdzMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTgdzMonth == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFortuneTgdzYear;
      TextView tvFortuneTgdzYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTgdzYear == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFortuneWeek;
      TextView tvFortuneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneWeek == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFushen;
      TextView tvFushen = ViewBindings.findChildViewById(rootView, id);
      if (tvFushen == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvJShenContent;
      TextView tvJShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJShenContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvJiContent;
      TextView tvJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvJrts;
      TextView tvJrts = ViewBindings.findChildViewById(rootView, id);
      if (tvJrts == null) {
        break missingId;
      }

      id = R.id.tv_jsyq;
      TextView tvJsyq = ViewBindings.findChildViewById(rootView, id);
      if (tvJsyq == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvPzbj;
      TextView tvPzbj = ViewBindings.findChildViewById(rootView, id);
      if (tvPzbj == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvSes;
      TextView tvSes = ViewBindings.findChildViewById(rootView, id);
      if (tvSes == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWxr;
      TextView tvWxr = ViewBindings.findChildViewById(rootView, id);
      if (tvWxr == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvXShenContent;
      TextView tvXShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXShenContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvXiangchong;
      TextView tvXiangchong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangchong == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvXishen;
      TextView tvXishen = ViewBindings.findChildViewById(rootView, id);
      if (tvXishen == null) {
        break missingId;
      }

      id = R.id.tv_xsyj;
      TextView tvXsyj = ViewBindings.findChildViewById(rootView, id);
      if (tvXsyj == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvYanggs;
      TextView tvYanggs = ViewBindings.findChildViewById(rootView, id);
      if (tvYanggs == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvYiContent;
      TextView tvYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYiContent == null) {
        break missingId;
      }

      // Last lookup in the chain; if it passes, every required view has been found.
      id = cn.rouyun.weather.app.R.id.tvZhishen;
      TextView tvZhishen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishen == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so this field and llYellowCalender
      // point to the same view.
      return new FragmentYellowCalendarBinding((LinearLayout) rootView, ivFortuneLastDay,
          ivFortuneNextDay, llYellowCalender, llYellowJiriQuery, rvJiRecycle, rvJishenRecycle,
          rvTimeYijiRecycle, rvXiongshenRecycle, rvYiRecycle, binding_titleBar, tvCaishen, tvEsb,
          tvFortuneLunarDate, tvFortuneTgdzDay, tvFortuneTgdzMonth, tvFortuneTgdzYear,
          tvFortuneWeek, tvFushen, tvJShenContent, tvJiContent, tvJrts, tvJsyq, tvPzbj, tvSes, tvWxr,
          tvXShenContent, tvXiangchong, tvXishen, tvXsyj, tvYanggs, tvYiContent, tvZhishen);
    }
    // id still holds the last value set before the break, so the message names the first view that
    // failed; for example, if tvCaishen is missing while every earlier view exists, the message
    // names tvCaishen even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is appended with concat, so a null resource name would throw here instead of
    // building the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
