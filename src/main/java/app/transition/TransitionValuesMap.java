package app.transition;

import android.view.View;

import java.util.LinkedHashMap;

/**
 * The values a transition captured, by view, at its start or at its end.
 */
public class TransitionValuesMap extends LinkedHashMap<View, TransitionValues> {
}
