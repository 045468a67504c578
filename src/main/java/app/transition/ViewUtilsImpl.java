package app.transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Calls the View methods directly, without the NoSuchMethodError guard, so these methods must
 * exist wherever this class is used.
 */
public final class ViewUtilsImpl extends ViewUtilsBase {

    @Override
    public final void U(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void V(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float s(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
