/*
 * Drives an in-app update. check validates the version info, prepares the target and temporary APK
 * files and shows a prompt dialog. The dialog's confirm button requests storage permissions, and a
 * grant calls update, which downloads into the temporary file. The downloader reports back through
 * onStart, onProgress and onFinish, which drive a progress dialog. On finish, the agent either
 * reports the stored error or renames the temporary file to the APK and installs it. A status of
 * "2" forces the update, hiding the cancel button. mUpdating is shared with the prompter, so
 * closing the dialog to download is not treated as a user cancel.
 */
package cn.garsano.android.weather.common.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.permission.PermissionResult;
import cn.garsano.android.weather.common.permission.Permissions;
import cn.garsano.android.weather.common.update.listener.IDownloadAgent;
import cn.garsano.android.weather.common.update.listener.IUpdateAgent;
import cn.garsano.android.weather.common.update.listener.IUpdateDownloader;
import cn.garsano.android.weather.common.update.listener.IUpdatePrompter;
import cn.garsano.android.weather.common.update.listener.OnCancelListener;
import cn.garsano.android.weather.common.update.listener.OnDownloadListener;
import cn.garsano.android.weather.common.update.listener.OnFailureListener;
import cn.garsano.android.weather.model.AppVersion;

import java.io.File;

import xdroid.toaster.Toaster;

public class UpdateAgent implements IUpdateAgent, IDownloadAgent {

    private Context mContext;
    private final AppCompatActivity mActivity;
    private AppVersion mInfo;
    private OnCancelListener mOnCancelListener;
    private IUpdateDownloader mDownloader;
    private OnDownloadListener mOnDownloadListener;
    private OnFailureListener mOnFailureListener;
    private boolean mForce;
    private IUpdatePrompter mPrompter;
    private File mTmpFile, mApkFile;
    private UpdateError mError = null;
    private boolean mUpdating = false;

    public UpdateAgent(AppCompatActivity context, AppVersion info, OnCancelListener cancelListener) {

        mContext = context;
        mActivity = context;
        mInfo = info;
        mOnCancelListener = cancelListener;
        mDownloader = new DefaultUpdateDownloader(mContext);
        mPrompter = new DefaultUpdatePrompter(context);
        mOnFailureListener = new DefaultFailureListener(context);
        mOnDownloadListener = new DefaultDialogDownloadListener(context);
        // Only a status string of exactly "2" forces the update; any other value, including null,
        // leaves the dialog cancellable.
        mForce = "2".equals(info.getStatus());
    }


