/*
 * Holds typed references to a life-index panel under a LinearLayout root: four pairs of an image
 * and a text view, for car washing, cold risk, dressing and ultraviolet. Both inflate overloads
 * build the view tree detached, attach it to the parent only on request, and hand it to bind. bind
 * resolves the eight children one pair at a time, image before text, and any absent view aborts
 * with a NullPointerException naming it. The constructor is therefore reached only with all eight
 * views present, and the class keeps no other state.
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

public final class LifeIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carWashingImg;

    @NonNull
    public final TextView carWashingText;

    @NonNull
    public final ImageView coldRiskImg;

    @NonNull
    public final TextView coldRiskText;

    @NonNull
    public final ImageView dressingImg;

    @NonNull
    public final TextView dressingText;

    @NonNull
    public final ImageView ultravioletImg;

    @NonNull
    public final TextView ultravioletText;

    private LifeIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView carWashingImg,
            @NonNull TextView carWashingText, @NonNull ImageView coldRiskImg,
            @NonNull TextView coldRiskText, @NonNull ImageView dressingImg,
            @NonNull TextView dressingText, @NonNull ImageView ultravioletImg,
            @NonNull TextView ultravioletText) {
        this.rootView = rootView;
        this.carWashingImg = carWashingImg;
        this.carWashingText = carWashingText;
        this.coldRiskImg = coldRiskImg;
        this.coldRiskText = coldRiskText;
        this.dressingImg = dressingImg;
        this.dressingText = dressingText;
        this.ultravioletImg = ultravioletImg;
        this.ultravioletText = ultravioletText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout so callers can add it to a container or use it as content.
        return rootView;
    }

    @NonNull
    public static LifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LifeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root matching layout params. Because
        // attach is false, the call returns the panel itself, not the parent.
        View root = inflater.inflate(R.layout.life_index, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LifeIndexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        // The lookup order decides which id is reported. For example, with both coldRiskImg and
        // ultravioletText missing, the block exits at coldRiskImg, the third lookup, and the error
        // names only that id.
        missingId: {
            id = R.id.carWashingImg;
            ImageView carWashingImg = ViewBindings.findChildViewById(rootView, id);
            if (carWashingImg == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.carWashingText;
            TextView carWashingText = ViewBindings.findChildViewById(rootView, id);
            if (carWashingText == null) {
                break missingId;
            }

            id = R.id.coldRiskImg;
            ImageView coldRiskImg = ViewBindings.findChildViewById(rootView, id);
            if (coldRiskImg == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.coldRiskText;
            TextView coldRiskText = ViewBindings.findChildViewById(rootView, id);
            if (coldRiskText == null) {
                break missingId;
            }

            id = R.id.dressingImg;
            ImageView dressingImg = ViewBindings.findChildViewById(rootView, id);
            if (dressingImg == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.dressingText;
            TextView dressingText = ViewBindings.findChildViewById(rootView, id);
            if (dressingText == null) {
                break missingId;
            }

            id = R.id.ultravioletImg;
            ImageView ultravioletImg = ViewBindings.findChildViewById(rootView, id);
            if (ultravioletImg == null) {
                break missingId;
            }

            id = cn.rouyun.weather.app.R.id.ultravioletText;
            TextView ultravioletText = ViewBindings.findChildViewById(rootView, id);
            if (ultravioletText == null) {
                break missingId;
            }

            // The eight children plus the root make the nine constructor arguments. Their order
            // must match the constructor's parameters, because swapping two TextViews would still
            // compile.
            return new LifeIndexBinding((LinearLayout) rootView, carWashingImg, carWashingText,
                    coldRiskImg, coldRiskText, dressingImg, dressingText, ultravioletImg,
                    ultravioletText);
        }
        // getResourceName runs only on the failure path, so no name is resolved when the layout is
        // complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
