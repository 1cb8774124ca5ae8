/*
 * Implements the daily-detail binding by mapping the inflated layout's views into the base class
 * fields. The static table gives each view id a slot index, and mapBindings fills an 11-slot array
 * from the root. The private constructor casts each slot to its field type. A dirty-flag word is
 * guarded by the instance lock. setVariable routes variable id 1 to the view-model setter, and
 * executeBindings only clears the flags, because no view reads the model here.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.rouyun.weather.app.R;

public class FragmentDailyDetailBindingImpl extends FragmentDailyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor must use the same indices. For example, image_back maps to 4, and
        // bindings[4] becomes imageBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_detail_bg, 1);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.weather_detail_top_title, 2);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.ll_out, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.tv_title, 5);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.text_update_time, 6);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.layout_parent_indicator, 8);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.magicIndicator, 9);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.viewPager, 10);
    }

    public FragmentDailyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indices 1 to 10 from the table plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot 0, which no
        // table entry uses, becomes weatherDetailRootview.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.garsano.android.weather.common.widget.MarqueeTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.weatherDetailRootview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false and the value is ignored.
        if (1 == variableId) {
            setDailyDetailVm((cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyDetailVm(@Nullable cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel DailyDetailVm) {
        // Stores the model only; it neither changes mDirtyFlags nor requests a rebind.
        this.mDailyDetailVm = DailyDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
