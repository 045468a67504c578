/*
 * Routes the quiz buttons by code. 0 closes the quiz, and 1 to 3 read the current label of the
 * matching option button and pass it to FilmActivity.checkAnswer, so the answer is judged by the
 * text the button shows when it is pressed. Other codes do nothing.
 */
package listeners;

import android.view.View;

import com.calrabex.frayfilma.FilmActivity;

/**
 * The quiz's buttons: 0 leaves the quiz, 1 to 3 answer with that option's text.
 */
public class FilmActivityListener implements View.OnClickListener {

    public final FilmActivity activity;
    public final int code;

    public FilmActivityListener(FilmActivity activity, int code) {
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
                FilmActivity.checkAnswer(activity, activity.option1Button.getText().toString());
                break;
            case 2:
                FilmActivity.checkAnswer(activity, activity.option2Button.getText().toString());
                break;
            case 3:
                FilmActivity.checkAnswer(activity, activity.option3Button.getText().toString());
                break;
        }
    }
}
