/*
 * Concrete binding for the life-index detail fragment layout, which has no variables or
 * expressions, so its rebind cycle only clears a dirty flag. The constructor has mapBindings walk
 * the view tree once into a twelve-slot array, using sViewsWithIds to place each id-bearing view
 * in its slot. It then hands those slots to the parent's fields, tags the root with this binding
 * and schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package cn.garsano.android.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;

public class LifeIndexDetailFragmentBindingImpl extends LifeIndexDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot, from status at 1 up to recyclerView at 11, leaving slot 0
        // for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.ivBack, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabGroup, 4);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabSport, 5);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabCar, 6);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabDressing, 7);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabUV, 8);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabComfort, 9);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tabCold, 10);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.recyclerView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LifeIndexDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LifeIndexDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout has no observable fields. Each cast
        // picks the slot sViewsWithIds gave that view; for example, ivBack comes from slot 3 and
        // tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag stores this binding on the root view
        // so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change. requestRebind then schedules executeBindings, which
                // resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only means clearing the pending mark.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
