/*
 * Concrete binding for the city detail layout. The constructor maps the root and three id-tagged
 * views into a four-slot array and hands slots 1 to 3 to the base class. It then marks the binding
 * dirty so that a rebind is requested. Nothing in the layout reads the view model: setting it only
 * stores the field, and executeBindings only clears the dirty flags.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.rouyun.weather.app.R;
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CityDetailFragmentBindingImpl extends CityDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * home_container lands in 1, recycler_view in 2 and loadingView in 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.loadingView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CityDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: index 0 gets the root ConstraintLayout and
        // indexes 1 to 3 come from sViewsWithIds. The size must cover the highest index in that
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (View) bindings[3]
            , (ParentRecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        boolean variableSet = true;
        // 2 is the generated binding id of homeDetailViewModel
        if (2 == variableId) {
            setHomeDetailViewModel((HomeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeDetailViewModel(@Nullable HomeDetailViewModel HomeDetailViewModel) {
        this.mHomeDetailViewModel = HomeDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass updates no views here; it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
