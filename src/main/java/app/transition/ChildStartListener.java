/*
 * Links a TransitionSet to its children's start and end events. In mode 0 one instance is shared:
 * the first child to start starts the set once, guarded by mStarted, and each child end counts
 * mChildCount down until the set ends. In mode 1 each child's end runs the next child's animators,
 * which chains the children one after another.
 */
package app.transition;

/**
 * Listens to the children of a TransitionSet. Mode 0 starts the set with its first child and ends
 * it when its last child ends; mode 1 runs the next child once the one it listens to has ended.
 */
public class ChildStartListener implements TransitionListener {

    public final int mode;
    public final Transition next;
    public TransitionSet transitionSet;

    public ChildStartListener() {
        this(0, null);
    }

    public ChildStartListener(int mode, Transition next) {
        this.mode = mode;
        this.next = next;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (mode == 0 && !transitionSet.mStarted) {
            transitionSet.mStarted = true;
            transitionSet.startTransition();
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (mode) {
            case 0:
                if (--transitionSet.mChildCount == 0) {
                    transitionSet.mStarted = false;
                    transitionSet.endTransition();
                }
                break;
            case 1:
                next.runAnimators();
                break;
        }
        // Each listener detaches after the end it handles, so a reused child does not report to it
        // again.
        transition.removeListener(this);
    }
}
