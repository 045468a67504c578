/*
 * Shows one equipment label per button, with animation. Each click starts a delayed transition on
 * the main layout, hides every label through LearnEquipment.hideLabels, then makes the label for
 * its code visible, so at most one label is shown. The transition captures the layout before these
 * changes and animates them on the next frame.
 */
package listeners;

import android.view.View;

import app.transition.TransitionManager;

import com.calrabex.frayfilma.LearnEquipment;
import com.calrabex.frayfilma.R;

/**
 * The equipment buttons: each hides every label, then shows the one for its code. Code 2 shows
 * none.
 */
public class LearnEquipmentListener implements View.OnClickListener {

    public final LearnEquipment activity;
    public final int code;

    public LearnEquipmentListener(LearnEquipment activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // This call has to come before the visibility changes, because it records the start state.
        TransitionManager.beginDelayedTransition(activity.findViewById(R.id.mainLayout), null);
        LearnEquipment.hideLabels(activity);
        View label;
        switch (code) {
            case 6:
                label = activity.sparkStateLabel;
                break;
            case 1:
                label = activity.equipmentButton13Label;
                break;
            case 3:
                label = activity.equipButtonLabel;
                break;
            case 4:
                label = activity.guardLabel;
                break;
            case 5:
                label = activity.capLabel;
                break;
            case 7:
                label = activity.softsackLabel;
                break;
            case 8:
                label = activity.swapLabel;
                break;
            case 9:
                label = activity.equipmentButton10Label;
                break;
            case 10:
                label = activity.equipmentButton11Label;
                break;
            case 11:
                label = activity.equipmentButton12Label;
                break;
            // Code 2, and any code not listed, ends with every label hidden.
            default:
                return;
        }
        label.setVisibility(View.VISIBLE);
    }
}
