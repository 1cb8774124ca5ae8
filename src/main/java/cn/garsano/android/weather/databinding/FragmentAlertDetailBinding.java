/*
 * Wraps the alert-detail fragment layout so callers reach its views through final fields instead
 * of repeated lookups. Both inflate overloads inflate R.layout.fragment_alert_detail and, if
 * asked, attach the result to a parent. They then pass the root to bind, which finds each required
 * view in a fixed order and builds the instance. If any view is absent, bind throws a
 * NullPointerException that names the first missing id, so no partly filled binding ever escapes.
 * Once built, the instance never changes its fields, and getRoot hands back the ConstraintLayout
 * the lookups ran against.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class FragmentAlertDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertWarnOverdueIc;

  @NonNull
  public final TextView alertWarnOverdueTv;

  @NonNull
  public final RecyclerView gradeRecyclerview;

  @NonNull
  public final RecyclerView guideRecyclerview;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final ImageView ivAlertWarnIcon;

  @NonNull
  public final RelativeLayout llAlertWarnDetailLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llOverdue;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores the nested binding for the included title bar, not the bar's own view.
   */
  @NonNull
  public final CustomBarBinding titleBar;

  @NonNull
  public final TextView tvAlertWarnDetailContent;

  @NonNull
  public final TextView tvAlertWarnDetailSource;

  @NonNull
  public final TextView tvAlertWarnDetailTitle;

  @NonNull
  public final TextView tvAlertWarnReleaseTime;

  /**
   * Private so instances come only from bind, which has already found every argument and so passes
   * none as null.
   */
  private FragmentAlertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertWarnOverdueIc, @NonNull TextView alertWarnOverdueTv,
      @NonNull RecyclerView gradeRecyclerview, @NonNull RecyclerView guideRecyclerview,
      @NonNull ImageView imageShadow, @NonNull ImageView ivAlertWarnIcon,
      @NonNull RelativeLayout llAlertWarnDetailLayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llOverdue, @NonNull NestedScrollView scrollView,
      @NonNull CustomBarBinding titleBar, @NonNull TextView tvAlertWarnDetailContent,
      @NonNull TextView tvAlertWarnDetailSource, @NonNull TextView tvAlertWarnDetailTitle,
      @NonNull TextView tvAlertWarnReleaseTime) {
    this.rootView = rootView;
    this.alertWarnOverdueIc = alertWarnOverdueIc;
    this.alertWarnOverdueTv = alertWarnOverdueTv;
    this.gradeRecyclerview = gradeRecyclerview;
    this.guideRecyclerview = guideRecyclerview;
    this.imageShadow = imageShadow;
    this.ivAlertWarnIcon = ivAlertWarnIcon;
    this.llAlertWarnDetailLayout = llAlertWarnDetailLayout;
    this.llContent = llContent;
    this.llGrade = llGrade;
    this.llGuide = llGuide;
    this.llOverdue = llOverdue;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAlertWarnDetailContent = tvAlertWarnDetailContent;
    this.tvAlertWarnDetailSource = tvAlertWarnDetailSource;
    this.tvAlertWarnDetailTitle = tvAlertWarnDetailTitle;
    this.tvAlertWarnReleaseTime = tvAlertWarnReleaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_alert_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup can end the block early, so the thrown message always names the earliest missing
   * view in check order. For example, if both llGrade and ll_overdue were absent, the message
   * names llGrade because it is checked first.
   */
  @NonNull
  public static FragmentAlertDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so at any break it still holds the id that just
      // failed.
      id = R.id.alert_warn_overdue_ic;
      // The generic lookup is cast to the type of the receiving variable. A view with this id but
      // of another class fails with ClassCastException, not with the missing-view path.
      ImageView alertWarnOverdueIc = ViewBindings.findChildViewById(rootView, id);
      if (alertWarnOverdueIc == null) {
        break missingId;
      }

      id = R.id.alert_warn_overdue_tv;
      TextView alertWarnOverdueTv = ViewBindings.findChildViewById(rootView, id);
      if (alertWarnOverdueTv == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.gradeRecyclerview;
      RecyclerView gradeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gradeRecyclerview == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.guideRecyclerview;
      RecyclerView guideRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guideRecyclerview == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivAlertWarnIcon;
      ImageView ivAlertWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertWarnIcon == null) {
        break missingId;
      }

      id = R.id.llAlertWarnDetailLayout;
      RelativeLayout llAlertWarnDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlertWarnDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_overdue;
      LinearLayout llOverdue = ViewBindings.findChildViewById(rootView, id);
      if (llOverdue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The bar is found as a plain View and handed to CustomBarBinding.bind; the constructor
      // stores the binding that call returns.
      CustomBarBinding binding_titleBar = CustomBarBinding.bind(titleBar);

      id = cn.rouyun.weather.app.R.id.tvAlertWarnDetailContent;
      TextView tvAlertWarnDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnDetailContent == null) {
        break missingId;
      }

      id = R.id.tvAlertWarnDetail_source;
      TextView tvAlertWarnDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnDetailSource == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvAlertWarnDetailTitle;
      TextView tvAlertWarnDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_warn_release_time;
      TextView tvAlertWarnReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertWarnReleaseTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new FragmentAlertDetailBinding((ConstraintLayout) rootView, alertWarnOverdueIc,
          alertWarnOverdueTv, gradeRecyclerview, guideRecyclerview, imageShadow, ivAlertWarnIcon,
          llAlertWarnDetailLayout, llContent, llGrade, llGuide, llOverdue, scrollView,
          binding_titleBar, tvAlertWarnDetailContent, tvAlertWarnDetailSource,
          tvAlertWarnDetailTitle, tvAlertWarnReleaseTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
