/*
 * onCreate sets up the activity in a fixed order: the content view through data binding, the
 * lifecycle owner on the binding, the view model from this activity's ViewModelProvider, the
 * app-wide view model, then initDataObserver. A subclass that overrides initDataObserver can call
 * super to keep the load-state logging.
 */
package cn.garsano.android.weather.base.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.garsano.android.weather.base.TypeArgumentsKt;
import cn.garsano.android.weather.base.viewmodel.BaseViewModel;
import cn.garsano.android.weather.common.AppViewModelsKt;
import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.module.app.AppViewModel;

/**
 * Activity whose layout (getLayoutId) is set through data binding and whose view model is the
 * class named by the first type argument. initDataObserver runs at the end of onCreate.
 */
public abstract class BaseLifeCycleActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding>
        extends AppCompatActivity {

    protected VM mViewModel;
    protected DB mDataBinding;
    protected AppViewModel appViewModel;

    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding may be null for a layout that has no binding class, so it is checked before
        // use.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (mDataBinding != null) {
            // Lets LiveData used in binding expressions update the views only while the activity
            // is active.
            mDataBinding.setLifecycleOwner(this);
        }
        // typeArgument walks the class hierarchy for the first type argument that is a
        // BaseViewModel subclass, so a subclass must name a concrete class there or this throws.
        mViewModel = (VM) new ViewModelProvider(this).get(
                TypeArgumentsKt.typeArgument(getClass(), BaseViewModel.class));
        appViewModel = AppViewModelsKt.getAppViewModel();
        initDataObserver();
    }

    protected void initDataObserver() {
        // Observing with this activity as owner removes the observer when the activity is
        // destroyed.
        mViewModel.getLoadState().observe(this, state ->
                Log.d(getClass().getSimpleName(), "load state " + state));
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }
}
