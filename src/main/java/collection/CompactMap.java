package collection;

import android.view.ViewGroup;

import app.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Maps each scene root to the transitions running on it.
 */
public class CompactMap extends HashMap<ViewGroup, ArrayList<Transition>> {
}
