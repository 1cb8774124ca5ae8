/*
 * Declares the typed fields for the life-index detail fragment layout: a back image, a title, a
 * status view, a RadioGroup of six RadioButton tabs, and a RecyclerView. Unlike the plain
 * bindings, this class is abstract and extends ViewDataBinding. Its static inflate and bind
 * methods delegate to the data-binding runtime, which supplies the concrete binding for the
 * layout; the overloads without a component pass DataBindingUtil's default component. The fields
 * are assigned once in the constructor from views the subclass has already found.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;

public abstract class LifeIndexDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View status;

    @NonNull
    public final RadioButton tabCar;

    @NonNull
    public final RadioButton tabCold;

    @NonNull
    public final RadioButton tabComfort;

    @NonNull
    public final RadioButton tabDressing;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RadioButton tabSport;

    @NonNull
    public final RadioButton tabUV;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. The
     * view arguments must arrive in the same order as the parameters, which the subclass supplies
     * by slot index.
     */
    protected LifeIndexDetailFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, View status,
            RadioButton tabCar, RadioButton tabCold, RadioButton tabComfort,
            RadioButton tabDressing, RadioGroup tabGroup, RadioButton tabSport, RadioButton tabUV,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.status = status;
        this.tabCar = tabCar;
        this.tabCold = tabCold;
        this.tabComfort = tabComfort;
        this.tabDressing = tabDressing;
        this.tabGroup = tabGroup;
        this.tabSport = tabSport;
        this.tabUV = tabUV;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LifeIndexDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifeIndexDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the runtime pairs
        // with it. With attachToRoot false, the root parameter only serves for layout params.
        return ViewDataBinding.<LifeIndexDetailFragmentBinding>inflateInternal(inflater, R.layout.life_index_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LifeIndexDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifeIndexDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload, but with no parent and no attaching.
        return ViewDataBinding.<LifeIndexDetailFragmentBinding>inflateInternal(inflater, R.layout.life_index_detail_fragment, null, false, component);
    }

    @NonNull
    public static LifeIndexDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static LifeIndexDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // life_index_detail_fragment for this view. This overload's return is marked nullable,
        // unlike the one-argument bind.
        return (LifeIndexDetailFragmentBinding)bind(component, view, R.layout.life_index_detail_fragment);
    }
}
