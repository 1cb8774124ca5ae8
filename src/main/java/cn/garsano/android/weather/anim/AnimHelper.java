/*
 * Cross-fades an outgoing view into an incoming one, either with property animators (changeAnim)
 * or with view animations (alpha). Each call stores what it creates in the fields and replaces the
 * previous values, so cancel() stops only the most recent of each kind. cancel() null-checks every
 * field, so it may run before either method.
 */
package cn.garsano.android.weather.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

public class AnimHelper {

    AnimationSet aset;
    AnimationSet aset1;
    private ObjectAnimator oldAnim = null;
    private ObjectAnimator newAnim = null;

    /**
     * The outgoing view fades from 1 to 0 over 1500 ms while the incoming one fades from 0.2 to 1
     * over 500 ms, so the incoming view is fully opaque a second before the old one has gone.
     */
    public void changeAnim(View bg1,View bg2) {
        oldAnim = ObjectAnimator.ofFloat(bg1, "alpha", 1.0f, 0.0f);
        newAnim = ObjectAnimator.ofFloat(bg2, "alpha", 0.2f, 1.0f);
        oldAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        oldAnim.setDuration(1500).start();
        newAnim.setDuration(500).start();
    }

    public void alpha(View oldView,View newView){
        aset = new AnimationSet(true);
        // Fill-after holds the old view at alpha 0 once its fade ends. aset1 sets no fill, because
        // its fade ends at full opacity, which is how the view looks with no animation.
        aset.setFillAfter(true);
        //旧的
        AlphaAnimation oneAnim = new AlphaAnimation(1.0f, 0.0f);
        oneAnim.setDuration(1500);
        aset.addAnimation(oneAnim);
        oldView.startAnimation(aset);
        //新的
        aset1 = new AnimationSet(true);
        AlphaAnimation twoAnim = new AlphaAnimation(0.0f, 1.0f);
        twoAnim.setDuration(1000);
        aset1.addAnimation(twoAnim);
        newView.startAnimation(aset1);
    }

    public void cancel(){
        if (oldAnim != null) {
            oldAnim.cancel();
        }
        if (newAnim != null) {
            newAnim.cancel();
        }

        if(aset != null){
            aset.cancel();
        }

        if(aset1 != null){
            aset1.cancel();
        }

    }
}
