/*
 * Implements the layout_container binding. At construction it maps the view tree once into an
 * array of nine slots, takes the typed views from it and links the included current-place-detail
 * binding as a child. Setting the HomeDetailViewModel stores it, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under a lock and forwards the model to
 * the child before running the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the same child, which keeps the two bindings in step.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.custom.WeatherView;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public class LayoutContainerBindingImpl extends LayoutContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. setIncludes(1, …) records that the view in slot 1 contains the
        // include, and the included binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_current_place_detail"},
            new int[] {4},
            new int[] {R.layout.layout_current_place_detail});
        // Maps IDs of views found only by ID to their slots so mapBindings can place them; for
        // example hourly goes to slot 6, which the constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_scroll_view, 5);
        sViewsWithIds.put(R.id.hourly, 6);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.weather_view, 7);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.home_recycler, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutCurrentPlaceDetailBinding mboundView1;
    @Nullable
    private final LifeIndexBinding mboundView2;

    public LayoutContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the nine-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the slots assigned in the static block; 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[2]
            , (WeatherView) bindings[7]
            );
        // Clears the tags these views carried, which were used to locate them during mapping.
        this.current.setTag(null);
        this.lifeIndex.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        this.mboundView1 = (LayoutCurrentPlaceDetailBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = bindings[3] != null ? LifeIndexBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        // Sets the flags so that the first executeBindings pushes the current model into the
        // child, even when that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; executeBindings tests 0x3, so this bit alone is
                // enough to forward the model.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID used for HomeDetailViewModel, matching notifyPropertyChanged(2)
        // below; any other ID is reported as not set.
        if (2 == variableId) {
            setHomeDetailViewModel((HomeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeDetailViewModel(@Nullable HomeDetailViewModel HomeDetailViewModel) {
        this.mHomeDetailViewModel = HomeDetailViewModel;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 left by invalidateAll, so both
            // survive until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for the next rebind, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDetailViewModel homeDetailViewModel = mHomeDetailViewModel;
        // Example: after setHomeDetailViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the model is forwarded; with flags 0 the child keeps its current model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setHomeDetailViewModel(homeDetailViewModel);
        }
        // Runs even when nothing changed here, so the child's own pending bindings are flushed in
        // the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
