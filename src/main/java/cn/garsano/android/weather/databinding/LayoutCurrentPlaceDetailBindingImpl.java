/*
 * Implements the current-place-detail binding, which itself includes a flipper-detail layout and
 * relays the HomeDetailViewModel to it. The constructor maps the view tree into six slots, takes
 * the three text and image views by index and registers the included binding as a child. Setting
 * the model sets a dirty bit and schedules a rebind. executeBindings clears the bits under a lock,
 * passes the model down when flagged and then runs the child's pending bindings. Invalidation,
 * pending-state checks and the lifecycle owner are also passed through to the child.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public class LayoutCurrentPlaceDetailBindingImpl extends LayoutCurrentPlaceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the two LinearLayouts, 2 holds the included flipper-detail
        // binding placed inside slot 1, and 3 to 5 are the ID-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_flipper_detail"},
            new int[] {2},
            new int[] {R.layout.layout_flipper_detail});
        // Example: temp_text_view is mapped to slot 3, which the constructor casts to TextView and
        // passes as tempTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.temp_text_view, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.description_text_view, 4);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.animation_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutFlipperDetailBinding mboundView11;

    public LayoutCurrentPlaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCurrentPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: slot 5 is
        // the image, slot 4 the description and slot 3 the temperature. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the child routes its rebind requests through this binding, which itself is
        // contained in LayoutContainerBindingImpl.
        this.mboundView11 = (LayoutFlipperDetailBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets flag 0x2, so the first pass pushes the model into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which drops the model bit; 0x2 alone
                // still satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the flipper child has some.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is accepted; LayoutContainerBindingImpl calls setHomeDetailViewModel
        // directly instead of going through this method.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 that the model changed, then requests a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout on the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a concurrent setter's bit survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        HomeDetailViewModel homeDetailViewModel = mHomeDetailViewModel;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the model is forwarded even
        // if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setHomeDetailViewModel(homeDetailViewModel);
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
