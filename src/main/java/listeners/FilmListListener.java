/*
 * Steps through the film list, or opens the name prompt. Codes 1 and 2 keep the activity's
 * currentIndex within 0 to questionCount - 1 and call updateView only when the index moved. With 5
 * questions, next at index 4 and previous at index 0 do nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.calrabex.frayfilma.AskName;
import com.calrabex.frayfilma.FilmList;

/**
 * The film list's buttons: 0 plays the quiz, 1 shows the next film and 2 the previous one.
 */
public class FilmListListener implements View.OnClickListener {

    public final FilmList activity;
    public final int code;

    public FilmListListener(FilmList activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // The list stays open beneath the prompt.
                activity.startActivity(new Intent(activity, AskName.class));
                break;
            case 1:
                if (activity.currentIndex < activity.questionCount - 1) {
                    activity.currentIndex++;
                    activity.updateView();
                }
                break;
            case 2:
                if (activity.currentIndex > 0) {
                    activity.currentIndex--;
                    activity.updateView();
                }
                break;
        }
    }
}
