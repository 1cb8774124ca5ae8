package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * Item view that inflates its layout into itself; data is bound later through initView.
 */
public abstract class BaseItemView extends RelativeLayout {
    protected Context mContext;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public abstract int getLayoutId();

    public abstract <T> void initView(T entity);
}
