/*
 * Fills FragmentQuickAddCityBinding from a view tree and tracks whether a rebind is pending.
 * sViewsWithIds assigns the thirteen IDs to slots 1 to 13 of the array that mapBindings returns.
 * The constructor casts each slot to its field's type. Slot 0, the root LinearLayout, is kept only
 * in mboundView0. No expressions are bound, so executeBindings only clears the dirty flag.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;

public class FragmentQuickAddCityBindingImpl extends FragmentQuickAddCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings index the constructor reads for that view.
        // For example, etSearchContent is put at 4, and bindings[4] is cast to the EditText
        // argument.
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_search_city_search_icon, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.etSearchContent, 4);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.rlSearchClear, 5);
        sViewsWithIds.put(R.id.ivSearchClear, 6);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.add_city_back, 7);
        sViewsWithIds.put(R.id.llFind, 8);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.smartTabLayout, 9);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.addCityViewpager, 10);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.rlSearch, 11);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.searchRecycler, 12);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tv_empty, 13);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuickAddCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers the root at slot 0 plus the thirteen views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickAddCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included bar's root View, wrapped with CustomBarBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (bindings[1] != null) ? cn.garsano.android.weather.databinding.CustomBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (cn.garsano.android.weather.common.widget.smarttablayout.SmartTabLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left by inflation; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit in use and stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
