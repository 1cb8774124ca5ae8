/*
 * Concrete binding for the voice layout. The public constructor lets mapBindings walk the inflated
 * tree and collect views into a 22-slot array, indexed by the slot numbers registered in
 * sViewsWithIds. The private constructor then casts those slots into the fields of
 * FragmentVoiceBinding. executeBindings sets no view values; it only clears the dirty flag that
 * invalidateAll sets.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garsano.android.weather.R;

// clang-format off
public class FragmentVoiceBindingImpl extends FragmentVoiceBinding  {

    /**
     * No included layouts are mapped through this table, so mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is not in
        // this table, so the numbers run from 2 to 21, which together with slots 0 and 1 makes the
        // 22 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvToday, 2);
        sViewsWithIds.put(R.id.clToday, 3);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvCityNameToday, 4);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvWindDirectionToday, 5);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvWindLevelToday, 6);
        sViewsWithIds.put(R.id.tvAirQualityToday, 7);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvAqiToday, 8);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.ivSkyConToday, 9);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.ivPlayToday, 10);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.today24View, 11);
        sViewsWithIds.put(R.id.tvTomorrow, 12);
        sViewsWithIds.put(R.id.clTomorrow, 13);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvCityNameTomorrow, 14);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvWindDirectionTomorrow, 15);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvWindLevelTomorrow, 16);
        sViewsWithIds.put(R.id.tvAirQualityTomorrow, 17);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tvAqiTomorrow, 18);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.ivSkyConTomorrow, 19);
        sViewsWithIds.put(R.id.ivPlayTomorrow, 20);
        sViewsWithIds.put(cn.rouyun.weather.app.R.id.tomorrow24View, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the view in slot 1, or null when mapBindings left that slot empty.
     */
    @Nullable
    private final cn.garsano.android.weather.databinding.CustomBarBinding mboundView01;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this value with
     * 0x1 before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVoiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array and must exceed the largest slot number in
        // sViewsWithIds, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, and each cast is paired with the slot
        // for that view. clToday is slot 3, so it takes bindings[3]. A wrong index would throw
        // ClassCastException or bind the wrong view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (cn.garsano.android.weather.common.widget.Hour24ItemView) bindings[11]
            , (cn.garsano.android.weather.common.widget.Hour24ItemView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root by inflation. setRootTag then tags root with this
        // binding, so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        // Wraps slot 1 in its own CustomBarBinding when that slot is present.
        this.mboundView01 = bindings[1] != null ? cn.garsano.android.weather.databinding.CustomBarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses. requestRebind then schedules
                // executeBindings, which clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since after construction
            // only those two methods write the flags.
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

    /**
     * The local field count is 0, so no observable field is registered and no change can mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the dirty flags. No view is given a value here, so the views keep whatever the
     * layout or other code sets on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// clang-format on
