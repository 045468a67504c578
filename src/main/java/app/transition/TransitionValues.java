/*
 * Holds one view's captured values by string key, plus the transitions that target the view, which
 * createAnimators checks before animating it.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the transitions captured of one view, and which transitions captured it.
 */
public class TransitionValues {

    public final View view;
    public final HashMap<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }
}
