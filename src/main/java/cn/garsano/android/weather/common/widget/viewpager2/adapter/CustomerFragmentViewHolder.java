/*
 * Builds RecyclerView holders whose item view is an empty FrameLayout filling its parent; create
 * is the only way to make one, and getContainer returns that same frame.
 */
package cn.garsano.android.weather.common.widget.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomerFragmentViewHolder extends RecyclerView.ViewHolder{
    
    private CustomerFragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    static CustomerFragmentViewHolder create(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());

        container.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
        // Each container gets a newly generated id, so no two holders share an id.
        container.setId(ViewCompat.generateViewId());
        // Saving is turned off so the frame's view state is neither saved nor restored under this
        // generated id.
        container.setSaveEnabled(false);

        return new CustomerFragmentViewHolder(container);
    }

    FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}
