/*
 * Runs one delayed transition on a root. It waits for the root's next pre-draw, when the layout
 * changes are in, and then captures end values and builds and starts the animators. The root's
 * list of running transitions is shared through TransitionManager; this transition joins it and
 * leaves it when it ends. If the root is detached before it draws, the pending entry is dropped
 * and the transitions already running there are resumed.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for the next pre-draw of a root that beginDelayedTransition made pending, then captures
 * the end values and runs the transition. It drops the pending root if the root is detached first.
 */
public class MultiListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener, TransitionListener {

    public Transition transition;
    public ViewGroup sceneRoot;
    private ArrayList<Transition> running;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    private static void resume(ArrayList<Transition> paused, ViewGroup sceneRoot) {
        for (Transition pausedTransition : paused) {
            pausedTransition.resume(sceneRoot);
        }
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listeners first makes this run only once per pending root.
        removeListeners();
        TransitionManager.sPendingTransitions.remove(sceneRoot);
        running = TransitionManager.getRunningTransitions()
                .computeIfAbsent(sceneRoot, root -> new ArrayList<>());
        // The snapshot is taken before this transition is added, so only the transitions that were
        // already running are resumed.
        ArrayList<Transition> paused = new ArrayList<>(running);
        running.add(transition);
        transition.addListener(this);
        transition.captureValues(sceneRoot, false);
        resume(paused, sceneRoot);
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues,
                new ArrayList<TransitionValues>(), new ArrayList<TransitionValues>());
        transition.runAnimators();
        // Returning true lets the frame draw.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionManager.sPendingTransitions.remove(sceneRoot);
        ArrayList<Transition> paused = TransitionManager.getRunningTransitions().get(sceneRoot);
        if (paused != null) {
            resume(paused, sceneRoot);
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        running.remove(transition);
        transition.removeListener(this);
    }
}
