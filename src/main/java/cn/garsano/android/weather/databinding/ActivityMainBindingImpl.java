/*
 * Binds the main screen layout to typed view fields and holds no data variables. A static table
 * gives 22 view ids the slots 1 to 22 of the array that mapBindings fills, with the root in slot
 * 0. The private constructor passes those slots, in a fixed order, to the ActivityMainBinding
 * superclass. One dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package cn.garsano.android.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rouyun.weather.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view gets in the bindings array; for
        // example, the view with id tabNews lands in slot 8, which the constructor casts to
        // RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabGroup, 1);
        sViewsWithIds.put(R.id.tabTools, 2);
        sViewsWithIds.put(R.id.tabWeather, 3);
        sViewsWithIds.put(R.id.tab15, 4);
        sViewsWithIds.put(R.id.tabAir, 5);
        sViewsWithIds.put(R.id.tabCalendar, 6);
        sViewsWithIds.put(R.id.tabDiary, 7);
        sViewsWithIds.put(R.id.tabNews, 8);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.tabRed, 9);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.main_root, 10);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.fragment, 11);
        sViewsWithIds.put(R.id.llPermissionExplain, 12);
        sViewsWithIds.put(R.id.tvExplain, 13);
        sViewsWithIds.put(R.id.tvPermissionName, 14);
        sViewsWithIds.put(R.id.llInterstitialHome, 15);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.bottom, 16);
        sViewsWithIds.put(R.id.flHomeInterstitial, 17);
        sViewsWithIds.put(R.id.ivCloseInterstitial, 18);
        sViewsWithIds.put(R.id.loadingLayout, 19);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.loadingProgress, 20);
        sViewsWithIds.put(R.id.tvProgress, 21);
        sViewsWithIds.put(cn.garsano.android.weather.R.id.interstitialTrigger, 22);
    }

    /**
     * All bits are set at construction so the binding counts as dirty from the start; the
     * constructor's invalidateAll then narrows this to bit 0, the only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass constructor's parameter order, and a slot
        // holding a view of another type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (cn.garsano.android.ad.expressAd.NativeAdFrameLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.garsano.android.weather.common.widget.WindowInsertFrameLayout) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the view tag on mainRoot once the views have been collected into the array.
        this.mainRoot.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind it requests runs executeBindings, which
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty word; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
}
