/*
 * Holds typed references to the views of the home_layout_item_news layout, whose root is a
 * RelativeLayoutContainer. inflate builds the layout and hands its root to bind. bind looks up
 * each required view by id in a fixed order and builds the holder only when all are found. When a
 * lookup fails, the labeled block is left early with id still naming the missing view, and bind
 * throws a NullPointerException carrying that id's resource name. The holder's fields are final
 * once built, and getRoot returns the layout's root.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.NoScrollMagicIndicator;
import cn.garsano.android.weather.common.widget.RelativeLayoutContainer;
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2;

public final class HomeLayoutItemNewsBinding implements ViewBinding {
  /**
   * Same view as newsRootLayout, kept privately so getRoot can return it with its precise type.
   */
  @NonNull
  private final RelativeLayoutContainer rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout magicIndicatorFL;

  @NonNull
  public final LinearLayout magicIndicatorLL;

  /**
   * Not looked up by id: it is the root view itself, cast from the view passed to bind.
   */
  @NonNull
  public final RelativeLayoutContainer newsRootLayout;

  @NonNull
  public final View newsTabLine;

  @NonNull
  public final CustomerViewPager2 newsViewPager;

  @NonNull
  public final NoScrollMagicIndicator noScrollIndicator;

  @NonNull
  public final FrameLayout tabMoreFL;

  /**
   * Private so instances come only from bind, after every view has been checked to be non-null.
   */
  private HomeLayoutItemNewsBinding(@NonNull RelativeLayoutContainer rootView,
      @NonNull ImageView ivMore, @NonNull FrameLayout magicIndicatorFL,
      @NonNull LinearLayout magicIndicatorLL, @NonNull RelativeLayoutContainer newsRootLayout,
      @NonNull View newsTabLine, @NonNull CustomerViewPager2 newsViewPager,
      @NonNull NoScrollMagicIndicator noScrollIndicator, @NonNull FrameLayout tabMoreFL) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.magicIndicatorFL = magicIndicatorFL;
    this.magicIndicatorLL = magicIndicatorLL;
    this.newsRootLayout = newsRootLayout;
    this.newsTabLine = newsTabLine;
    this.newsViewPager = newsViewPager;
    this.noScrollIndicator = noScrollIndicator;
    this.tabMoreFL = tabMoreFL;
  }

  @Override
  @NonNull
  public RelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_layout_item_news, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id is assigned before each lookup, so the error
    // below names exactly the view that was missing.
    missingId: {
      id = cn.rouyun.weather.app.R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.magicIndicatorFL;
      FrameLayout magicIndicatorFL = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorFL == null) {
        break missingId;
      }

      id = R.id.magicIndicatorLL;
      LinearLayout magicIndicatorLL = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a RelativeLayoutContainer, before
      // the remaining lookups run.
      RelativeLayoutContainer newsRootLayout = (RelativeLayoutContainer) rootView;

      id = R.id.newsTabLine;
      View newsTabLine = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLine == null) {
        break missingId;
      }

      id = R.id.newsViewPager;
      CustomerViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.noScrollIndicator;
      NoScrollMagicIndicator noScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noScrollIndicator == null) {
        break missingId;
      }

      id = R.id.tabMoreFL;
      FrameLayout tabMoreFL = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreFL == null) {
        break missingId;
      }

      return new HomeLayoutItemNewsBinding((RelativeLayoutContainer) rootView, ivMore,
          magicIndicatorFL, magicIndicatorLL, newsRootLayout, newsTabLine, newsViewPager,
          noScrollIndicator, tabMoreFL);
    }
    // Example: if magicIndicatorLL is absent, id still holds R.id.magicIndicatorLL and the message
    // ends with its full resource name, in the form package:id/magicIndicatorLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
