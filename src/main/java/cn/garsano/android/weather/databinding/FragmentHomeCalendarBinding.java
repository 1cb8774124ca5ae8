/*
 * Holds typed references to the required views of the fragment_home_calendar layout: an ad
 * container, two calendar widgets of different types, several text views, an image, and two nested
 * bindings for included layouts. bind is the only place the view tree is checked; the inflate
 * methods just produce a root and pass it on. The two includes, layoutLunar and titleBar, are
 * found as plain Views and then wrapped by their own binding classes. If any required view is
 * missing, construction ends with a NullPointerException that names the ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.haibin.calendarview.CalendarView;
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

import com.necer.calendar.Miui10Calendar;

public final class FragmentHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdFrameLayout adView;

  @NonNull
  public final FrameLayout calendarAppView;

  /**
   * Two calendar widgets from different libraries sit in the same layout under separate IDs.
   */
  @NonNull
  public final Miui10Calendar calendarView;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ImageView closeCalendarAppView;

  /**
   * Binding of the included layout found under R.id.layoutLunar; the include's root view is
   * reached through that binding rather than through a field here.
   */
  @NonNull
  public final ItemCalendarYellowBinding layoutLunar;

  @NonNull
  public final LinearLayout ll02;

  /**
   * Binding of the included layout found under the titleBar ID, wrapped in the same way as
   * layoutLunar.
   */
  @NonNull
  public final CustomBarBinding titleBar;

  @NonNull
  public final TextView toAppStore;

  @NonNull
  public final TextView tvCesuan;

  @NonNull
  public final RadiusTextView tvJi;

  @NonNull
  public final TextView tvJiContent;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final RadiusTextView tvYi;

  @NonNull
  public final TextView tvYiContent;

  /**
   * Private, so an instance exists only after bind has found every required view. The parameters
   * include the root plus fifteen views or nested bindings.
   */
  private FragmentHomeCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdFrameLayout adView, @NonNull FrameLayout calendarAppView,
      @NonNull Miui10Calendar calendarView, @NonNull CalendarView calendarView1,
      @NonNull ImageView closeCalendarAppView, @NonNull ItemCalendarYellowBinding layoutLunar,
      @NonNull LinearLayout ll02, @NonNull CustomBarBinding titleBar, @NonNull TextView toAppStore,
      @NonNull TextView tvCesuan, @NonNull RadiusTextView tvJi, @NonNull TextView tvJiContent,
      @NonNull TextView tvLunarDate, @NonNull RadiusTextView tvYi, @NonNull TextView tvYiContent) {
    this.rootView = rootView;
    this.adView = adView;
    this.calendarAppView = calendarAppView;
    this.calendarView = calendarView;
    this.calendarView1 = calendarView1;
    this.closeCalendarAppView = closeCalendarAppView;
    this.layoutLunar = layoutLunar;
    this.ll02 = ll02;
    this.titleBar = titleBar;
    this.toAppStore = toAppStore;
    this.tvCesuan = tvCesuan;
    this.tvJi = tvJi;
    this.tvJiContent = tvJiContent;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
    this.tvYiContent = tvYiContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind sees the inflated root. A null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching and breaks out on the first miss, so the views
    // after a missing one are never searched.
    missingId: {
      id = cn.rouyun.weather.app.R.id.adView;
      NativeAdFrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calendarAppView;
      FrameLayout calendarAppView = ViewBindings.findChildViewById(rootView, id);
      if (calendarAppView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.calendarView;
      Miui10Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.calendarView1;
      CalendarView calendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView1 == null) {
        break missingId;
      }

      id = R.id.closeCalendarAppView;
      ImageView closeCalendarAppView = ViewBindings.findChildViewById(rootView, id);
      if (closeCalendarAppView == null) {
        break missingId;
      }

      id = R.id.layoutLunar;
      // Fetched as a plain View because ItemCalendarYellowBinding.bind, not this class, takes the
      // included layout's root.
      View layoutLunar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLunar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null root.
      ItemCalendarYellowBinding binding_layoutLunar = ItemCalendarYellowBinding.bind(layoutLunar);

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.titleBar;
      // Like layoutLunar, this is held as a View until CustomBarBinding wraps it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CustomBarBinding binding_titleBar = CustomBarBinding.bind(titleBar);

      id = R.id.toAppStore;
      TextView toAppStore = ViewBindings.findChildViewById(rootView, id);
      if (toAppStore == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvCesuan;
      TextView tvCesuan = ViewBindings.findChildViewById(rootView, id);
      if (tvCesuan == null) {
        break missingId;
      }

      id = R.id.tvJi;
      RadiusTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvJiContent;
      TextView tvJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvYi;
      RadiusTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvYiContent;
      TextView tvYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYiContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, such as the TextViews and the two RadiusTextViews, so swapping two of them
      // would still compile but bind the wrong view.
      return new FragmentHomeCalendarBinding((ConstraintLayout) rootView, adView, calendarAppView,
          calendarView, calendarView1, closeCalendarAppView, binding_layoutLunar, ll02,
          binding_titleBar, toAppStore, tvCesuan, tvJi, tvJiContent, tvLunarDate, tvYi,
          tvYiContent);
    }
    // id still holds the failing lookup's ID. For example, if every view up to tvJi was found, the
    // message names tvJi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
