/*
 * Loads the quiz from string arrays once, in the constructor, and every array is read by the same
 * question index. The options array is flat, with three entries per question, and is cut into one
 * row per question.
 */
package quiz;

import android.content.Context;
import android.content.res.Resources;

import com.calrabex.frayfilma.R;

import java.util.Arrays;

/**
 * The films of the quiz and the film list, read from the app's string arrays. Each question has
 * three options, one of them its answer, and the name of its image among the drawables.
 */
public class QuizData {

    public final Context context;
    public final String[] questions;
    public final String[][] options;
    public final String[] answers;
    public final String[] images;

    public QuizData(Context context) {
        this.context = context;
        Resources resources = context.getResources();
        questions = resources.getStringArray(R.array.questions);
        answers = resources.getStringArray(R.array.answers);
        images = resources.getStringArray(R.array.images);
        String[] allOptions = resources.getStringArray(R.array.options);
        options = new String[questions.length][];
        for (int i = 0; i < questions.length; ++i) {
            // Question i takes entries 3i to 3i + 2, so question 2 takes 6, 7 and 8. If the array
            // is too short, the row gets null entries, or an exception is thrown when 3i is past
            // its end.
            options[i] = Arrays.copyOfRange(allOptions, 3 * i, 3 * i + 3);
        }
    }

    public String getQuestion(int index) {
        return questions[index];
    }
}
