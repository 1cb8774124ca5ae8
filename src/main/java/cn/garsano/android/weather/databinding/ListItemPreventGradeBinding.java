/*
 * Binds one row of a prevention-grade list: a LinearLayout holding a name, a content text, a grade
 * image and a bottom divider View. The inflate overloads create the row detached, optionally add
 * it to a parent, and pass it to bind. bind resolves all four children by id and returns a binding
 * only when each one is present; otherwise it throws with the missing id's name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class ListItemPreventGradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class carrying the bottomLine id is accepted without a
     * failing cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ListItemPreventGradeBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull ImageView ivGrade, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivGrade = ivGrade;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPreventGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPreventGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create fitting layout params. Attach false keeps
        // the returned view as the row rather than the parent.
        View root = inflater.inflate(R.layout.list_item_prevent_grade, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPreventGradeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        // The lookup order bottomLine, ivGrade, tvContent, tvName sets which id is reported. If a
        // row lacks both tvContent and tvName, the error names tvContent.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.ivGrade;
            // If a view with this id exists but is not an ImageView, the assignment throws
            // ClassCastException rather than reporting a missing view.
            ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root class throws ClassCastException here.
            return new ListItemPreventGradeBinding((LinearLayout) rootView, bottomLine, ivGrade,
                    tvContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
