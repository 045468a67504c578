/*
 * Handles the name prompt's two buttons by code: 0 closes the prompt, and 1 opens FilmActivity
 * with the typed text under the extra key "name".
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.calrabex.frayfilma.AskName;
import com.calrabex.frayfilma.FilmActivity;

/**
 * The name prompt's buttons: 0 cancels, 1 starts the quiz with the typed name.
 */
public class AskNameListener implements View.OnClickListener {

    public final AskName activity;
    public final int code;

    public AskNameListener(AskName activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent = new Intent(activity, FilmActivity.class);
                intent.putExtra("name", activity.nameInput.getText().toString());
                // The prompt is not finished here, so going back from the quiz returns to it.
                activity.startActivity(intent);
                break;
        }
    }
}
