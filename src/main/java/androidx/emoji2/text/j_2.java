package androidx.emoji2.text;

import android.view.View;

/**
 * Sets and reads a view's transition alpha and sets its transition visibility.
 */
public class j_2 {

    public void U(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float s(View view) {
        return view.getTransitionAlpha();
    }

    public void V(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
