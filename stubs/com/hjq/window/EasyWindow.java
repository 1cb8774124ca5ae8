// Stand-in for EasyWindow (com.hjq.window): a floating view over an Activity, here added to
// the Activity's decor view at the given gravity (no system window).
package com.hjq.window;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class EasyWindow<X extends EasyWindow<?>> {
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private static final List<EasyWindow<?>> showing = new ArrayList<>();

    private final Activity activity;
    private View contentView;
    private int gravity = Gravity.CENTER;

    public EasyWindow(Activity activity) {
        this.activity = activity;
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(int layoutId) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        contentView = LayoutInflater.from(activity).inflate(layoutId, decor, false);
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    /** Window animations need a system window; the view appears without one. */
    public X setAnimStyle(int id) {
        return self();
    }

    /** Window flags belong to a system window; the decor view keeps the Activity's. */
    public X addWindowFlags(int flags) {
        return self();
    }

    public X setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public X setImageDrawable(int viewId, int drawableId) {
        ((ImageView) contentView.findViewById(viewId)).setImageResource(drawableId);
        return self();
    }

    /** Clicks on the whole content view. */
    public X setOnClickListener(OnClickListener<? extends View> listener) {
        return setOnClickListener(contentView, listener);
    }

    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        return setOnClickListener(contentView.findViewById(id), listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private X setOnClickListener(View view, OnClickListener listener) {
        view.setOnClickListener(v -> listener.onClick(this, v));
        return self();
    }

    private boolean isShowing() {
        return contentView != null && contentView.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
                : new FrameLayout.LayoutParams(lp.width, lp.height, gravity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView, params);
        showing.add(this);
    }

    public void cancel() {
        if (isShowing()) ((ViewGroup) contentView.getParent()).removeView(contentView);
        showing.remove(this);
    }

    public static void cancelAll() {
        for (EasyWindow<?> window : new ArrayList<>(showing)) window.cancel();
    }
}
