/*
 * Forwards transition alpha reads and writes, and transition visibility writes, straight to the
 * View methods of the same names, adding nothing of its own.
 */
package app.transition;

import android.view.View;

/**
 * Sets and reads a view's transition alpha and sets its transition visibility.
 */
public class ViewUtils {

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
