/*
 * Calls View methods that may be absent at runtime. The first NoSuchMethodError is caught and
 * clears a static flag, so later calls skip the attempt. The four flags start true and are shared
 * by every instance; once cleared they stay false, and the matching call does nothing from then
 * on.
 */
package app.transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewUtilsBase extends ViewUtils {

    public static boolean sTransformToLocalAvailable = true;
    public static boolean sTransformToGlobalAvailable = true;
    public static boolean sLeftTopRightBottomAvailable = true;
    public static boolean sTransitionVisibilityAvailable = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // On API 28 the visibility call goes to the parent implementation instead of straight to
        // the View.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, visibility);
        } else if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // Example: a first call that throws sets the flag false, and a second call returns
                // without touching the view.
                sTransitionVisibilityAvailable = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToGlobalAvailable = false;
            }
        }
    }

    public void transformToLocal(View view, Matrix matrix) {
        if (sTransformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToLocalAvailable = false;
            }
        }
    }
}
