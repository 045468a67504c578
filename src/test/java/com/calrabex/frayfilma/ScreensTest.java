/*
 * Drives each screen of the app under Robolectric by clicking its views, then checks what the
 * screen displays and which activity it launches next. The helpers build a fully set-up activity,
 * click a view and return the next intent the shadow recorded, and read a TextView's text as a
 * String. The quiz and score screens read the player's name from the "name" extra, so quiz()
 * builds the intent they expect, and ScoreActivity also takes "points". Each test builds its own
 * activities, so no state carries over between tests.
 */
package com.calrabex.frayfilma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so its layout is inflated and
     * findViewById works on the result. Callers pass null for screens that read no extras.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the recorded intent from the shadow's queue, so repeated
     * calls on one activity return each click's intent in turn. If the click started nothing it
     * returns null, and the caller's getComponent() fails with a NullPointerException.
     */
    private static Intent started(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The cast fails unless the view is a TextView or a subclass of it. toString turns styled text
     * into a plain String so that assertEquals compares contents.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent quiz(String name) {
        return new Intent().putExtra("name", name);
    }

    @Test
    public void menuOpensEachScreen() {
        MenuPrincipal menu = start(MenuPrincipal.class, null);
        assertEquals(InfoActivity.class.getName(),
                started(menu, R.id.StrButton).getComponent().getClassName());
        assertEquals(LearnEquipment.class.getName(),
                started(menu, R.id.AkButton).getComponent().getClassName());
        assertEquals(FilmList.class.getName(),
                started(menu, R.id.FilmButton).getComponent().getClassName());
    }

    @Test
    public void infoShowsText() {
        InfoActivity info = start(InfoActivity.class, null);
        // Only the root's first child is checked, so a layout that puts another kind of view first
        // breaks this test with a ClassCastException.
        TextView text = (TextView) ((ViewGroup) info.findViewById(R.id.main)).getChildAt(0);
        assertTrue(text.getText().length() > 0);
    }

    @Test
    public void rootsTakeSystemBarInsetsAsPadding() {
        View root = start(InfoActivity.class, null).findViewById(R.id.main);
        // The four insets are all distinct, so each padding assertion passes only if the root
        // copied the matching side. The right inset of 3 is never checked.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(1, 24, 3, 48)).build());
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
        assertEquals(1, root.getPaddingLeft());
    }

    @Test
    public void equipmentButtonsShowTheirLabel() {
        LearnEquipment screen = start(LearnEquipment.class, null);
        // Each row pairs a button with the label it should reveal. Every label starts invisible,
        // and a click must show only its own label while hiding whichever label was shown before.
        int[][] buttonToLabel = {
                {R.id.equipButton, R.id.equipButtonLabel}, {R.id.guardButton, R.id.guardLabel},
                {R.id.capButton, R.id.capLabel}, {R.id.SkButton, R.id.sparkStateLabel},
                {R.id.SoftSackButton, R.id.softsackLabel}, {R.id.SwapButton, R.id.swapLabel},
                {R.id.equipmentButton10, R.id.equipmentButton10Label},
                {R.id.equipmentButton11, R.id.equipmentButton11Label},
                {R.id.equipmentButton12, R.id.equipmentButton12Label},
                {R.id.equipmentButton13, R.id.equipmentButton13Label}};
        for (int[] pair : buttonToLabel) {
            assertEquals(View.INVISIBLE, screen.findViewById(pair[1]).getVisibility());
        }
        for (int[] pair : buttonToLabel) {
            screen.findViewById(pair[0]).performClick();
            // Runs the label change's transition to its end.
            shadowOf(Looper.getMainLooper()).idle();
            // The rows are compared by array identity, so each row must be a distinct array.
            // Exactly the clicked row's label may be visible.
            for (int[] other : buttonToLabel) {
                assertEquals(other == pair ? View.VISIBLE : View.INVISIBLE,
                        screen.findViewById(other[1]).getVisibility());
            }
        }
        // equipmentButton14 has no label of its own. Clicking it after the last label was shown
        // must leave every label hidden.
        screen.findViewById(R.id.equipmentButton14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int[] pair : buttonToLabel) {
            assertEquals(View.INVISIBLE, screen.findViewById(pair[1]).getVisibility());
        }
    }

    @Test
    public void filmListBrowsesWithinItsEntries() {
        FilmList list = start(FilmList.class, null);
        String[] descriptions = list.getResources().getStringArray(R.array.descriptions);
        // Cancel at the first entry must keep the index at 0, so going back never leaves the
        // list's range.
        list.findViewById(R.id.cancelButton).performClick();
        assertEquals(0, list.currentIndex);
        // Walks forward through every entry and checks the title, subtitle, description and bitmap
        // flag at the same index. The confirm at the last entry must not advance, so the index
        // ends at questionCount - 1. One cancel then lands on questionCount - 2, which needs at
        // least two entries.
        for (int i = 0; i < list.questionCount; ++i) {
            assertEquals(list.questions.getQuestion(i), text(list, R.id.titleView));
            assertEquals(list.questions.answers[i], text(list, R.id.subtitleView));
            assertEquals(descriptions[i], text(list, R.id.descriptionView));
            assertTrue(((ImageView) list.findViewById(R.id.flagImage)).getDrawable()
                    instanceof BitmapDrawable);
            list.findViewById(R.id.confirmButton).performClick();
        }
        assertEquals(list.questionCount - 1, list.currentIndex);
        list.findViewById(R.id.cancelButton).performClick();
        assertEquals(list.questions.getQuestion(list.questionCount - 2), text(list, R.id.titleView));
        assertEquals(AskName.class.getName(),
                started(list, R.id.buttonOne).getComponent().getClassName());
    }

    @Test
    public void askNamePassesTheTypedName() {
        AskName ask = start(AskName.class, null);
        ((EditText) ask.findViewById(R.id.nameInput)).setText("Ana");
        Intent quiz = started(ask, R.id.confirmButton);
        assertEquals(FilmActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Ana", quiz.getStringExtra("name"));
        ask.findViewById(R.id.cancelButton).performClick();
        assertTrue(ask.isFinishing());
    }

    @Test
    public void quizCountsRightAnswersAndOpensTheScore() {
        FilmActivity game = start(FilmActivity.class, quiz("Ana"));
        int[] options = {R.id.option1, R.id.option2, R.id.option3};
        // For each question, clicks the option whose text equals the stored answer, so every
        // answer should count. With 3 questions the score intent must carry points 3. If no option
        // matches, nothing is clicked for that question and the final assertions fail.
        int count = game.questions.questions.length;
        for (int i = 0; i < count; ++i) {
            for (int option : options) {
                if (text(game, option).equals(game.questions.answers[i])) {
                    game.findViewById(option).performClick();
                    break;
                }
            }
        }
        // The score screen is expected only after the last answer, and the quiz must finish itself
        // when it opens.
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("Ana", score.getStringExtra("name"));
        assertEquals(count, score.getIntExtra("points", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongAnswerKeepsTheScoreAndAdvances() {
        FilmActivity game = start(FilmActivity.class, quiz("Ana"));
        // Uses option1 unless it holds the correct answer, in which case option2, which assumes
        // the two options differ in text.
        int wrong = text(game, R.id.option1).equals(game.correctAnswer) ? R.id.option2 : R.id.option1;
        game.findViewById(wrong).performClick();
        assertEquals(0, game.score);
        assertEquals("0", text(game, R.id.scoreView));
        // A wrong answer leaves the score at 0 but still moves on to the second question.
        assertEquals(game.questions.getQuestion(1), text(game, R.id.questionView));
        game.findViewById(R.id.buttonBack).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void scoreShowsThePointsAndReturnsToTheMenu() {
        ScoreActivity score = start(ScoreActivity.class, quiz("Ana").putExtra("points", 2));
        assertEquals("Ana", text(score, R.id.nameView));
        assertEquals("2", text(score, R.id.pointsView));
        Intent menu = started(score, R.id.continueButton);
        assertEquals(MenuPrincipal.class.getName(), menu.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is required so that the menu start removes the activities
        // stacked above an existing menu instance.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(score.isFinishing());
    }
}
