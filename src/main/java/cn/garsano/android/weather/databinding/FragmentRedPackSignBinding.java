/*
 * Holds typed, non-null references to the views of the fragment_red_pack_sign layout, whose root
 * is a ScrollView, so callers do not have to look each view up by id. Both inflate overloads build
 * the view tree with a LayoutInflater and pass its root to bind, which is the one place where
 * references are resolved. bind looks up each required id in a fixed sequence beneath the root. It
 * either hands every result to the private constructor or stops at the first id it cannot find and
 * throws with that id's resource name. Every field is final and set only by the constructor, so a
 * new view tree needs a new binding.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout. The view fields are public and final, so callers read them directly but cannot swap them
 * for other views.
 */
public final class FragmentRedPackSignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; withdrawBg is
   * declared the same way.
   */
  @NonNull
  public final View dailySignBg;

  /**
   * ivCoin1 to ivCoin9 are nine separate fields, not an array, so code that walks them by number
   * has to name each field itself; the ivGoal, pbTask, tvPkgAmount, tvTask and tvV series follow
   * the same pattern.
   */
  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivCoin4;

  @NonNull
  public final ImageView ivCoin5;

  @NonNull
  public final ImageView ivCoin6;

  @NonNull
  public final ImageView ivCoin7;

  @NonNull
  public final ImageView ivCoin8;

  @NonNull
  public final ImageView ivCoin9;

  @NonNull
  public final ImageView ivGoal1;

  @NonNull
  public final ImageView ivGoal2;

  @NonNull
  public final ImageView ivGoal3;

  @NonNull
  public final ImageView ivGoal4;

  @NonNull
  public final ImageView ivGoal5;

  @NonNull
  public final ImageView ivGoal6;

  @NonNull
  public final ImageView ivGoal7;

  @NonNull
  public final ImageView ivGoal8;

  @NonNull
  public final ImageView ivGoal9;

  /**
   * ivGoalTimer and ivTimer are single ImageViews outside the numbered series, even though their
   * names share a prefix with ivGoal1 to ivGoal9.
   */
  @NonNull
  public final ImageView ivGoalTimer;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView jrdkmb;

  /**
   * pbTask1 to pbTask9 are bound here only as ProgressBar references; this class never sets their
   * range or progress, so whatever the layout declares holds until a caller changes it.
   */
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
  public final ProgressBar pbTask8;

  @NonNull
  public final ProgressBar pbTask9;

  /**
   * A ProgressBar of its own, separate from the pbTask series; it is bound and checked like every
   * other required view.
   */
  @NonNull
  public final ProgressBar progressToday;

  @NonNull
  public final ImageView titleBg;

  /**
   * Fields follow the alphabetical order of their id names, which is why tv50 comes after tv300;
   * the constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv300;

  @NonNull
  public final TextView tv50;

  /**
   * Unlike the series numbered 1 to 9, tvHbjl runs only from 6 to 9, so index 1 to 5 has no tvHbjl
   * field; tvYuan6 to tvYuan9 cover the same four numbers.
   */
  @NonNull
  public final TextView tvHbjl6;

  @NonNull
  public final TextView tvHbjl7;

  @NonNull
  public final TextView tvHbjl8;

  @NonNull
  public final TextView tvHbjl9;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPkgAmount1;

  @NonNull
  public final TextView tvPkgAmount2;

  @NonNull
  public final TextView tvPkgAmount3;

  @NonNull
  public final TextView tvPkgAmount4;

  @NonNull
  public final TextView tvPkgAmount5;

  @NonNull
  public final TextView tvPkgAmount6;

  @NonNull
  public final TextView tvPkgAmount7;

  @NonNull
  public final TextView tvPkgAmount8;

  @NonNull
  public final TextView tvPkgAmount9;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressToday;

  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTask3;

  @NonNull
  public final TextView tvTask4;

  @NonNull
  public final TextView tvTask5;

  @NonNull
  public final TextView tvTask6;

  @NonNull
  public final TextView tvTask7;

  @NonNull
  public final TextView tvTask8;

  @NonNull
  public final TextView tvTask9;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTodayGoal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final TextView tvV7;

  @NonNull
  public final TextView tvV8;

  @NonNull
  public final TextView tvV9;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Only four tvYuan fields exist, numbered 6 to 9, matching the tvHbjl range rather than the
   * nine-member series.
   */
  @NonNull
  public final TextView tvYuan6;

  @NonNull
  public final TextView tvYuan7;

  @NonNull
  public final TextView tvYuan8;

  @NonNull
  public final TextView tvYuan9;

  /**
   * Last field in the alphabetical order, and also the last id that bind checks before it builds
   * the binding.
   */
  @NonNull
  public final View withdrawBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed bind's null
   * check. Many adjacent parameters share the type TextView, so swapping two of them in the call
   * inside bind would still compile and silently attach fields to the wrong views.
   */
  private FragmentRedPackSignBinding(@NonNull ScrollView rootView, @NonNull View dailySignBg,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull ImageView ivCoin4, @NonNull ImageView ivCoin5, @NonNull ImageView ivCoin6,
      @NonNull ImageView ivCoin7, @NonNull ImageView ivCoin8, @NonNull ImageView ivCoin9,
      @NonNull ImageView ivGoal1, @NonNull ImageView ivGoal2, @NonNull ImageView ivGoal3,
      @NonNull ImageView ivGoal4, @NonNull ImageView ivGoal5, @NonNull ImageView ivGoal6,
      @NonNull ImageView ivGoal7, @NonNull ImageView ivGoal8, @NonNull ImageView ivGoal9,
      @NonNull ImageView ivGoalTimer, @NonNull ImageView ivRedpacket, @NonNull ImageView ivTimer,
      @NonNull TextView jrdkmb, @NonNull ProgressBar pbTask1, @NonNull ProgressBar pbTask2,
      @NonNull ProgressBar pbTask3, @NonNull ProgressBar pbTask4, @NonNull ProgressBar pbTask5,
      @NonNull ProgressBar pbTask6, @NonNull ProgressBar pbTask7, @NonNull ProgressBar pbTask8,
      @NonNull ProgressBar pbTask9, @NonNull ProgressBar progressToday,
      @NonNull ImageView titleBg, @NonNull TextView tv100, @NonNull TextView tv200,
      @NonNull TextView tv300, @NonNull TextView tv50, @NonNull TextView tvHbjl6,
      @NonNull TextView tvHbjl7, @NonNull TextView tvHbjl8, @NonNull TextView tvHbjl9,
      @NonNull TextView tvListTitle, @NonNull TextView tvPkgAmount1,
      @NonNull TextView tvPkgAmount2, @NonNull TextView tvPkgAmount3,
      @NonNull TextView tvPkgAmount4, @NonNull TextView tvPkgAmount5,
      @NonNull TextView tvPkgAmount6, @NonNull TextView tvPkgAmount7,
      @NonNull TextView tvPkgAmount8, @NonNull TextView tvPkgAmount9, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressToday, @NonNull TextView tvTask1, @NonNull TextView tvTask2,
      @NonNull TextView tvTask3, @NonNull TextView tvTask4, @NonNull TextView tvTask5,
      @NonNull TextView tvTask6, @NonNull TextView tvTask7, @NonNull TextView tvTask8,
      @NonNull TextView tvTask9, @NonNull TextView tvTimer, @NonNull TextView tvTodayGoal,
      @NonNull TextView tvTotal, @NonNull TextView tvV1, @NonNull TextView tvV2,
      @NonNull TextView tvV3, @NonNull TextView tvV4, @NonNull TextView tvV5, @NonNull TextView tvV6,
      @NonNull TextView tvV7, @NonNull TextView tvV8, @NonNull TextView tvV9,
      @NonNull TextView tvWithDraw, @NonNull TextView tvYuan6, @NonNull TextView tvYuan7,
      @NonNull TextView tvYuan8, @NonNull TextView tvYuan9, @NonNull View withdrawBg) {
    // Plain assignments with no checks of their own; correctness rests on bind having passed a
    // non-null, correctly typed view for every parameter.
    this.rootView = rootView;
    this.dailySignBg = dailySignBg;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivCoin5 = ivCoin5;
    this.ivCoin6 = ivCoin6;
    this.ivCoin7 = ivCoin7;
    this.ivCoin8 = ivCoin8;
    this.ivCoin9 = ivCoin9;
    this.ivGoal1 = ivGoal1;
    this.ivGoal2 = ivGoal2;
    this.ivGoal3 = ivGoal3;
    this.ivGoal4 = ivGoal4;
    this.ivGoal5 = ivGoal5;
    this.ivGoal6 = ivGoal6;
    this.ivGoal7 = ivGoal7;
    this.ivGoal8 = ivGoal8;
    this.ivGoal9 = ivGoal9;
    this.ivGoalTimer = ivGoalTimer;
    this.ivRedpacket = ivRedpacket;
    this.ivTimer = ivTimer;
    this.jrdkmb = jrdkmb;
    this.pbTask1 = pbTask1;
    this.pbTask2 = pbTask2;
    this.pbTask3 = pbTask3;
    this.pbTask4 = pbTask4;
    this.pbTask5 = pbTask5;
    this.pbTask6 = pbTask6;
    this.pbTask7 = pbTask7;
    this.pbTask8 = pbTask8;
    this.pbTask9 = pbTask9;
    this.progressToday = progressToday;
    this.titleBg = titleBg;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv300 = tv300;
    this.tv50 = tv50;
    this.tvHbjl6 = tvHbjl6;
    this.tvHbjl7 = tvHbjl7;
    this.tvHbjl8 = tvHbjl8;
    this.tvHbjl9 = tvHbjl9;
    this.tvListTitle = tvListTitle;
    this.tvPkgAmount1 = tvPkgAmount1;
    this.tvPkgAmount2 = tvPkgAmount2;
    this.tvPkgAmount3 = tvPkgAmount3;
    this.tvPkgAmount4 = tvPkgAmount4;
    this.tvPkgAmount5 = tvPkgAmount5;
    this.tvPkgAmount6 = tvPkgAmount6;
    this.tvPkgAmount7 = tvPkgAmount7;
    this.tvPkgAmount8 = tvPkgAmount8;
    this.tvPkgAmount9 = tvPkgAmount9;
    this.tvProgress = tvProgress;
    this.tvProgressToday = tvProgressToday;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
    this.tvTask4 = tvTask4;
    this.tvTask5 = tvTask5;
    this.tvTask6 = tvTask6;
    this.tvTask7 = tvTask7;
    this.tvTask8 = tvTask8;
    this.tvTask9 = tvTask9;
    this.tvTimer = tvTimer;
    this.tvTodayGoal = tvTodayGoal;
    this.tvTotal = tvTotal;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
    this.tvV9 = tvV9;
    this.tvWithDraw = tvWithDraw;
    this.tvYuan6 = tvYuan6;
    this.tvYuan7 = tvYuan7;
    this.tvYuan8 = tvYuan8;
    this.tvYuan9 = tvYuan9;
    this.withdrawBg = withdrawBg;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView and returns the same
   * instance on each call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams and the view is not attached; it suits callers that attach the returned root
   * themselves.
   */
  @NonNull
  public static FragmentRedPackSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it directly
   * and a null parent would throw a NullPointerException.
   */
  @NonNull
  public static FragmentRedPackSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams.
    // If the inflater attached the view itself, it would return the parent instead of the layout's
    // ScrollView, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_red_pack_sign, parent, false);
    // Attaching happens only after inflation returns, so root is still the layout's own top view
    // when it is added and then passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view fails the same way whether the binding was
    // built from a fresh inflation or from an existing view.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere. The root must be a ScrollView: the cast
   * below runs only after every lookup has succeeded, and any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentRedPackSignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break; it always holds the
    // id most recently assigned, which is the one whose lookup returned null.
    int id;
    // A labeled block, not a loop. A break jumps past the return at its end straight to the error
    // code below, so the method never builds a partly filled binding.
    missingId: {
      id = R.id.dailySignBg;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no view carries the id. Its generic result is cast to the declared local type, so a view
      // with this id but a different class causes a ClassCastException, not a break.
      View dailySignBg = ViewBindings.findChildViewById(rootView, id);
      if (dailySignBg == null) {
        break missingId;
      }

      // The sequence matters only for the error report. If both ivCoin2 and tvTask7 are absent,
      // the break after ivCoin2 leaves id set to ivCoin2's id, so only that one is named.
      id = R.id.ivCoin1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.ivCoin2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.ivCoin3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.ivCoin4;
      ImageView ivCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin4 == null) {
        break missingId;
      }

      id = R.id.ivCoin5;
      ImageView ivCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin5 == null) {
        break missingId;
      }

      id = R.id.ivCoin6;
      ImageView ivCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin6 == null) {
        break missingId;
      }

      id = R.id.ivCoin7;
      ImageView ivCoin7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin7 == null) {
        break missingId;
      }

      id = R.id.ivCoin8;
      ImageView ivCoin8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin8 == null) {
        break missingId;
      }

      id = R.id.ivCoin9;
      ImageView ivCoin9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin9 == null) {
        break missingId;
      }

      // This id comes through a fully qualified R class rather than the imported one. Both give a
      // plain int, and the lookup and error path handle it the same way as the ids from the
      // imported class.
      id = cn.rouyun.weather.app.R.id.ivGoal1;
      ImageView ivGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal2;
      ImageView ivGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal3;
      ImageView ivGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal4;
      ImageView ivGoal4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal5;
      ImageView ivGoal5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal5 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal6;
      ImageView ivGoal6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal6 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal7;
      ImageView ivGoal7 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal7 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal8;
      ImageView ivGoal8 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal8 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoal9;
      ImageView ivGoal9 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal9 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivGoalTimer;
      ImageView ivGoalTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalTimer == null) {
        break missingId;
      }

      id = R.id.ivRedpacket;
      ImageView ivRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // jrdkmb is looked up under the same rule as the others: required, typed as TextView, and
      // reported by name if absent.
      id = R.id.jrdkmb;
      TextView jrdkmb = ViewBindings.findChildViewById(rootView, id);
      if (jrdkmb == null) {
        break missingId;
      }

      // pbTask1 to pbTask9 are checked one after another; each lookup assigns id before searching,
      // so a failure at pbTask4 reports pbTask4 and not pbTask3.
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

      id = cn.rouyun.weather.app.R.id.pbTask8;
      ProgressBar pbTask8 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask8 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.pbTask9;
      ProgressBar pbTask9 = ViewBindings.findChildViewById(rootView, id);
      if (pbTask9 == null) {
        break missingId;
      }

      // progressToday is required like the numbered progress bars; the layout has to contain it
      // even if a screen never updates it.
      id = cn.rouyun.weather.app.R.id.progressToday;
      ProgressBar progressToday = ViewBindings.findChildViewById(rootView, id);
      if (progressToday == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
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

      // tv50 is checked after tv300, following the alphabetical order of the fields rather than
      // numeric order.
      id = R.id.tv50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tvHbjl6;
      TextView tvHbjl6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHbjl6 == null) {
        break missingId;
      }

      id = R.id.tvHbjl7;
      TextView tvHbjl7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHbjl7 == null) {
        break missingId;
      }

      id = R.id.tvHbjl8;
      TextView tvHbjl8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHbjl8 == null) {
        break missingId;
      }

      id = R.id.tvHbjl9;
      TextView tvHbjl9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHbjl9 == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount1;
      TextView tvPkgAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount1 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount2;
      TextView tvPkgAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount2 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount3;
      TextView tvPkgAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount3 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount4;
      TextView tvPkgAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount4 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount5;
      TextView tvPkgAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount5 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount6;
      TextView tvPkgAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount6 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount7;
      TextView tvPkgAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount7 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount8;
      TextView tvPkgAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount8 == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount9;
      TextView tvPkgAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount9 == null) {
        break missingId;
      }

      // From here on the lookups continue in the same pattern; each one only reassigns id and
      // either keeps the result or breaks.
      id = cn.rouyun.weather.app.R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvProgressToday;
      TextView tvProgressToday = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressToday == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTask1;
      TextView tvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTask2;
      TextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTask3;
      TextView tvTask3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTask4;
      TextView tvTask4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTask5;
      TextView tvTask5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask5 == null) {
        break missingId;
      }

      // tvTask6 to tvTask9 are required in the same way as tvTask1 to tvTask5; a layout missing
      // any of the nine fails the whole bind.
      id = R.id.tvTask6;
      TextView tvTask6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask6 == null) {
        break missingId;
      }

      id = R.id.tvTask7;
      TextView tvTask7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask7 == null) {
        break missingId;
      }

      id = R.id.tvTask8;
      TextView tvTask8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask8 == null) {
        break missingId;
      }

      id = R.id.tvTask9;
      TextView tvTask9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask9 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTodayGoal;
      TextView tvTodayGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGoal == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvV1;
      TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tvV2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tvV3;
      TextView tvV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvV3 == null) {
        break missingId;
      }

      id = R.id.tvV4;
      TextView tvV4 = ViewBindings.findChildViewById(rootView, id);
      if (tvV4 == null) {
        break missingId;
      }

      id = R.id.tvV5;
      TextView tvV5 = ViewBindings.findChildViewById(rootView, id);
      if (tvV5 == null) {
        break missingId;
      }

      id = R.id.tvV6;
      TextView tvV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvV6 == null) {
        break missingId;
      }

      id = R.id.tvV7;
      TextView tvV7 = ViewBindings.findChildViewById(rootView, id);
      if (tvV7 == null) {
        break missingId;
      }

      id = R.id.tvV8;
      TextView tvV8 = ViewBindings.findChildViewById(rootView, id);
      if (tvV8 == null) {
        break missingId;
      }

      id = R.id.tvV9;
      TextView tvV9 = ViewBindings.findChildViewById(rootView, id);
      if (tvV9 == null) {
        break missingId;
      }

      // tvWithDraw is typed as TextView, while withdrawBg further down is a plain View; the types
      // here must match the field types or the constructor call will not compile.
      id = cn.rouyun.weather.app.R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.tvYuan6;
      TextView tvYuan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan6 == null) {
        break missingId;
      }

      id = R.id.tvYuan7;
      TextView tvYuan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan7 == null) {
        break missingId;
      }

      id = R.id.tvYuan8;
      TextView tvYuan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan8 == null) {
        break missingId;
      }

      id = R.id.tvYuan9;
      TextView tvYuan9 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan9 == null) {
        break missingId;
      }

      // Final lookup: reaching the return below means all required ids were found under the root.
      id = R.id.withdrawBg;
      View withdrawBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBg == null) {
        break missingId;
      }

      // The cast narrows the View parameter to the ScrollView that getRoot promises. The arguments
      // must stay in the same order as the constructor parameters, since most neighbours share a
      // type.
      return new FragmentRedPackSignBinding((ScrollView) rootView, dailySignBg, ivCoin1, ivCoin2,
          ivCoin3, ivCoin4, ivCoin5, ivCoin6, ivCoin7, ivCoin8, ivCoin9, ivGoal1, ivGoal2, ivGoal3,
          ivGoal4, ivGoal5, ivGoal6, ivGoal7, ivGoal8, ivGoal9, ivGoalTimer, ivRedpacket, ivTimer,
          jrdkmb, pbTask1, pbTask2, pbTask3, pbTask4, pbTask5, pbTask6, pbTask7, pbTask8, pbTask9,
          progressToday, titleBg, tv100, tv200, tv300, tv50, tvHbjl6, tvHbjl7, tvHbjl8, tvHbjl9,
          tvListTitle, tvPkgAmount1, tvPkgAmount2, tvPkgAmount3, tvPkgAmount4, tvPkgAmount5,
          tvPkgAmount6, tvPkgAmount7, tvPkgAmount8, tvPkgAmount9, tvProgress, tvProgressToday,
          tvTask1, tvTask2, tvTask3, tvTask4, tvTask5, tvTask6, tvTask7, tvTask8, tvTask9, tvTimer,
          tvTodayGoal, tvTotal, tvV1, tvV2, tvV3, tvV4, tvV5, tvV6, tvV7, tvV8, tvV9, tvWithDraw,
          tvYuan6, tvYuan7, tvYuan8, tvYuan9, withdrawBg);
    }
    // Reached only by a break. id still holds the failed id, and getResourceName turns it into its
    // full name in package:type/entry form; for a missing ivCoin3 the entry part is ivCoin3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with unset fields; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
