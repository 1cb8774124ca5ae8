/*
 * Resolves a data-binding root view to the binding class of its layout. The static LAYOUTS table
 * links each root tag to a layout id. getDataBinder first checks that the view's tag names the
 * layout that was asked for, then its switch builds the binding for that layout. getLayoutId reads
 * the same table from tag to id, and convertBrIdToString reads variable names by index. The
 * androidx DataBinderMapperImpl adds an instance of this class to its merged mapper, which is how
 * DataBindingUtil reaches it.
 */
package cn.garsano.android.weather;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.databinding.ActivityMainBindingImpl;
import cn.garsano.android.weather.databinding.ActivityMainAppBindingImpl;
import cn.garsano.android.weather.databinding.ActivitySplashBindingImpl;
import cn.garsano.android.weather.databinding.CityDetailFragmentBindingImpl;
import cn.garsano.android.weather.databinding.FragmentDailyDetailBindingImpl;
import cn.garsano.android.weather.databinding.FragmentDailyDetailNewBindingImpl;
import cn.garsano.android.weather.databinding.FragmentListBindingImpl;
import cn.garsano.android.weather.databinding.FragmentQuickAddCityBindingImpl;
import cn.garsano.android.weather.databinding.FragmentVoiceBindingImpl;
import cn.garsano.android.weather.databinding.FragmentWeatherBindingImpl;
import cn.garsano.android.weather.databinding.FragmentWeatherDetailBindingImpl;
import cn.garsano.android.weather.databinding.HomeCityFragmentBindingImpl;
import cn.garsano.android.weather.databinding.HomeDetailFragmentOldBindingImpl;
import cn.garsano.android.weather.databinding.HomeFragmentBindingImpl;
import cn.garsano.android.weather.databinding.LayoutContainerBindingImpl;
import cn.garsano.android.weather.databinding.LayoutCurrentPlaceDetailBindingImpl;
import cn.garsano.android.weather.databinding.LayoutFlipperDetailBindingImpl;
import cn.garsano.android.weather.databinding.LifeIndexDetailFragmentBindingImpl;
import cn.garsano.android.weather.databinding.NewsPageFragmentBindingImpl;
import cn.garsano.android.weather.databinding.SearchPlaceFragmentBindingImpl;
import cn.garsano.android.weather.databinding.WebFragmentBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout to its binding class. A layout's root carries the tag
 * "layout/<name>_0"; a view whose tag does not match the requested layout is refused, as the
 * generated mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the tags that binding layouts put on their root views; values are R.layout ids. The
   * static block fills it once, and after that it is only read. A tag missing here makes
   * getLayoutId give 0 and makes getDataBinder refuse the view.
   */
  private static final Map<String, Integer> LAYOUTS = new HashMap<>();

  /** Variable ids the bindings use: 0 all, 1 dailyDetailVm, 2 homeDetailViewModel. */
  private static final String[] BR_NAMES = {"_all", "dailyDetailVm", "homeDetailViewModel"};

  static {
    // Each entry pairs a root tag with its layout. A layout added here also needs a case in
    // getDataBinder's switch; without one, the tag check passes and the default case returns null.
    LAYOUTS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUTS.put("layout/activity_main_app_0", R.layout.activity_main_app);
    LAYOUTS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUTS.put("layout/city_detail_fragment_0", R.layout.city_detail_fragment);
    LAYOUTS.put("layout/fragment_daily_detail_0", R.layout.fragment_daily_detail);
    LAYOUTS.put("layout/fragment_daily_detail_new_0", R.layout.fragment_daily_detail_new);
    LAYOUTS.put("layout/fragment_list_0", R.layout.fragment_list);
    LAYOUTS.put("layout/fragment_quick_add_city_0", R.layout.fragment_quick_add_city);
    LAYOUTS.put("layout/fragment_voice_0", R.layout.fragment_voice);
    LAYOUTS.put("layout/fragment_weather_0", R.layout.fragment_weather);
    LAYOUTS.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
    LAYOUTS.put("layout/home_city_fragment_0", R.layout.home_city_fragment);
    LAYOUTS.put("layout/home_detail_fragment_old_0", R.layout.home_detail_fragment_old);
    LAYOUTS.put("layout/home_fragment_0", R.layout.home_fragment);
    LAYOUTS.put("layout/layout_container_0", R.layout.layout_container);
    LAYOUTS.put("layout/layout_current_place_detail_0", R.layout.layout_current_place_detail);
    LAYOUTS.put("layout/layout_flipper_detail_0", R.layout.layout_flipper_detail);
    LAYOUTS.put("layout/life_index_detail_fragment_0", R.layout.life_index_detail_fragment);
    LAYOUTS.put("layout/news_page_fragment_0", R.layout.news_page_fragment);
    LAYOUTS.put("layout/search_place_fragment_0", R.layout.search_place_fragment);
    LAYOUTS.put("layout/web_fragment_0", R.layout.web_fragment);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is the only link between an inflated view and the layout it came from. A root with
    // no tag cannot be checked, so it fails at once rather than getting a guessed binding.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The lookup compares the tag by equals, so a tag that is not a String just gives null.
    // Example: tag "layout/fragment_list_0" with layoutId R.layout.fragment_list passes; the same
    // tag with R.layout.web_fragment does not.
    Integer tagLayout = LAYOUTS.get(tag);
    if (tagLayout == null || tagLayout != layoutId) {
      // A mismatch has two outcomes. A layout id this mapper does not know returns null, leaving
      // it to another mapper. A known id with a wrong tag means the view came from a different
      // layout, so it is reported as an error.
      if (!LAYOUTS.containsValue(layoutId)) {
        return null;
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // By this point layoutId equals the tag's own entry in LAYOUTS, so the default case is reached
    // only when LAYOUTS holds a layout that has no case here.
    switch (layoutId) {
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_main_app:
        return new ActivityMainAppBindingImpl(component, view);
      case R.layout.activity_splash:
        return new ActivitySplashBindingImpl(component, view);
      case R.layout.city_detail_fragment:
        return new CityDetailFragmentBindingImpl(component, view);
      case R.layout.fragment_daily_detail:
        return new FragmentDailyDetailBindingImpl(component, view);
      case R.layout.fragment_daily_detail_new:
        return new FragmentDailyDetailNewBindingImpl(component, view);
      case R.layout.fragment_list:
        return new FragmentListBindingImpl(component, view);
      case R.layout.fragment_quick_add_city:
        return new FragmentQuickAddCityBindingImpl(component, view);
      case R.layout.fragment_voice:
        return new FragmentVoiceBindingImpl(component, view);
      case R.layout.fragment_weather:
        return new FragmentWeatherBindingImpl(component, view);
      case R.layout.fragment_weather_detail:
        return new FragmentWeatherDetailBindingImpl(component, view);
      case R.layout.home_city_fragment:
        return new HomeCityFragmentBindingImpl(component, view);
      case R.layout.home_detail_fragment_old:
        return new HomeDetailFragmentOldBindingImpl(component, view);
      case R.layout.home_fragment:
        return new HomeFragmentBindingImpl(component, view);
      case R.layout.layout_container:
        return new LayoutContainerBindingImpl(component, view);
      case R.layout.layout_current_place_detail:
        return new LayoutCurrentPlaceDetailBindingImpl(component, view);
      case R.layout.layout_flipper_detail:
        return new LayoutFlipperDetailBindingImpl(component, view);
      case R.layout.life_index_detail_fragment:
        return new LifeIndexDetailFragmentBindingImpl(component, view);
      case R.layout.news_page_fragment:
        return new NewsPageFragmentBindingImpl(component, view);
      case R.layout.search_place_fragment:
        return new SearchPlaceFragmentBindingImpl(component, view);
      case R.layout.web_fragment:
        return new WebFragmentBindingImpl(component, view);
      default:
        return null;
    }
  }

  /**
   * Returning null for every layout means a caller that passes several root views never gets a
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which Android never assigns as a resource id, so callers can
    // read 0 as "not a binding layout".
    Integer id = tag == null ? null : LAYOUTS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The bounds check turns an out-of-range id into null instead of an exception. For example, 1
    // gives "dailyDetailVm", while 3 or -1 give null.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }
}
