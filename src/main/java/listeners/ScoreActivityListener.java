/*
 * Returns from the score screen to the main menu for code 2; other codes do nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.calrabex.frayfilma.MenuPrincipal;
import com.calrabex.frayfilma.ScoreActivity;

/**
 * The score screen's button: code 2 leaves it for the main menu.
 */
public class ScoreActivityListener implements View.OnClickListener {

    public final int code;
    public final ScoreActivity activity;

    public ScoreActivityListener(int code, ScoreActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 2:
                Intent intent = new Intent(activity, MenuPrincipal.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MenuPrincipal
                // instead of stacking a new menu on top of the quiz screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
