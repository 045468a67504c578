/*
 * Base of all transitions. A pass before a change records each eligible view's values into
 * startValues, and a pass after it records them into endValues. createAnimators then pairs the two
 * per view and asks the subclass for one animator each, and runAnimators starts them. numInstances
 * counts nested starts, so listeners hear one start and one end per run. Duration, start delay and
 * interpolator reach the animators only when they are set, with -1 or null meaning unset.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import motion.MotionCallback;

/**
 * Captures values of the views under a scene root before and after a change, and animates the
 * difference. Subclasses capture their values and make one animator for each changed view.
 */
public abstract class Transition implements Cloneable {

    /**
     * The view changes of every transition go through this one instance.
     */
    public static final ViewUtilsBase sViewUtils = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new ViewUtilsImpl() : new ViewUtilsBase();

    public TransitionSet parent;
    /**
     * -1 means unset; any other value is added to each animator's own start delay.
     */
    public long startDelay = -1;
    // -1 means unset: the animators keep their own duration.
    public long duration = -1;
    public TimeInterpolator interpolator;
    public MotionCallback propagation;
    public MotionCallback pathMotion;
    public ArrayList<View> targets = new ArrayList<>();
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public TransitionValuesMap startValues = new TransitionValuesMap();
    public TransitionValuesMap endValues = new TransitionValuesMap();
    public ArrayList<Animator> animators = new ArrayList<>();
    /**
     * The number of starts not yet matched by an end; listeners are called only when it goes from
     * 0 to 1 and from 1 to 0.
     */
    public int numInstances;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    public void captureExtraValues(TransitionValues transitionValues) {
    }

    /**
     * Makes the animator for one view, or returns null when it does not change.
     */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
            TransitionValues endValues) {
        return null;
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            // super.clone copies fields shallowly, so every collection is replaced. Targets and
            // listeners are copied so they can change apart from the original's, and captured
            // values and animators start empty.
            clone.targets = new ArrayList<>(targets);
            clone.listeners = new ArrayList<>(listeners);
            clone.startValues = new TransitionValuesMap();
            clone.endValues = new TransitionValuesMap();
            clone.animators = new ArrayList<>();
            // A clone starts unstarted, whatever the original's count.
            clone.numInstances = 0;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isValidTarget(View view) {
        // An empty targets list means every view under the root is captured.
        return targets.isEmpty() || targets.contains(view);
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        (start ? startValues : endValues).clear();
        captureHierarchy(sceneRoot, start);
    }

    private void captureHierarchy(View view, boolean start) {
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            // Runs after both the start and the end capture, so a subclass can add to either set
            // of values.
            captureExtraValues(values);
            (start ? startValues : endValues).put(view, values);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                captureHierarchy(group.getChildAt(i), start);
            }
        }
    }

    /**
     * Pairs the start and end values of each view that this transition captured and keeps the
     * animator made for it; the pairs are added to the two lists.
     */
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMap startValues,
            TransitionValuesMap endValues, ArrayList startValuesList, ArrayList endValuesList) {
        // Start keys come first, in capture order, then the views found only in the end values. A
        // view present on one side only gets null for the other side, which createAnimator must
        // handle.
        LinkedHashSet<View> views = new LinkedHashSet<>(startValues.keySet());
        views.addAll(endValues.keySet());
        for (View view : views) {
            TransitionValues start = startValues.get(view);
            TransitionValues end = endValues.get(view);
            // Only views whose values list this transition among their targetedTransitions are
            // animated; captureHierarchy does not add that entry itself.
            if ((start != null && start.targetedTransitions.contains(this))
                    || (end != null && end.targetedTransitions.contains(this))) {
                Animator animator = createAnimator(sceneRoot, start, end);
                if (animator != null) {
                    startValuesList.add(start);
                    endValuesList.add(end);
                    animators.add(animator);
                }
            }
        }
    }

    public void runAnimators() {
        startTransition();
        // The loop works on a copy because each animator's end listener removes it from animators.
        ArrayList<Animator> pending = new ArrayList<>(animators);
        // With nothing to animate, the transition still starts and ends, so listeners always get
        // the pair.
        if (pending.isEmpty()) {
            endTransition();
            return;
        }
        for (Animator animator : pending) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0) {
                // The transition's delay adds to the delay the animator already has: 100 on an
                // animator set to 50 starts it after 150.
                animator.setStartDelay(startDelay + animator.getStartDelay());
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animators.remove(animation);
                    // The last animator to end ends the transition.
                    if (animators.isEmpty()) {
                        endTransition();
                    }
                }
            });
            animator.start();
        }
    }

    public void start() {
        startTransition();
    }

    public void startTransition() {
        if (numInstances++ == 0) {
            // Listeners are called on a copy because they may remove themselves during the call,
            // as ChildStartListener and MultiListener do, which would break iteration over the
            // live list.
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionStart(this);
            }
        }
    }

    public void endTransition() {
        if (--numInstances == 0) {
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionEnd(this);
            }
        }
    }

    public void pause(View sceneRoot) {
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    public void resume(ViewGroup sceneRoot) {
        for (Animator animator : animators) {
            animator.resume();
        }
    }

    public void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    public void addTarget(View target) {
        targets.add(target);
    }

    public void removeTarget(View target) {
        targets.remove(target);
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPropagation(MotionCallback propagation) {
        this.propagation = propagation;
    }

    public void setPathMotion(MotionCallback pathMotion) {
        this.pathMotion = pathMotion;
    }

    public String toStringWithIndent(String indent) {
        String result = indent + getClass().getSimpleName() + ":";
        // Only set values are printed: a duration of 200 with an interpolator gives
        // "FadeTransition: dur(200) interp(...)".
        if (duration != -1) {
            result += " dur(" + duration + ")";
        }
        if (startDelay != -1) {
            result += " dly(" + startDelay + ")";
        }
        if (interpolator != null) {
            result += " interp(" + interpolator + ")";
        }
        if (!targets.isEmpty()) {
            result += " tgts(" + targets + ")";
        }
        return result;
    }
}
