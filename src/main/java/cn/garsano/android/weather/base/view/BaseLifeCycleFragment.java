/*
 * Setup is split across the fragment lifecycle. The view model is created in onCreate, so it
 * outlives view recreation. onCreateView builds the binding and a FrameLayout wrapper.
 * onViewCreated then calls initView, initDataObserver and initData in that order. The default
 * initDataObserver shows the progress bar only while the load state is LOADING.
 */
package cn.garsano.android.weather.base.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.garsano.android.weather.base.TypeArgumentsKt;
import cn.garsano.android.weather.base.viewmodel.BaseViewModel;
import cn.garsano.android.weather.common.AppViewModelsKt;
import cn.garsano.android.weather.common.ViewExtKt;
import cn.garsano.android.weather.common.state.StateType;
import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.module.app.AppViewModel;

/**
 * Fragment whose layout (getLayoutId) is inflated through data binding and whose view model is
 * the class named by the first type argument. Once the view exists: initView, initDataObserver,
 * initData. A progress indicator over the layout follows showLoading / showSuccess and the view
 * model's load state.
 */
public abstract class BaseLifeCycleFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding>
        extends Fragment {

    protected VM mViewModel;
    protected DB mDataBinding;
    /**
     * Taken when the fragment object is constructed, before any lifecycle call.
     */
    protected AppViewModel appViewModel = AppViewModelsKt.getAppViewModel();
    private View mLoadingView;

    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment rather than its view, so the same view model survives
        // onDestroyView and onCreateView cycles.
        mViewModel = (VM) new ViewModelProvider(this).get(
                TypeArgumentsKt.typeArgument(getClass(), BaseViewModel.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A layout without data binding gives a null binding. It is still inflated plainly so the
        // fragment shows it, but mDataBinding stays null and subclasses must allow for that.
        View content = mDataBinding != null
                ? mDataBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        // The wrapper lets the progress bar sit over the content without touching the subclass's
        // layout; getView therefore returns this FrameLayout, not the layout's own root.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(content);
        mLoadingView = new ProgressBar(inflater.getContext());
        // Starts hidden; only showLoading makes it visible.
        mLoadingView.setVisibility(View.GONE);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mDataBinding != null) {
            // Uses the view's lifecycle rather than the fragment's, so binding updates stop when
            // the view is destroyed while the fragment lives on.
            mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // Views are set up before observers can push values into them, and initData runs last so
        // any load it starts is already being observed.
        initView();
        initDataObserver();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initDataObserver() {
        // Tied to the view lifecycle, so a recreated view adds its observer once and the old one
        // is dropped with the old view.
        mViewModel.getLoadState().observe(getViewLifecycleOwner(), state -> {
            // LOADING shows the bar; every other code hides it, including ERROR and NETWORK_ERROR,
            // which are also logged below.
            if (state.getCode() == StateType.LOADING) {
                showLoading();
            } else {
                showSuccess();
            }
            if (state.getCode() == StateType.ERROR || state.getCode() == StateType.NETWORK_ERROR) {
                Log.e(getClass().getSimpleName(), "load failed: " + state.getMessage());
            }
        });
    }

    protected void showLoading() {
        // The null check covers calls made before onCreateView has created the bar.
        if (mLoadingView != null) mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void showSuccess() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
    }

    protected boolean navigate(View view, int fromId, int actionId) {
        return ViewExtKt.navigate(view, fromId, actionId, null);
    }

    protected boolean navUp(View view) {
        return ViewExtKt.navigateUp(view);
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }
}
