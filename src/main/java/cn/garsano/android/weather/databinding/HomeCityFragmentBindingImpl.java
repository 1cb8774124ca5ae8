/*
 * Implements the home city binding: the constructor maps the inflated tree into slots, stores the
 * root and the two child views, and schedules a first binding pass. Dirty bits in mDirtyFlags,
 * guarded by synchronizing on this, record whether a pass is pending; executeBindings clears them.
 * Only variable id 2 is accepted, and it just stores the view model, because the binding pass
 * writes nothing to the views.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.rouyun.weather.app.R;

public class HomeCityFragmentBindingImpl extends HomeCityFragmentBinding {

  /**
   * Null because the layout includes no nested layouts that need bindings of their own.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its slot in the bindings array; slot 0 holds the root, which is
    // why the mapBindings call asks for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabGroup, 1);
    sViewsWithIds.put(cn.garsano.android.weather.R.id.cityFragPager, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts as all bits set, so a pass is pending even before invalidateAll runs in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  public HomeCityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills the array that the private constructor then reads
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeCityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root during mapping, so the view's tag no longer holds
    // layout-matching data.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class sets; any non-zero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations can share one
    // pass.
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
    // Any other id leaves the model untouched and returns false, so callers can tell the variable
    // was not accepted.
    if (2 == variableId) {
      setHomeDetailViewModel((cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeDetailViewModel(@Nullable cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel HomeDetailViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mHomeDetailViewModel = HomeDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes zero local fields, so there are no observed fields to react to and no
    // change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock ends the pending state; no view is updated in this pass.
      mDirtyFlags = 0;
    }
  }
}
