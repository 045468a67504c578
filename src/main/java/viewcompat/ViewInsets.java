package viewcompat;

import android.view.View;

public abstract class ViewInsets {

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
