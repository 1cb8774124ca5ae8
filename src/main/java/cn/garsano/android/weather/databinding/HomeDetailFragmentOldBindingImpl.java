/*
 * Implements the home_detail_fragment_old binding. The constructor maps the inflated tree into
 * three slots (the root ConstraintLayout, the SwipeRefreshLayout and the included layout_container
 * binding) and marks everything dirty. Setting the view model raises bit 0x1 in mDirtyFlags and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears the
 * flags under the lock. It forwards the view model to the included binding when either bit is set,
 * then runs that child's bindings. Lifecycle owner and pending-binding checks are passed down to
 * the included binding too.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;

public class HomeDetailFragmentOldBindingImpl extends HomeDetailFragmentOldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: slot 1 (the SwipeRefreshLayout) holds an include of layout_container,
    // whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
            new String[] {"layout_container"},
            new int[] {2},
            new int[] {R.layout.layout_container});
    // No views are looked up by plain id; every slot comes from the binding tags or the include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  private final cn.garsano.android.weather.databinding.LayoutContainerBinding layoutContainerBinding;

  public HomeDetailFragmentOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-element array from the view tree, and the private constructor unpacks
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeDetailFragmentOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.homeContainer.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.layoutContainerBinding = (cn.garsano.android.weather.databinding.LayoutContainerBinding) bindings[2];
    // Registers the included binding as contained by this one, so rebinds and lifecycle calls can
    // be forwarded to it.
    setContainedBinding(this.layoutContainerBinding);
    setRootTag(root);
    // Starts from a full invalidation, so the first pass pushes the initial view model to the
    // include even if it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything". It lies inside the 0x3 mask tested in
        // executeBindings, so the model is re-sent even if it has not changed.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own views refresh in the same pass.
    layoutContainerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (layoutContainerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the HomeDetailViewModel variable, the same id passed to
    // notifyPropertyChanged; any other id is left alone and reported with false.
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
    this.mHomeDetailViewModel = HomeDetailViewModel;
    synchronized(this) {
        // Sets the bit under the same lock that executeBindings uses to read and clear the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the owner on so the included binding uses the same lifecycle owner as this one.
    layoutContainerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and there is no change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock means a setter that runs during this pass sets new bits
      // for a later pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel homeDetailViewModel = mHomeDetailViewModel;
    // Example: after setHomeDetailViewModel only bit 0x1 is set, and 0x1 & 0x3 is nonzero, so the
    // model is forwarded; with flags 0 the call is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        layoutContainerBinding.setHomeDetailViewModel(homeDetailViewModel);
    }
    // Runs the included binding's pending bindings now, in this same pass.
    executeBindingsOn(layoutContainerBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeDetailViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
