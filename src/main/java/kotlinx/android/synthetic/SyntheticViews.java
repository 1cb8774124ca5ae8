package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Looks a view up in a fragment's view, as the synthetic accessors did: null once the fragment
 * has no view. Written in Java so the accessors keep a platform type (usable with and without ?.).
 */
public final class SyntheticViews {
    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
