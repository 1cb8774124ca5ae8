/*
 * Declares the typed view fields for the news_page_fragment layout as an abstract data-binding
 * class: a footer TextView, a RefreshAndLoadMoreView, a refresh ImageView, a ChildRecyclerView and
 * a SmartRefreshLayout. Every inflate and bind overload ends in ViewDataBinding's own
 * inflateInternal or bind, passing this layout's id and a binding component. Overloads that take
 * no component supply DataBindingUtil's default one. Null checks and view lookups are left to
 * those library calls rather than done here.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView;
import cn.garsano.android.weather.news.bdNews.RefreshAndLoadMoreView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewsPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView listFooter;

  @NonNull
  public final RefreshAndLoadMoreView newsListView;

  @NonNull
  public final ImageView newsRecommendsRefresh;

  @NonNull
  public final ChildRecyclerView newsRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The five view
   * references are stored as given, without any null check.
   */
  protected NewsPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listFooter, RefreshAndLoadMoreView newsListView, ImageView newsRecommendsRefresh,
      ChildRecyclerView newsRecyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFooter = listFooter;
    this.newsListView = newsListView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecyclerview = newsRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one. The overload it reaches is
    // deprecated only for direct use with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates news_page_fragment and returns its binding. attachToRoot is passed
    // through, so, unlike the view-binding classes, attaching is left to the library call.
    return ViewDataBinding.<NewsPageFragmentBinding>inflateInternal(inflater, R.layout.news_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view stays detached and the
    // caller must add it.
    return ViewDataBinding.<NewsPageFragmentBinding>inflateInternal(inflater, R.layout.news_page_fragment, null, false, component);
  }

  public static NewsPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type for
    // the given layout id.
    return (NewsPageFragmentBinding)bind(component, view, R.layout.news_page_fragment);
  }
}
