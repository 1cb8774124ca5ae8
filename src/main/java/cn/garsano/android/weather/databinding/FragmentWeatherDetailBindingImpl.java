/*
 * Data binding for the weather detail layout, which has no variables. The root FrameLayout and the
 * list are mapped into two slots and passed to the superclass. The only state is a dirty flag,
 * which executeBindings clears without updating views.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garsano.android.weather.R;

/**
 * Concrete binding for fragment_weather_detail: the root FrameLayout and the detail list.
 */
public class FragmentWeatherDetailBindingImpl extends FragmentWeatherDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 0 is the root, found by its "layout/fragment_weather_detail_0" tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_detail_recycler_view, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves just the one bit used here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView) bindings[1]
            );
        // Drops the lookup tag from layoutRootView.
        this.layoutRootView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields or variables, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
