package androidx.emoji2.text;

import android.view.View;

import app.transition.TransitionValues;

import java.util.LinkedHashMap;

/**
 * The values a transition captured, by view, at its start or at its end.
 */
public class t_2 extends LinkedHashMap<View, TransitionValues> {
}
