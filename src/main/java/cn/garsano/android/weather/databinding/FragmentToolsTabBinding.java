/*
 * Wraps the inflated tools-tab layout, a LinearLayout root holding seventeen buttons, in one
 * object that exposes each button as a non-null field. Callers either inflate the layout through
 * an inflate overload or hand an existing view to bind. Both paths end in bind, which looks up
 * every button by id in a fixed order and only then calls the private constructor. Because bind
 * builds no instance when any lookup fails, every public field of a returned binding is set.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class FragmentToolsTabBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a root
   * of another type fails there with ClassCastException, after all buttons were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBmi;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnCompass;

  @NonNull
  public final Button btnDecibel;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnLength;

  @NonNull
  public final Button btnLoan;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final Button btnPaint;

  @NonNull
  public final Button btnPiano;

  @NonNull
  public final Button btnRelation;

  @NonNull
  public final Button btnRuler;

  @NonNull
  public final Button btnScreen;

  @NonNull
  public final Button btnSpirit;

  @NonNull
  public final Button btnTemperature;

  @NonNull
  public final Button btnWeather;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * layout.
   */
  private FragmentToolsTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnBmi,
      @NonNull Button btnCalc, @NonNull Button btnCalendar, @NonNull Button btnCompass,
      @NonNull Button btnDecibel, @NonNull Button btnExchange, @NonNull Button btnLength,
      @NonNull Button btnLoan, @NonNull Button btnNote, @NonNull Button btnPaint,
      @NonNull Button btnPiano, @NonNull Button btnRelation, @NonNull Button btnRuler,
      @NonNull Button btnScreen, @NonNull Button btnSpirit, @NonNull Button btnTemperature,
      @NonNull Button btnWeather) {
    this.rootView = rootView;
    this.btnBmi = btnBmi;
    this.btnCalc = btnCalc;
    this.btnCalendar = btnCalendar;
    this.btnCompass = btnCompass;
    this.btnDecibel = btnDecibel;
    this.btnExchange = btnExchange;
    this.btnLength = btnLength;
    this.btnLoan = btnLoan;
    this.btnNote = btnNote;
    this.btnPaint = btnPaint;
    this.btnPiano = btnPiano;
    this.btnRelation = btnRelation;
    this.btnRuler = btnRuler;
    this.btnScreen = btnScreen;
    this.btnSpirit = btnSpirit;
    this.btnTemperature = btnTemperature;
    this.btnWeather = btnWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the view afterwards by hand.
    // Passing parent still lets the inflater build layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.fragment_tools_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsTabBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it names the missing view
    // in the exception message.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, while a full set of
    // views returns from inside it.
    missingId: {
      id = cn.rouyun.weather.app.R.id.btnBmi;
      // findChildViewById searches the children of rootView for this id. A null result means the
      // layout has no such view.
      Button btnBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnBmi == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnCalc;
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnCalendar;
      Button btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnCompass;
      Button btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnDecibel;
      Button btnDecibel = ViewBindings.findChildViewById(rootView, id);
      if (btnDecibel == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnExchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnLength;
      Button btnLength = ViewBindings.findChildViewById(rootView, id);
      if (btnLength == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnLoan;
      Button btnLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoan == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnNote;
      Button btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnPaint;
      Button btnPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnPaint == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnPiano;
      Button btnPiano = ViewBindings.findChildViewById(rootView, id);
      if (btnPiano == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnRelation;
      Button btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnRuler;
      Button btnRuler = ViewBindings.findChildViewById(rootView, id);
      if (btnRuler == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnScreen;
      Button btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnSpirit;
      Button btnSpirit = ViewBindings.findChildViewById(rootView, id);
      if (btnSpirit == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnTemperature;
      Button btnTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperature == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnWeather;
      Button btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view. Every argument has type Button,
      // so the argument order must match the constructor's parameters; a swap would compile yet
      // wire the wrong buttons.
      return new FragmentToolsTabBinding((LinearLayout) rootView, btnBmi, btnCalc, btnCalendar,
          btnCompass, btnDecibel, btnExchange, btnLength, btnLoan, btnNote, btnPaint, btnPiano,
          btnRelation, btnRuler, btnScreen, btnSpirit, btnTemperature, btnWeather);
    }
    // Turns the numeric id of the first view not found into its resource name for the message. For
    // example, a layout that has btnBmi and btnCalc but lacks btnCalendar fails here with the name
    // of btnCalendar's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout and this binding disagree, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
