/*
 * Inflates the spirit activity layout and wraps it in a view binding that exposes its root
 * LinearLayout and its one required SpiritView child. Both inflate overloads lead into bind, which
 * looks up the child by id and either builds the binding or throws an exception naming the missing
 * id.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.SpiritView;

public final class ActivitySpiritBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SpiritView show;

    private ActivitySpiritBinding(@NonNull LinearLayout rootView, @NonNull SpiritView show) {
        this.rootView = rootView;
        this.show = show;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpiritBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivitySpiritBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards lets the parent supply
        // layout parameters, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.activity_spirit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpiritBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names it.
        int id;
        missingId: {
            id = R.id.show;
            SpiritView show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            // The root is cast without a check, so bind on a view that is not a LinearLayout
            // throws ClassCastException.
            return new ActivitySpiritBinding((LinearLayout) rootView, show);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as a name and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