    /**
     * Reacts only to request code 341 and checks just the first result, so a grant of the first
     * permission alone starts the update.
     */
    ActivityCompat.OnRequestPermissionsResultCallback callback = (requestCode, permissions, grantResults) -> {

        if (requestCode == 341) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                update();
            }
        }
    };

    public ActivityCompat.OnRequestPermissionsResultCallback getCallback() {
        return callback;
    }

    @Override
    public void setError(UpdateError error) {
        this.mError = error;
    }

    @Override
    public void update() {
        // Set before the prompt is dismissed, because the prompt's dismiss listener fires onCancel
        // unless mUpdating is true.
        mUpdating = true;
        doDownload();
        mPrompter.dismiss();
    }

    @Override
    public OnCancelListener getCancelListener() {
        return mOnCancelListener;
    }

    @Override
    public void onStart() {
        mOnDownloadListener.onStart();
    }

    @Override
    public void onProgress(int progress) {
        mOnDownloadListener.onProgress(progress);
    }

    @Override
    public void onFinish() {
        mOnDownloadListener.onFinish();
        // An error recorded through setError before this point skips the rename and the install,
        // leaving the temporary file in place.
        if (mError != null) {
            mOnFailureListener.onFailure(mError);
        } else {
            mTmpFile.renameTo(mApkFile);
            doInstall();
        }
    }

    public void check() {
        // check must run before update, since it assigns mApkFile and mTmpFile, which doDownload
        // and onFinish use.
        if (mError != null) {
            doFailure(mError);
        } else if (mInfo == null) {
            doFailure(new UpdateError(UpdateError.CHECK_NO_INFO));
        } else {
            mApkFile = UpdateUtil.makeFile(mContext);
            mTmpFile = new File(UpdateUtil.getTempPath(mContext));
            doPrompt();
        }
    }


    void doPrompt() {

        mPrompter.prompt(this);
    }

    void doDownload() {
        mDownloader.download(this, mInfo.getAppPackageAddress(), mTmpFile);
    }

    void doInstall() {
        UpdateUtil.install(mContext, mApkFile, mForce);
    }

    void doFailure(UpdateError err) {
        // Errors whose isError is false are dropped silently, so only real errors reach the
        // failure listener.
        if (err.isError()) {
            mOnFailureListener.onFailure(err);
        }
    }


    private void requestPermission(IUpdateAgent agent) {
        String[] permissionsToRequest = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Both storage permissions are requested together. Any result other than Grant shows a
        // toast and closes the prompt, which counts as a cancel when the update is not forced.
        new Permissions(mActivity).request(permissionsToRequest).observe(mActivity, permissionResult -> {
            // success.
            if (permissionResult instanceof PermissionResult.Grant) {
                agent.update();
                return;
            }
            // failure.
            Toaster.toast("需要打开文件读写权限");
            mPrompter.dismiss();
        });
    }

    /**
     * On Android M and later, returns true when the system would not show a rationale for the
     * permission; below M it always returns false.
     */
    private static boolean hasPermissionDeniedForever(final Activity activity, final String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return !activity.shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    /**
     * Starts a new UpdateDownloader on each call, passing the download address as the name.
     */
    private static class DefaultUpdateDownloader implements IUpdateDownloader {
        final Context mContext;

        public DefaultUpdateDownloader(Context context) {
            mContext = context;
        }

        @Override
        public void download(IDownloadAgent agent, String name, File to) {
            new UpdateDownloader(agent, mContext, name, to).execute();
        }

    }

    /**
     * Non-static so it can read the agent's mInfo, mForce and mUpdating and call
     * requestPermission.
     */
    private class DefaultUpdatePrompter implements IUpdatePrompter {

        private Dialog dialog;
        private TextView update_version_num;
        private TextView update_id_ok;
        private ImageView update_id_cancel;
        private TextView update_content;
        private Activity mActivity;


        public DefaultUpdatePrompter(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void prompt(final IUpdateAgent agent) {
            if (mActivity.isFinishing()) {
                return;
            }
            // Prevents a second dialog from stacking when prompt is called while one is already
            // visible.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            dialog = new Dialog(mActivity, R.style.dialog_2_button);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(mActivity, R.layout.activity_update_dialog, null);
            dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            update_content = view.findViewById(R.id.update_content);
            update_id_ok = view.findViewById(R.id.update_id_ok);
            update_id_cancel = view.findViewById(R.id.update_id_cancel);
            update_version_num = view.findViewById(R.id.update_version_num);
            update_content.setVisibility(View.GONE);
            // Shows the version code with a "V " prefix; for example, 12 becomes "V 12".
            update_version_num.setText("V " + mInfo.getVersionCode());

            update_id_ok.setOnClickListener(v -> {
                requestPermission(agent);
            });
            update_id_cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // A forced update hides the cancel button and ignores back presses, leaving confirm as
            // the only button.
            if (mForce) {
                dialog.setCancelable(false);
                update_id_cancel.setVisibility(View.GONE);
            }

            dialog.show();
            // Any dismissal, whether by the cancel button, a back press or a permission denial,
            // reports a cancel unless the update is forced or a download has begun.
            dialog.setOnDismissListener(dialog -> {
                if (!mForce && !mUpdating) {
                    agent.getCancelListener().onCancel();
                }
            });

        }

        @Override
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Logs the error text and shows it in a long toast.
     */
    private static class DefaultFailureListener implements OnFailureListener {

        private Context mContext;

        public DefaultFailureListener(Context context) {
            mContext = context;
        }

        @Override
        public void onFailure(UpdateError err) {
            UpdateUtil.log(err.toString());
            Toast.makeText(mContext, err.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private static class DefaultDialogDownloadListener implements OnDownloadListener {

        private Activity mActivity;

        private UpgradingDialog mDialog;

        public DefaultDialogDownloadListener(Activity context) {
            mActivity = context;
        }

        @Override
        public void onStart() {
            // When the activity is finishing, no dialog is created, so later onProgress calls see
            // a null mDialog and do nothing.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            mDialog = new UpgradingDialog(mActivity);
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        public void onProgress(int progress) {
            if (mDialog != null) {
                if (mDialog.getPgBar() != null) {
                    mDialog.getPgBar().setProgress(progress);
                }
                if (mDialog.getTvPg() != null) {
                    // Progress is shown as a percentage label; for example, 42 becomes "42%".
                    mDialog.getTvPg().setText(progress + "%");
                }
            }
        }

        @Override
        public void onFinish() {
            // Exceptions from dismissing are swallowed, so a failed dismiss does not stop the
            // agent's onFinish from going on to rename and install.
            try {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            } catch (Exception e) {

            }
        }
    }
}
