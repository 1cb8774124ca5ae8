/*
 * Data-binding class for the web_fragment layout that holds the binding of the included custom bar
 * and a LinearLayout as final fields. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. All inflation goes through
 * inflateInternal with R.layout.web_fragment, and bind attaches to an already inflated view of
 * that same layout.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;

/**
 * Subclasses fill both view fields in the constructor, and they never change after that.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomBarBinding webBar;

  @NonNull
  public final LinearLayout webView;

  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBarBinding webBar, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBar = webBar;
    this.webView = webView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload always builds web_fragment.
    return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned without being attached,
    // and it gets no layout params from a parent.
    return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.web_fragment, null, false, component);
  }

  public static WebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout, and the result is cast
    // to this type.
    return (WebFragmentBinding)bind(component, view, R.layout.web_fragment);
  }
}
