/*
 * Shows download progress in a dialog whose whole content is the CustomDownloadDialogBinding
 * layout, inflated once in the constructor. Callers update the bar and percentage text through the
 * two getters; the dialog never changes them itself.
 */
package cn.garsano.android.weather.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.garsano.android.weather.databinding.CustomDownloadDialogBinding;

/** The download's progress: a bar and its percentage. */
public class UpgradingDialog extends Dialog {
    private final CustomDownloadDialogBinding mBinding;

    public UpgradingDialog(Activity activity) {
        super(activity);
        // The activity's inflater gives the layout the activity's theme, and setContentView then
        // makes the binding's root the dialog's whole content.
        mBinding = CustomDownloadDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    public ProgressBar getPgBar() {
        return mBinding.jjdxmUpdateProgressBar;
    }

    public TextView getTvPg() {
        return mBinding.jjdxmUpdateProgressText;
    }
}
