/*
 * Groups child transitions into one transition that plays them either all at once or one after
 * another. Duration is stored and pushed to existing children. Interpolator, propagation, path
 * motion and running state are pushed to them too and recorded as change flags, so children added
 * later inherit them. Capture, pause, resume and target calls fan out to the children, and
 * createAnimators adds the set's start delay before each child builds its animators. runAnimators
 * then starts the children together, or starts the first and links each child to the next through
 * start listeners.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import motion.MotionCallback;

public class TransitionSet extends Transition {

    /**
     * Bit 1 of mChangeFlags. With the bits below, 2 means running, 4 propagation and 8 path
     * motion; each is set by its setter and checked in addTransition.
     */
    private static final int FLAG_CHANGE_INTERPOLATOR = 1;

    /**
     * Number of children at the moment runAnimators started them.
     */
    public int mChildCount;

    public TransitionSet() {
        transitions = new ArrayList<Transition>();
        // A new set plays its children together until mPlayTogether is cleared.
        mPlayTogether = true;
    }

    @Override
    public final Transition clone() {
        // The clone gets its own list of cloned children, each pointing back to the clone as
        // parent, so changes to the clone's children do not reach this set's list.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<Transition>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = transitions.get(i);
            Transition childClone = transition.clone();
            clone.transitions.add(childClone);
            childClone.parent = clone;
        }
        return clone;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMap startValues,
            TransitionValuesMap endValues,
            ArrayList startValuesList,
            ArrayList endValuesList) {
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = transitions.get(i);
            // The set's start delay is added to every child when playing together,
            // otherwise only to the first child
            if (startDelay > 0 && (mPlayTogether || i == 0)) {
                long childStartDelay = transition.startDelay;
                if (childStartDelay > 0) {
                    transition.setStartDelay(childStartDelay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }

    @Override
    public final void runAnimators() {
        // With no children the set still reports start and then end at once, so its listeners see
        // a full start-to-end cycle.
        if (transitions.isEmpty()) {
            startTransition();
            endTransition();
            return;
        }
        // One shared listener, holding a back reference to this set, is attached to every child.
        // mChildCount records how many children it covers.
        ChildStartListener listener = new ChildStartListener();
        listener.transitionSet = this;
        for (Transition child : transitions) {
            child.addListener(listener);
        }
        mChildCount = transitions.size();

        // Chain the children so they run one after another
        if (!mPlayTogether) {
            for (int i = 1; i < transitions.size(); ++i) {
                Transition previousTransition = transitions.get(i - 1);
                Transition nextTransition = transitions.get(i);
                // Child i-1 gets a listener built with mode 1 that holds child i. For children A,
                // B and C, A holds B and B holds C, and only A is started below.
                previousTransition.addListener(new ChildStartListener(1, nextTransition));
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
            }
            return;
        }

        // Setup concurrent
        for (Transition child : transitions) {
            child.runAnimators();
        }
    }

    @Override
    public final String toStringWithIndent(String indent) {
        // Each nesting level indents children by two more spaces, so a set inside a set prints its
        // grandchildren at the starting indent plus four spaces.
        String result = super.toStringWithIndent(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            result += "\n" + transitions.get(i).toStringWithIndent(indent + "  ");
        }
        return result;
    }

    /**
     * Appends the child and makes this set its parent. It then applies the duration if it is zero
     * or more, plus each flagged setting, so a child added after setInterpolator(i) still gets i.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;
        long duration = this.duration;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((mChangeFlags & FLAG_CHANGE_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((mChangeFlags & FLAG_CHANGE_RUNNING) != 0) {
            // A child added to a set already flagged as running is started right away.
            transition.start();
        }
        if ((mChangeFlags & FLAG_CHANGE_PROPAGATION) != 0) {
            transition.setPropagation(propagation);
        }
        if ((mChangeFlags & FLAG_CHANGE_PATH_MOTION) != 0) {
            transition.setPathMotion(pathMotion);
        }
    }

    @Override
    public final void addListener(TransitionListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void removeListener(TransitionListener listener) {
        super.removeListener(listener);
    }

    @Override
    public final void removeTarget(View target) {
        // Removes the view from every child and from the set's own targets; addTarget below adds
        // it the same way.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        targets.remove(target);
    }


    @Override
    public final void pause(View sceneRoot) {
        // The set's own state is paused first, then each child in list order; resume follows the
        // same order.
        super.pause(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause(sceneRoot);
        }
    }

    @Override
    public final void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(sceneRoot);
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the set's own value is stored here; children receive it when createAnimators runs.
        this.startDelay = startDelay;
    }

    @Override
    public final void addTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(target);
        }
        targets.add(target);
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // A view is captured only if both the set and a child target it. Each capturing child is
        // added to the view's targetedTransitions, so a view matched by two children lists both.
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureExtraValues(TransitionValues transitionValues) {
        // Extra values go to every child with no target check.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).captureExtraValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }


    @Override
    public final void setPropagation(MotionCallback propagation) {
        super.setPropagation(propagation);
        mChangeFlags |= FLAG_CHANGE_PROPAGATION;
        // The null check lets this run while the child list is not yet assigned.
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setPropagation(propagation);
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        // A negative duration is stored on the set but not pushed to children, and addTransition
        // skips it too.
        this.duration = duration;
        if (duration >= 0) {
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(duration);
                }
            }
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // The flag makes later-added children take the same interpolator; the set's own field is
        // updated after the children.
        mChangeFlags |= FLAG_CHANGE_INTERPOLATOR;
        if (transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void setPathMotion(MotionCallback pathMotion) {
        this.pathMotion = pathMotion;
        mChangeFlags |= FLAG_CHANGE_PATH_MOTION;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPathMotion(pathMotion);
        }
    }

    @Override
    public final void start() {
        // Marks the set as running, so addTransition starts any child added later.
        mChangeFlags |= FLAG_CHANGE_RUNNING;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).start();
        }
    }

    /**
     * True plays all children at once; false runs them in list order.
     */
    public boolean mPlayTogether;

    public boolean mStarted = false;

    /**
     * Bit set of settings applied to the set, using the flag constants.
     */
    public int mChangeFlags = 0;
    private static final int FLAG_CHANGE_RUNNING = 2;
    private static final int FLAG_CHANGE_PROPAGATION = 4;
    private static final int FLAG_CHANGE_PATH_MOTION = 8;

    /**
     * Child transitions in play order; each has this set as parent.
     */
    public ArrayList<Transition> transitions;

}
