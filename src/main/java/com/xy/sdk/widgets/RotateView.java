/*
 * A vertical, centered widget that shows a looping rotate animation above a caption and owns a
 * RotateGestureDetector built from the caller's minimum angle and listener. destroy tears the
 * detector and animation down once, and isDestroyed reports whether that has happened.
 */
package com.xy.sdk.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.sdk.Destroyable;
import com.xy.sdk.R;
import com.xy.sdk.gesture.RotateGestureDetector;

import java.util.concurrent.atomic.AtomicBoolean;

public class RotateView extends LinearLayout implements Destroyable {
    private final RotateGestureDetector gesture;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private final AnimationDrawable animation;

    public RotateView(Context context,
                      int width,
                      float textSize,
                      String text,
                      double minAngle,
                      final RotateGestureDetector.RotateListener listener) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        // The detector is created here, and in this class the only call made on it is stop, in
        // destroy.
        gesture = new RotateGestureDetector(context, minAngle, listener);

        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(width, width);
        // The image is width by width pixels, with 3 dp margins on every side and more top padding
        // (6 dp against 1 dp) inside its background.
        imageView.setImageResource(R.drawable.xy_anim_rotate);
        imageView.setBackgroundResource(R.drawable.xy_bg_rotate);
        int margin = dpToPx(3);
        layoutParams.setMargins(margin, margin, margin,margin);
        int p = dpToPx(1);
        int pTop = dpToPx(6);
        imageView.setPadding(p, pTop, p, p);
        // If the image resource is not an AnimationDrawable, the field stays null and both start
        // and stop are skipped.
        animation = imageView.getDrawable() instanceof  AnimationDrawable ? (AnimationDrawable)imageView.getDrawable(): null;
        addView(imageView, layoutParams);

        TextView textView = new TextView(context);
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Null or empty text falls back to the built-in two-line caption.
        if (text != null && !text.isEmpty()) {
            textView.setText(text);
        } else {
            textView.setText("转一转跳转至\n第三方应用或详情页");
        }
        textView.setShadowLayer(5, 1, 1, Color.parseColor("#80000000"));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, textParams);

        // Layout params for a FrameLayout parent, given as 30 by 30 raw pixels rather than dp.
        setLayoutParams(new FrameLayout.LayoutParams(30, 30));

        if (animation != null) {
            animation.start();
        }
    }

    /**
     * applyDimension multiplies by the display density and the cast truncates; at density 2.75, 3
     * dp gives 8.25 and becomes 8 px.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    public void destroy() {
        // compareAndSet lets only the first call stop the detector and animation; repeated or
        // concurrent calls do nothing further.
        if (destroyed.compareAndSet(false, true)) {
            gesture.stop();
            if (animation != null) {
                animation.stop();
            }
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }
}
