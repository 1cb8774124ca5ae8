/*
 * Builds the same layout as the rotate widget, but with a shake animation and a
 * ShakeGestureDetector made from the caller's threshold, shake duration and listener. The image
 * has no background, margins or padding. destroy stops the detector and animation once.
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
import com.xy.sdk.gesture.ShakeGestureDetector;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShakeView extends LinearLayout implements Destroyable {
    private final ShakeGestureDetector gesture;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private final AnimationDrawable animation;

    public ShakeView(Context context,
                     int width,
                     float textSize,
                     String text,
                     double threshold,
                     int shakeDuration,
                     final ShakeGestureDetector.ShakeListener listener) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        // threshold and shakeDuration go straight to the detector; this class does not check them.
        gesture = new ShakeGestureDetector(context, threshold, shakeDuration, listener);

        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(width, width);
        imageView.setImageResource(R.drawable.xy_anim_shake);
        // Null when the resource is not an AnimationDrawable, in which case start and stop are
        // skipped.
        animation = imageView.getDrawable() instanceof  AnimationDrawable ? (AnimationDrawable)imageView.getDrawable(): null;
        addView(imageView, layoutParams);

        TextView textView = new TextView(context);
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Null or empty text uses the built-in two-line caption.
        if (text != null && !text.isEmpty()) {
            textView.setText(text);
        } else {
            textView.setText("摇一摇跳转至\n第三方应用或详情页");
        }
        textView.setShadowLayer(5, 1, 1, Color.parseColor("#80000000"));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, textParams);

        // 30 by 30 raw pixels, meant for a FrameLayout parent.
        setLayoutParams(new FrameLayout.LayoutParams(30, 30));

        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void destroy() {
        // Only the first call passes compareAndSet, so the detector and animation are stopped once
        // even if several threads call destroy at the same time.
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
