/*
 * Concrete binding for the daily detail layout. The constructor collects the layout's views into a
 * twelve-slot array, assigns the typed fields, binds any included sub-layouts and schedules a
 * first binding pass. Binding state lives in mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. A model set
 * through setDailyDetailVm or setVariable is only stored and is never read while binding.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rouyun.weather.app.R;

public class FragmentDailyDetailNewBindingImpl extends FragmentDailyDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_detail_bg, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.tvCityName, 9);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.text_update_time, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final cn.garsano.android.weather.databinding.LayoutItemDetailMixViewBinding mboundView11;
    @Nullable
    private final cn.garsano.android.weather.databinding.LayoutItemHomeExpressBinding mboundView12;
    @Nullable
    private final cn.garsano.android.weather.databinding.LayoutItemDetail24hViewBinding mboundView13;
    @Nullable
    private final cn.garsano.android.weather.databinding.LayoutItemDetailAqi24hViewBinding mboundView14;
    @Nullable
    private final cn.garsano.android.weather.databinding.WeatherDetailCalendarItemBinding mboundView15;

    public FragmentDailyDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-entry array, indexed as above,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDailyDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (cn.garsano.android.weather.common.widget.MarqueeTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included layout is bound only when its slot is filled; otherwise the field stays
        // null, as its @Nullable annotation allows.
        this.mboundView11 = bindings[2] != null ? cn.garsano.android.weather.databinding.LayoutItemDetailMixViewBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? cn.garsano.android.weather.databinding.LayoutItemHomeExpressBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? cn.garsano.android.weather.databinding.LayoutItemDetail24hViewBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? cn.garsano.android.weather.databinding.LayoutItemDetailAqi24hViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? cn.garsano.android.weather.databinding.WeatherDetailCalendarItemBinding.bind((android.view.View) bindings[6]) : null;
        // Clears the marker tags that mapBindings read, freeing those views' tags. setRootTag then
        // associates this binding with the root.
        this.weatherDetailRootview.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass before the binding is handed to the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single value 2, so hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a concurrent invalidateAll or
            // executeBindings cannot leave a half-seen value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled. For any other id the value is ignored and false is
        // returned.
        if (1 == variableId) {
            setDailyDetailVm((cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyDetailVm(@Nullable cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel DailyDetailVm) {
        // Only stores the model for getDailyDetailVm; no dirty bit is set and no rebind is
        // requested.
        this.mDailyDetailVm = DailyDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the entire binding pass, since no view here
            // takes a value from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
