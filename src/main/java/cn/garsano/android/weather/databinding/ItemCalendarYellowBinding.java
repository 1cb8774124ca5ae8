/*
 * Binds an inflated item_calendar_yellow layout to thirteen typed views: two LinearLayout
 * containers and eleven TextViews. Nine ids come from the cn.rouyun.weather.app R class and four
 * (ll_solar_term, tv_ji_two, tv_solar_term, tv_yi_two) from this package's R. inflate builds the
 * tree and bind looks the ids up in declaration order. bind throws a NullPointerException naming
 * the first id it cannot find; otherwise it hands all thirteen views to the private constructor,
 * which only stores them.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class ItemCalendarYellowBinding implements ViewBinding {
  /**
   * Root LinearLayout of the item. It is set only through the cast in bind and read through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id constant behind this field is named llCalendarToFortune rather than in snake case, and
   * it comes from the cn.rouyun.weather.app R class.
   */
  @NonNull
  public final LinearLayout llCalendarToFortune;

  @NonNull
  public final LinearLayout llSolarTerm;

  @NonNull
  public final TextView tvCalendarLunarDay;

  @NonNull
  public final TextView tvCalendarLunarMonth;

  @NonNull
  public final TextView tvCalendarLunarWeek;

  @NonNull
  public final TextView tvCalendarLunarYear;

  @NonNull
  public final TextView tvCalendarLunarYue;

  @NonNull
  public final TextView tvCalendarToday;

  @NonNull
  public final TextView tvJiOne;

  @NonNull
  public final TextView tvJiTwo;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvYiOne;

  @NonNull
  public final TextView tvYiTwo;

  /**
   * The constructor is private and assigns each argument to its final field. Null checks have
   * already happened in bind.
   */
  private ItemCalendarYellowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalendarToFortune, @NonNull LinearLayout llSolarTerm,
      @NonNull TextView tvCalendarLunarDay, @NonNull TextView tvCalendarLunarMonth,
      @NonNull TextView tvCalendarLunarWeek, @NonNull TextView tvCalendarLunarYear,
      @NonNull TextView tvCalendarLunarYue, @NonNull TextView tvCalendarToday,
      @NonNull TextView tvJiOne, @NonNull TextView tvJiTwo, @NonNull TextView tvSolarTerm,
      @NonNull TextView tvYiOne, @NonNull TextView tvYiTwo) {
    this.rootView = rootView;
    this.llCalendarToFortune = llCalendarToFortune;
    this.llSolarTerm = llSolarTerm;
    this.tvCalendarLunarDay = tvCalendarLunarDay;
    this.tvCalendarLunarMonth = tvCalendarLunarMonth;
    this.tvCalendarLunarWeek = tvCalendarLunarWeek;
    this.tvCalendarLunarYear = tvCalendarLunarYear;
    this.tvCalendarLunarYue = tvCalendarLunarYue;
    this.tvCalendarToday = tvCalendarToday;
    this.tvJiOne = tvJiOne;
    this.tvJiTwo = tvJiTwo;
    this.tvSolarTerm = tvSolarTerm;
    this.tvYiOne = tvYiOne;
    this.tvYiTwo = tvYiTwo;
  }

  /**
   * Declares LinearLayout as the return type so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. The parent, if any, supplies layout params, and
    // addView below attaches when requested, so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_calendar_yellow, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYellowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step saves its id first, so the break leaves id on the failed one. For example, if
      // tv_ji_two alone is absent, nine lookups succeed, id holds R.id.tv_ji_two, and
      // tv_solar_term, tv_yi_one and tv_yi_two are never looked up.
      id = cn.rouyun.weather.app.R.id.llCalendarToFortune;
      LinearLayout llCalendarToFortune = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarToFortune == null) {
        break missingId;
      }

      // This id and three later ones come from this package's R, while the rest come from the
      // cn.rouyun.weather.app R class. The inflated tree must contain views matching both sets of
      // values.
      id = R.id.ll_solar_term;
      LinearLayout llSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (llSolarTerm == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_lunar_day;
      TextView tvCalendarLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunarDay == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_lunar_month;
      TextView tvCalendarLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunarMonth == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_lunar_week;
      TextView tvCalendarLunarWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunarWeek == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_lunar_year;
      TextView tvCalendarLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunarYear == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_lunar_yue;
      TextView tvCalendarLunarYue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunarYue == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_calendar_today;
      TextView tvCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarToday == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_ji_one;
      TextView tvJiOne = ViewBindings.findChildViewById(rootView, id);
      if (tvJiOne == null) {
        break missingId;
      }

      id = R.id.tv_ji_two;
      TextView tvJiTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiTwo == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_yi_one;
      TextView tvYiOne = ViewBindings.findChildViewById(rootView, id);
      if (tvYiOne == null) {
        break missingId;
      }

      id = R.id.tv_yi_two;
      TextView tvYiTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvYiTwo == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. A layout root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ItemCalendarYellowBinding((LinearLayout) rootView, llCalendarToFortune, llSolarTerm,
          tvCalendarLunarDay, tvCalendarLunarMonth, tvCalendarLunarWeek, tvCalendarLunarYear,
          tvCalendarLunarYue, tvCalendarToday, tvJiOne, tvJiTwo, tvSolarTerm, tvYiOne, tvYiTwo);
    }
    // Resolves the captured id to its package:type/entry name so the exception points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
