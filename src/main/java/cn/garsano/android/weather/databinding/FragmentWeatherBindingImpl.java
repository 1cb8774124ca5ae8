/*
 * Concrete binding for the weather layout. mapBindings collects the root and five views with ids
 * into a six-slot array, and the private constructor casts those slots into the superclass fields.
 * setVariable routes variable id 2 to setHomeDetailViewModel. executeBindings writes nothing to
 * the views, so a stored view model is visible only through getHomeDetailViewModel.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garsano.android.weather.R;

// clang-format off
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the views with ids and slot 0 is the root, which gives the six slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvWeatherCity, 2);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.home_container, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * invalidateAll overwrites this with 0x2 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeatherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must exceed the largest slot, 5, or mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id maps to in sViewsWithIds. For example, home_container is
        // slot 3 and becomes homeContainer.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only flag. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Reports whether the id belongs to this layout. Any id other than 2 is ignored, and the
        // method returns false for it.
        boolean variableSet = true;
        // variable id of homeDetailViewModel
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
        // Stores the view model for getHomeDetailViewModel. executeBindings reads nothing from it.
        this.mHomeDetailViewModel = HomeDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change reports the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
// clang-format on
