/*
 * Opens one of three screens from the main menu by code: 0 InfoActivity, 1 LearnEquipment, 2
 * FilmList. The menu is not finished, so back from each screen returns to it, and any other code
 * does nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.calrabex.frayfilma.FilmList;
import com.calrabex.frayfilma.InfoActivity;
import com.calrabex.frayfilma.LearnEquipment;
import com.calrabex.frayfilma.MenuPrincipal;

/**
 * The main menu's buttons: 0 opens the information, 1 the equipment and 2 the film list.
 */
public class MenuListener implements View.OnClickListener {

    public final MenuPrincipal activity;
    public final int code;

    public MenuListener(MenuPrincipal activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, LearnEquipment.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, FilmList.class));
                break;
        }
    }
}
