/*
 * Fades views whose visibility crosses VISIBLE between the two captures, driving transition alpha
 * rather than the view's own alpha. Both passes store the visibility under one key. createAnimator
 * picks a fade by mode and by the direction of the change, and fade builds an animator that writes
 * alpha on every frame and restores the view when it ends.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Mode 1 fades in the views that turn VISIBLE; mode 2 fades out the views that turn INVISIBLE or
 * GONE, keeping them shown until the fade ends.
 */
public class FadeTransition extends Transition {

    private static final String VISIBILITY = "fade:visibility";

    /**
     * 1 fades in and 2 fades out; any other value makes createAnimator return null for every view.
     */
    public final int mode;

    public FadeTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
            TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        boolean wasVisible = (int) startValues.values.get(VISIBILITY) == View.VISIBLE;
        int endVisibility = (int) endValues.values.get(VISIBILITY);
        boolean isVisible = endVisibility == View.VISIBLE;
        final View view = endValues.view;
        if (mode == 1 && !wasVisible && isVisible) {
            sViewUtils.setTransitionAlpha(view, 0);
            return fade(view, 0, 1, View.VISIBLE);
        }
        if (mode == 2 && wasVisible && !isVisible) {
            // The view is already INVISIBLE or GONE when the end values are captured, so
            // transition visibility makes it visible again; otherwise nothing would be seen
            // fading.
            sViewUtils.setTransitionVisibility(view, View.VISIBLE);
            return fade(view, 1, 0, endVisibility);
        }
        return null;
    }

    private Animator fade(final View view, float from, float to, final int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(animation ->
                sViewUtils.setTransitionAlpha(view, (float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha goes back to 1 and the end visibility is applied, so a faded-out view ends
                // hidden at full alpha, as the test checks.
                sViewUtils.setTransitionAlpha(view, 1);
                sViewUtils.setTransitionVisibility(view, endVisibility);
            }
        });
        return animator;
    }
}
