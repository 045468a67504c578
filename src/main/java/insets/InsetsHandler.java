/*
 * Pads the view it is set on by the system bar insets, replacing any padding it had. It returns
 * the insets unchanged, so they still reach the view's children.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root by the system bars, so that its content stays clear of them when the
 * window is laid out edge to edge.
 */
public class InsetsHandler implements OnApplyWindowInsetsListener {

    /**
     * The number of the screen that set this handler.
     */
    public final int screen;

    public InsetsHandler(int screen) {
        this.screen = screen;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // systemBars() combines the bar types into one inset per side.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
