/*
 * Concrete binding for the flipper detail layout. The public constructor maps the inflated tree
 * into an array of five slots and picks the four text views out of it for the base class. It then
 * marks the binding dirty so a rebind is scheduled. executeBindings pushes no values to the views;
 * it only clears the dirty flags.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.rouyun.weather.app.R;

public class LayoutFlipperDetailBindingImpl extends LayoutFlipperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.humidity_text_view, 1);
        sViewsWithIds.put(R.id.visible_text_view, 2);
        sViewsWithIds.put(R.id.wind_text_view, 3);
        sViewsWithIds.put(R.id.index_text_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFlipperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFlipperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters; for example,
        // index_text_view sits in slot 4 but is the second TextView argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can return this
        // object instead of mapping it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // 2 is the variable id of homeDetailViewModel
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
        // Only stores the model: it sets no dirty flag and requests no rebind.
        this.mHomeDetailViewModel = HomeDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are zero local fields, so no observable change ever asks
        // for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
