package viewcompat;

import android.view.View;

public abstract class ViewChecks {

    /**
     * A view is ready for a transition once it has been laid out.
     */
    public static boolean isReady(View view) {
        return view.isLaidOut();
    }
}
