/*
 * Stand-in for the edge-to-edge call of androidx.activity, whose served library needs the
 * ComponentActivity and an androidx.core that this build cannot link. It lays the activity's
 * window out edge to edge: content is drawn behind the system bars, and the bars are see-through.
 */
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class l_2 {

    public static void a(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
