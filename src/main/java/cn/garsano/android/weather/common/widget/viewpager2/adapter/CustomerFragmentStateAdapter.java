/*
 * Abstract base that hands a host fragment or activity to FragmentStateAdapter, whose
 * FragmentManager and Lifecycle then own the page fragments. Subclasses still supply
 * createFragment and getItemCount.
 */
package cn.garsano.android.weather.common.widget.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages for CustomerViewPager2.
 */
public abstract class CustomerFragmentStateAdapter extends FragmentStateAdapter {

    public CustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public CustomerFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
