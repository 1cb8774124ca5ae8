/*
 * Exposes a layout whose only view is a Toolbar, so the binding's root and its toolbar field are
 * one and the same object. The inflate methods inflate the layout and pass the result to bind,
 * which casts the view without any id lookup.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.garsano.android.weather.R;

public final class LayoutToolbarBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.Toolbar rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private LayoutToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
            @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the toolbar itself rather than the parent. The
        // optional addView then attaches it, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // Guards a direct bind call made with null, giving a NullPointerException that names the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed is not an appcompat Toolbar. No id lookup
        // is done, since the toolbar is the root.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

        return new LayoutToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, toolbar);
    }
}
