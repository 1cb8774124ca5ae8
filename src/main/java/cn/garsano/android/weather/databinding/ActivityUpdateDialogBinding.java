/*
 * Inflates the update dialog layout and wraps it in a view binding with typed fields for its card,
 * content text, cancel image, confirm text and version text. Both inflate overloads end in bind,
 * which finds each of the five children in turn and stops at the first one missing. The binding
 * holds references only and sets no text or listeners.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class ActivityUpdateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardv;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final ImageView updateIdCancel;

    @NonNull
    public final TextView updateIdOk;

    @NonNull
    public final TextView updateVersionNum;

    /**
     * Only bind calls this, and only after every child has been found non-null.
     */
    private ActivityUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardv,
            @NonNull TextView updateContent, @NonNull ImageView updateIdCancel,
            @NonNull TextView updateIdOk, @NonNull TextView updateVersionNum) {
        this.rootView = rootView;
        this.cardv = cardv;
        this.updateContent = updateContent;
        this.updateIdCancel = updateIdCancel;
        this.updateIdOk = updateIdOk;
        this.updateVersionNum = updateVersionNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true makes addView throw NullPointerException.
     */
    @NonNull
    public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below, not by the inflater, so the parent still supplies layout
        // parameters while the addView call depends on attachToParent.
        View root = inflater.inflate(R.layout.activity_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names it.
        int id;
        missingId: {
            // Children are checked in this order, so when several are missing the exception names
            // cardv, the first one checked.
            id = R.id.cardv;
            CardView cardv = ViewBindings.findChildViewById(rootView, id);
            if (cardv == null) {
                break missingId;
            }

            id = R.id.update_content;
            TextView updateContent = ViewBindings.findChildViewById(rootView, id);
            if (updateContent == null) {
                break missingId;
            }

            id = R.id.update_id_cancel;
            ImageView updateIdCancel = ViewBindings.findChildViewById(rootView, id);
            if (updateIdCancel == null) {
                break missingId;
            }

            id = R.id.update_id_ok;
            TextView updateIdOk = ViewBindings.findChildViewById(rootView, id);
            if (updateIdOk == null) {
                break missingId;
            }

            id = R.id.update_version_num;
            TextView updateVersionNum = ViewBindings.findChildViewById(rootView, id);
            if (updateVersionNum == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded; the root is cast to
            // RelativeLayout without a check, so any other root type throws ClassCastException.
            return new ActivityUpdateDialogBinding((RelativeLayout) rootView, cardv, updateContent,
                    updateIdCancel, updateIdOk, updateVersionNum);
        }
        // The id here is the last one assigned before the break, which is the first child found
        // missing; getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
