package insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a screen's root by the system bars, so that its content stays clear of them when the
 * window is laid out edge to edge.
 */
public class InsetsHandler implements View.OnApplyWindowInsetsListener {

    /**
     * The number of the screen that set this handler.
     */
    public final int screen;

    public InsetsHandler(int screen) {
        this.screen = screen;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
