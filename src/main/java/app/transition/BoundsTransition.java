/*
 * Animates a view's layout rectangle between two captured states. Both capture passes store the
 * view's left, top, right and bottom as a Rect under one key, and createAnimator compares the
 * pair. When they differ, it moves the view back to its start rectangle, then interpolates a Rect
 * toward the end one and writes every step back through sViewUtils.
 */
package app.transition;

import android.animation.Animator;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves and resizes the views whose bounds changed, from their start bounds to their end bounds.
 */
public class BoundsTransition extends Transition {

    private static final String BOUNDS = "bounds:bounds";

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    private static void captureBounds(TransitionValues transitionValues) {
        View view = transitionValues.view;
        transitionValues.values.put(BOUNDS,
                new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
            TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Rect start = (Rect) startValues.values.get(BOUNDS);
        Rect end = (Rect) endValues.values.get(BOUNDS);
        // Unchanged bounds need no animator, and returning null makes createAnimators skip the
        // view.
        if (start.equals(end)) {
            return null;
        }
        final View view = endValues.view;
        // Layout has already placed the view at its end bounds, so it is moved back first;
        // otherwise it would show the end position until the first frame.
        sViewUtils.setLeftTopRightBottom(view, start.left, start.top, start.right, start.bottom);
        ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(), start, end);
        animator.addUpdateListener(animation -> {
            Rect bounds = (Rect) animation.getAnimatedValue();
            sViewUtils.setLeftTopRightBottom(view, bounds.left, bounds.top, bounds.right,
                    bounds.bottom);
        });
        return animator;
    }
}
