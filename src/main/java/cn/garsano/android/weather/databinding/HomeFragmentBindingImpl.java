/*
 * Implements the home_fragment binding as a plain view holder. The constructor maps the tree into
 * 17 slots, casts each slot into the matching field of the parent class, and requests one rebind.
 * With no variables and no observed fields, the dirty flags only track that single initial pass.
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings just clears it.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.rouyun.weather.app.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_weather_bg_def, 1);
    sViewsWithIds.put(R.id.weather_rootview, 2);
    sViewsWithIds.put(R.id.main_weather_bg, 3);
    sViewsWithIds.put(R.id.weather_lottie_view, 4);
    sViewsWithIds.put(R.id.main_weather_fore, 5);
    sViewsWithIds.put(R.id.flWeatherMask, 6);
    sViewsWithIds.put(R.id.main_weather_perview, 7);
    sViewsWithIds.put(R.id.titleBar, 8);
    sViewsWithIds.put(R.id.tvPlaceName, 9);
    sViewsWithIds.put(R.id.ivLocation, 10);
    sViewsWithIds.put(R.id.ivMore, 11);
    sViewsWithIds.put(R.id.tvWeatherDesc, 12);
    sViewsWithIds.put(R.id.indicator_view, 13);
    sViewsWithIds.put(R.id.home_viewpager, 14);
    sViewsWithIds.put(cn.garsano.android.weather.R.id.llCesuan, 15);
    sViewsWithIds.put(cn.garsano.android.weather.R.id.ivCesuan, 16);
  }

  public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at index 0 plus the 16 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must match sViewsWithIds. For example, slot 6 becomes flWeatherMask, slot 14
    // homeViewpager, and slot 0, the root, homeNormalView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2) bindings[14]
        , (com.zhpan.indicator.IndicatorView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (cn.garsano.android.weather.anim.view.gyroscope.GyroscopeLottie) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Only the root's tag is cleared here; the other views are reached by id.
    this.homeNormalView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; while it is set, hasPendingBindings returns true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to any view; the pass only clears the flag so no further rebind is
    // reported.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
