/*
 * Starts delayed layout transitions on a view group. Each request clones a transition, or the
 * shared default when none is given, and pauses transitions already running on that root. It then
 * captures the root's current state into the clone, clears the root's recorded scene, and hands
 * the clone to a listener hooked to the root's draw and attach events. Running transitions are
 * looked up per thread in a weakly held map. Pending roots sit in one shared list, and further
 * requests for a listed root are ignored.
 */
package app.transition;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import com.calrabex.frayfilma.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import support.TagChecks;

public abstract class TransitionManager {

    /**
     * Used when callers pass null. Its children run in sequence: a fade, a bounds change, then
     * another fade, with each fade built from its own mode argument.
     */
    public static final DefaultTransition sDefaultTransition;
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>
            sRunningTransitions;
    public static final ArrayList<ViewGroup> sPendingTransitions;

    static {
        DefaultTransition defaultTransition = new DefaultTransition();
        defaultTransition.mPlayTogether = false;
        defaultTransition.addTransition(new FadeTransition(2));
        defaultTransition.addTransition(new BoundsTransition());
        defaultTransition.addTransition(new FadeTransition(1));
        sDefaultTransition = defaultTransition;
        sRunningTransitions = new ThreadLocal<>();
        sPendingTransitions = new ArrayList<>();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A request for a root that is already pending, or not yet laid out, returns with no
        // effect, and the transition is neither run nor remembered.
        if (!sPendingTransitions.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            sPendingTransitions.add(sceneRoot);
            if (transition == null) {
                transition = sDefaultTransition;
            }
            // Cloning keeps per-run state off the caller's object and off the shared default.
            Transition mutableTransition = transition.clone();
            ArrayList<Transition> runningTransitions =
                   getRunningTransitions().getOrDefault(sceneRoot, null);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition trans : runningTransitions) {
                    // Transitions already running on this root are paused before the new state is
                    // captured, so the capture sees the root as it stands mid-animation.
                    trans.pause(sceneRoot);
                }
            }
            if (mutableTransition != null) {
                mutableTransition.captureValues(sceneRoot, true);
            }
            // Drop the scene recorded on this root
            TagChecks.checkTag(sceneRoot.getTag(R.id.transition_current_scene));
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (mutableTransition != null) {
                MultiListener multiListener = new MultiListener();
                multiListener.transition = mutableTransition;
                multiListener.sceneRoot = sceneRoot;
                // Registered for both events, so the listener is told before the root's next draw
                // and also when the root is attached or detached.
                sceneRoot.addOnAttachStateChangeListener(multiListener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(multiListener);
            }
        }
    }

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        // Each thread keeps its own map behind a weak reference. If the map was collected or never
        // made, a fresh empty map is stored and returned, so callers never get null but can find
        // earlier entries gone.
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> ref = sRunningTransitions.get();
        if (ref != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitions = ref.get();
            if (transitions != null) {
                return transitions;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions = new ArrayMap<>();
        sRunningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }
}
