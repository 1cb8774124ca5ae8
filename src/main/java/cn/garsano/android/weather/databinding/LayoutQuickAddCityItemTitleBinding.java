/*
 * Wraps a quick-add city title row, a RelativeLayout holding an icon and a title text, in typed
 * view fields. Both inflate overloads end in bind, and bind can also be called on a view the
 * caller already holds. bind looks up each child by id and fails fast if one is absent, so any
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutQuickAddCityItemTitleBinding implements ViewBinding {
    /**
     * This is the same object as rlCityItemRoot, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRecommendCityIcon;

    @NonNull
    public final RelativeLayout rlCityItemRoot;

    @NonNull
    public final TextView tvRecommendCityTitle;

    private LayoutQuickAddCityItemTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
            @NonNull TextView tvRecommendCityTitle) {
        this.rootView = rootView;
        this.ivRecommendCityIcon = ivRecommendCityIcon;
        this.rlCityItemRoot = rlCityItemRoot;
        this.tvRecommendCityTitle = tvRecommendCityTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuickAddCityItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickAddCityItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. With
        // attach false, the inflater returns the new row itself rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.layout_quick_add_city_item_title, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuickAddCityItemTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.iv_recommend_city_icon;
            ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendCityIcon == null) {
                break missingId;
            }

            // There is no lookup here because the root itself is this field, so rootView must be a
            // RelativeLayout or the cast throws ClassCastException.
            RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_recommend_city_title;
            TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendCityTitle == null) {
                break missingId;
            }

            return new LayoutQuickAddCityItemTitleBinding((RelativeLayout) rootView, ivRecommendCityIcon,
                    rlCityItemRoot, tvRecommendCityTitle);
        }
        // Turns the numeric id of the first missing view into its full resource name for the
        // message. For example, the name ends in id/tv_recommend_city_title when only the title
        // text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
