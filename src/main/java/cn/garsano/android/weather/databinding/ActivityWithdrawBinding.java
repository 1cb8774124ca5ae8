/*
 * Holds references to the views of the activity_withdraw layout, whose root is a ScrollView, so
 * callers can reach them without repeated lookups. Callers start with an inflate overload, which
 * inflates the layout, optionally adds it to a parent and passes the root to bind, or they call
 * bind on a view tree they already have. bind looks up each child ID in a fixed order and stops at
 * the first one absent, throwing with that ID's resource name. Only when all lookups succeed does
 * it build the instance, and getRoot then returns the ScrollView.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

/**
 * Every field is final and set once in the private constructor, so each inflated view tree needs
 * its own instance.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind finds each of the seven numbered ImageViews by its own ID, so removing or renaming any
   * one of those IDs in the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivRp1;

  @NonNull
  public final ImageView ivRp2;

  @NonNull
  public final ImageView ivRp3;

  @NonNull
  public final ImageView ivRp4;

  @NonNull
  public final ImageView ivRp5;

  @NonNull
  public final ImageView ivRp6;

  @NonNull
  public final ImageView ivRp7;

  @NonNull
  public final ImageView ivYb1;

  @NonNull
  public final ImageView ivYb2;

  @NonNull
  public final LinearLayout llWithdrawBtn;

  @NonNull
  public final LinearLayout llWithdrawBtnDesc;

  @NonNull
  public final LinearLayout llWithdrawList;

  @NonNull
  public final ProgressBar pbTask1;

  @NonNull
  public final ProgressBar pbTask2;

  @NonNull
  public final ProgressBar pbTask3;

  @NonNull
  public final ProgressBar pbTask4;

  @NonNull
  public final ProgressBar pbTask5;

  @NonNull
  public final ProgressBar pbTask6;

  @NonNull
  public final ProgressBar pbTask7;

  @NonNull
  public final ProgressBar pbWithdrawBtn;

  /**
   * titleBg and withdrawTitleBg are typed as plain View, so callers get no widget-specific methods
   * on them without a cast.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv300;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvCondition3;

  @NonNull
  public final TextView tvCondition4;

  @NonNull
  public final TextView tvCondition5;

  @NonNull
  public final TextView tvCondition6;

  @NonNull
  public final TextView tvCondition7;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithDraw;

  @NonNull
  public final TextView tvWithDraw1;

  @NonNull
  public final TextView tvWithDraw2;

  @NonNull
  public final TextView tvWithDraw3;

  @NonNull
  public final TextView tvWithDraw4;

  @NonNull
  public final TextView tvWithDraw5;

  @NonNull
  public final TextView tvWithDraw6;

  @NonNull
  public final TextView tvWithDraw7;

  @NonNull
  public final TextView tvWithDrawBtnDesc;

  @NonNull
  public final TextView tvZysx;

  @NonNull
  public final View withdrawTitleBg;

  /**
   * Private, so outside this class an instance can only come from bind, which passes views that
   * were all found under the same root.
   */
  private ActivityWithdrawBinding(@NonNull ScrollView rootView, @NonNull ImageView ivRp1,
      @NonNull ImageView ivRp2, @NonNull ImageView ivRp3, @NonNull ImageView ivRp4,
      @NonNull ImageView ivRp5, @NonNull ImageView ivRp6, @NonNull ImageView ivRp7,
      @NonNull ImageView ivYb1, @NonNull ImageView ivYb2, @NonNull LinearLayout llWithdrawBtn,
      @NonNull LinearLayout llWithdrawBtnDesc, @NonNull LinearLayout llWithdrawList,
      @NonNull ProgressBar pbTask1, @NonNull ProgressBar pbTask2, @NonNull ProgressBar pbTask3,
      @NonNull ProgressBar pbTask4, @NonNull ProgressBar pbTask5, @NonNull ProgressBar pbTask6,
      @NonNull ProgressBar pbTask7, @NonNull ProgressBar pbWithdrawBtn, @NonNull View titleBg,
      @NonNull TextView tv100, @NonNull TextView tv200, @NonNull TextView tv300,
      @NonNull TextView tvBack, @NonNull TextView tvCondition1, @NonNull TextView tvCondition2,
      @NonNull TextView tvCondition3, @NonNull TextView tvCondition4, @NonNull TextView tvCondition5,
      @NonNull TextView tvCondition6, @NonNull TextView tvCondition7, @NonNull TextView tvTotal,
      @NonNull TextView tvWithDraw, @NonNull TextView tvWithDraw1, @NonNull TextView tvWithDraw2,
      @NonNull TextView tvWithDraw3, @NonNull TextView tvWithDraw4, @NonNull TextView tvWithDraw5,
      @NonNull TextView tvWithDraw6, @NonNull TextView tvWithDraw7,
      @NonNull TextView tvWithDrawBtnDesc, @NonNull TextView tvZysx,
      @NonNull View withdrawTitleBg) {
    // Plain assignments with no checks here, because bind has already broken out on any null
    // lookup before calling this constructor.
    this.rootView = rootView;
    this.ivRp1 = ivRp1;
    this.ivRp2 = ivRp2;
    this.ivRp3 = ivRp3;
    this.ivRp4 = ivRp4;
    this.ivRp5 = ivRp5;
    this.ivRp6 = ivRp6;
    this.ivRp7 = ivRp7;
    this.ivYb1 = ivYb1;
    this.ivYb2 = ivYb2;
    this.llWithdrawBtn = llWithdrawBtn;
    this.llWithdrawBtnDesc = llWithdrawBtnDesc;
    this.llWithdrawList = llWithdrawList;
    this.pbTask1 = pbTask1;
    this.pbTask2 = pbTask2;
    this.pbTask3 = pbTask3;
    this.pbTask4 = pbTask4;
    this.pbTask5 = pbTask5;
    this.pbTask6 = pbTask6;
    this.pbTask7 = pbTask7;
    this.pbWithdrawBtn = pbWithdrawBtn;
    this.titleBg = titleBg;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv300 = tv300;
    this.tvBack = tvBack;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvCondition4 = tvCondition4;
    this.tvCondition5 = tvCondition5;
    this.tvCondition6 = tvCondition6;
    this.tvCondition7 = tvCondition7;
    this.tvTotal = tvTotal;
    this.tvWithDraw = tvWithDraw;
    this.tvWithDraw1 = tvWithDraw1;
    this.tvWithDraw2 = tvWithDraw2;
    this.tvWithDraw3 = tvWithDraw3;
    this.tvWithDraw4 = tvWithDraw4;
    this.tvWithDraw5 = tvWithDraw5;
    this.tvWithDraw6 = tvWithDraw6;
    this.tvWithDraw7 = tvWithDraw7;
    this.tvWithDrawBtnDesc = tvWithDrawBtnDesc;
    this.tvZysx = tvZysx;
    this.withdrawTitleBg = withdrawTitleBg;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ScrollView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so layout parameters that depend on a parent container are
   * not applied to the root.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so parent serves the
    // inflater only for building layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the required IDs, but the final cast also requires
   * rootView itself to be a ScrollView.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the ID of the
    // lookup that failed; each step overwrites it before searching.
    missingId: {
      // Lookups run top to bottom, so when several IDs are absent the exception names the first in
      // this order, e.g. with both ivRp3 and tvTotal absent the message names ivRp3.
      id = R.id.ivRp1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup; if the view found is not an
      // ImageView the assignment throws ClassCastException instead of breaking out.
      ImageView ivRp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp1 == null) {
        break missingId;
      }

      id = R.id.ivRp2;
      ImageView ivRp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp2 == null) {
        break missingId;
      }

      id = R.id.ivRp3;
      ImageView ivRp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp3 == null) {
        break missingId;
      }

      id = R.id.ivRp4;
      ImageView ivRp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp4 == null) {
        break missingId;
      }

      id = R.id.ivRp5;
      ImageView ivRp5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp5 == null) {
        break missingId;
      }

      id = R.id.ivRp6;
      ImageView ivRp6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp6 == null) {
        break missingId;
      }

      id = R.id.ivRp7;
      ImageView ivRp7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRp7 == null) {
        break missingId;
      }

      id = R.id.ivYb1;
      ImageView ivYb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYb1 == null) {
        break missingId;
      }

      id = R.id.ivYb2;
      ImageView ivYb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYb2 == null) {
        break missingId;
      }

      id = R.id.llWithdrawBtn;
      LinearLayout llWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawBtn == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.llWithdrawBtnDesc;
      LinearLayout llWithdrawBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawBtnDesc == null) {
        break missingId;
      }

      id = R.id.llWithdrawList;
      LinearLayout llWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawList == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask1;
      ProgressBar pbTask1 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask2;
      ProgressBar pbTask2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask3;
      ProgressBar pbTask3 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask4;
      ProgressBar pbTask4 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask5;
      ProgressBar pbTask5 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask5 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask6;
      ProgressBar pbTask6 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask6 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask7;
      ProgressBar pbTask7 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask7 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbWithdrawBtn;
      ProgressBar pbWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdrawBtn == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any widget type carrying this ID is accepted.
      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv200;
      TextView tv200 = ViewBindings.findChildViewById(rootView, id);
      if (tv200 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv300;
      TextView tv300 = ViewBindings.findChildViewById(rootView, id);
      if (tv300 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition1;
      TextView tvCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition2;
      TextView tvCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition3;
      TextView tvCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition4;
      TextView tvCondition4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition5;
      TextView tvCondition5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition5 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition6;
      TextView tvCondition6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition6 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCondition7;
      TextView tvCondition7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition7 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw1;
      TextView tvWithDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw2;
      TextView tvWithDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw3;
      TextView tvWithDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw4;
      TextView tvWithDraw4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw5;
      TextView tvWithDraw5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw5 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw6;
      TextView tvWithDraw6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw6 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDraw7;
      TextView tvWithDraw7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw7 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvWithDrawBtnDesc;
      TextView tvWithDrawBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawBtnDesc == null) {
        break missingId;
      }

      id = R.id.tvZysx;
      TextView tvZysx = ViewBindings.findChildViewById(rootView, id);
      if (tvZysx == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 44 child views were found.
      id = R.id.withdrawTitleBg;
      View withdrawTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitleBg == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on rootView's own type and comes after all lookups;
      // the arguments must follow the constructor's parameter order exactly, since many neighbours
      // share a type and a swap would still compile.
      return new ActivityWithdrawBinding((ScrollView) rootView, ivRp1, ivRp2, ivRp3, ivRp4, ivRp5,
          ivRp6, ivRp7, ivYb1, ivYb2, llWithdrawBtn, llWithdrawBtnDesc, llWithdrawList, pbTask1,
          pbTask2, pbTask3, pbTask4, pbTask5, pbTask6, pbTask7, pbWithdrawBtn, titleBg, tv100,
          tv200, tv300, tvBack, tvCondition1, tvCondition2, tvCondition3, tvCondition4,
          tvCondition5, tvCondition6, tvCondition7, tvTotal, tvWithDraw, tvWithDraw1, tvWithDraw2,
          tvWithDraw3, tvWithDraw4, tvWithDraw5, tvWithDraw6, tvWithDraw7, tvWithDrawBtnDesc,
          tvZysx, withdrawTitleBg);
    }
    // Reached only through a break: turns the numeric ID left in id into its full resource name,
    // in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
