/*
 * Binds the search-place fragment layout to typed view fields. The public constructor maps the
 * view tree into a ten-slot array, and the private one passes the typed views to the superclass. A
 * one-bit dirty mask then tracks pending work. The layout shows no variables or observed fields,
 * so invalidateAll only schedules a rebind and executeBindings only clears the mask.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchPlaceFragmentBindingImpl extends SearchPlaceFragmentBinding  {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 holds the root, so the nine IDs
     * take slots 1 to 9 and mapBindings is given a size of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.search_place, 1);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvStartLocateHint, 2);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.llLocate, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tv_cur_location, 4);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.btn_locate, 5);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.ll_cur_select_city, 6);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tv_step_find_title, 7);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.iv_step_find_back, 8);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.place_recycle, 9);
    }
    /**
     * Root ConstraintLayout, read from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchPlaceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchPlaceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions must match the superclass constructor. For example, slot 5
        // (btn_locate) goes first and slot 9 (the RecyclerView) goes fifth, so changing a slot
        // number in sViewsWithIds moves that view into a different field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces it with
        // 0x1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero means a rebind is pending, and each access in the methods above is inside
     * synchronized(this). It starts with every bit set, so it reads as dirty before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
