/*
 * Binds the news container layout, with its category radio tabs and list view, to typed fields.
 * inflate builds the tree and passes the root to bind. bind casts the root to RelativeLayout,
 * looks up the list view, the radio group and each tab by id in order, and builds the binding. The
 * first missing view ends the lookups with a NullPointerException that names its resource.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.news.bdNews.RefreshAndLoadMoreView;

public final class LayoutItemNewsContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, exposed under its layout name.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Typed as the app's RefreshAndLoadMoreView, so the view with this id must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RefreshAndLoadMoreView newsListView;

  @NonNull
  public final RadioButton tabCar;

  @NonNull
  public final RadioButton tabCulture;

  @NonNull
  public final RadioButton tabEntertainment;

  @NonNull
  public final RadioButton tabFashion;

  @NonNull
  public final RadioButton tabFinance;

  /**
   * The RadioGroup that holds the tabs; the buttons are still found by their own ids from the
   * root, not through this group.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton tabRecommend;

  @NonNull
  public final RadioButton tabSport;

  @NonNull
  public final RadioButton tabTec;

  @NonNull
  public final RadioButton tabVideo;

  private LayoutItemNewsContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull RefreshAndLoadMoreView newsListView,
      @NonNull RadioButton tabCar, @NonNull RadioButton tabCulture,
      @NonNull RadioButton tabEntertainment, @NonNull RadioButton tabFashion,
      @NonNull RadioButton tabFinance, @NonNull RadioGroup tabGroup,
      @NonNull RadioButton tabRecommend, @NonNull RadioButton tabSport, @NonNull RadioButton tabTec,
      @NonNull RadioButton tabVideo) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.newsListView = newsListView;
    this.tabCar = tabCar;
    this.tabCulture = tabCulture;
    this.tabEntertainment = tabEntertainment;
    this.tabFashion = tabFashion;
    this.tabFinance = tabFinance;
    this.tabGroup = tabGroup;
    this.tabRecommend = tabRecommend;
    this.tabSport = tabSport;
    this.tabTec = tabTec;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the call returns its own root, then added by hand when
   * attachToParent is true; in that case the parent must be non-null.
   */
  @NonNull
  public static LayoutItemNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_news_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both tabCar and tabVideo were absent the message would name
   * tabCar.
   */
  @NonNull
  public static LayoutItemNewsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A failed cast throws ClassCastException at once rather than breaking out, so the id-based
      // message below is never used for it.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.newsListView;
      RefreshAndLoadMoreView newsListView = ViewBindings.findChildViewById(rootView, id);
      if (newsListView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tabCar;
      RadioButton tabCar = ViewBindings.findChildViewById(rootView, id);
      if (tabCar == null) {
        break missingId;
      }

      id = R.id.tabCulture;
      RadioButton tabCulture = ViewBindings.findChildViewById(rootView, id);
      if (tabCulture == null) {
        break missingId;
      }

      id = R.id.tabEntertainment;
      RadioButton tabEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tabEntertainment == null) {
        break missingId;
      }

      id = R.id.tabFashion;
      RadioButton tabFashion = ViewBindings.findChildViewById(rootView, id);
      if (tabFashion == null) {
        break missingId;
      }

      id = R.id.tabFinance;
      RadioButton tabFinance = ViewBindings.findChildViewById(rootView, id);
      if (tabFinance == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tabRecommend;
      RadioButton tabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommend == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tabSport;
      RadioButton tabSport = ViewBindings.findChildViewById(rootView, id);
      if (tabSport == null) {
        break missingId;
      }

      id = R.id.tabTec;
      RadioButton tabTec = ViewBindings.findChildViewById(rootView, id);
      if (tabTec == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      RadioButton tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      return new LayoutItemNewsContainerBinding((RelativeLayout) rootView, layoutContainer,
          newsListView, tabCar, tabCulture, tabEntertainment, tabFashion, tabFinance, tabGroup,
          tabRecommend, tabSport, tabTec, tabVideo);
    }
    // This is reached only through a break; id then holds the first unmatched resource, expanded
    // to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
