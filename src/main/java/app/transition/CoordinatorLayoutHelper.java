/*
 * Forwards a coordinator layout's styleable attribute data to the platform's attribute-inspection
 * store through one static call.
 */
package app.transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorLayoutHelper {

    public static void saveAttributes(CoordinatorLayout coordinatorLayout, Context context,
            int[] styleable, AttributeSet attrs, TypedArray array) {
        // A fixed default-style attribute id and a zero default-style resource are passed along
        // with the caller's arrays.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, array,
                2130968906, 0);
    }
}
