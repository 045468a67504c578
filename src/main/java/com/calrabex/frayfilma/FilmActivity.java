/*
 * Runs a three-option quiz in portrait. onCreate loads QuizData, shows question 0, and wires the
 * back button and three option buttons to one listener class with modes 0 to 3. checkAnswer
 * compares a picked answer with the stored correct one, raises the score on a match, and always
 * moves on via nextQuestion. nextQuestion either shows the next question or, after the last one,
 * opens ScoreActivity with the player name and score and finishes. A static flag marks the
 * activity as alive between onCreate and onDestroy.
 */
package com.calrabex.frayfilma;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.BaseActivity;

import insets.InsetsHandler;

import listeners.FilmActivityListener;

import quiz.QuizData;

public class FilmActivity extends BaseActivity {

    /**
     * Static, so it is one flag for every instance of this activity.
     */
    public static boolean sGameRunning;
    public Button option3Button;
    public String playerName;
    public TextView questionView;
    public QuizData questions;
    public int score;
    public TextView scoreView;

    /**
     * Index into the parallel questions, options and answers arrays of QuizData; only nextQuestion
     * advances it.
     */
    public int questionIndex;
    public String correctAnswer;
    public Button option1Button;
    public Button option2Button;

    /**
     * answer must be non-null. The score is raised before nextQuestion, so on the last question
     * the points passed to ScoreActivity already include it. Example: with 5 questions and score
     * 3, a correct pick at index 4 makes the score 4, index 5 ends the quiz, and ScoreActivity
     * gets 4.
     */
    public static void checkAnswer(FilmActivity activity, String answer) {
        String text;
        if (answer.equals(activity.correctAnswer)) {
            activity.score++;
            // String.valueOf is needed because setText(int) would treat the number as a string
            // resource id.
            activity.scoreView.setText(String.valueOf(activity.score));
            activity.nextQuestion();
            text = "Correct Answer";
        } else {
            activity.nextQuestion();
            text = "Incorrect Answer";
        }
        // The toast is shown after nextQuestion, including when nextQuestion has just started
        // ScoreActivity and called finish.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(R.layout.usa_game);

        View mainView = findViewById(R.id.main);
        InsetsHandler insetsListener = new InsetsHandler(2);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);


        Log.d("MenuPrincipal", "onCreate");

        sGameRunning = true;

        Button backButton = findViewById(R.id.buttonBack);
        backButton.setOnClickListener(new FilmActivityListener(this, 0));

        this.scoreView = findViewById(R.id.scoreView);

        this.questionView = findViewById(R.id.questionView);
        this.option1Button = findViewById(R.id.option1);
        this.option2Button = findViewById(R.id.option2);

        this.option3Button = findViewById(R.id.option3);

        // The launching intent must carry extras. A missing "name" gives null, which is later
        // passed on to ScoreActivity.
        this.playerName = this.getIntent().getExtras().getString("name");

        // Initialize Questions
        this.questions = new QuizData(this);

        // Reset Score
        this.score = 0;
        // Set Question Index
        this.questionIndex = 0;

        // Update TextViews
        this.scoreView.setText("0");
        // Each question needs three options at options[i][0..2] and an entry in answers at the
        // same index.
        this.questionView.setText(this.questions.getQuestion(this.questionIndex));
        this.option1Button.setText(this.questions.options[this.questionIndex][0]);
        this.option2Button.setText(this.questions.options[this.questionIndex][1]);
        this.option3Button.setText(this.questions.options[this.questionIndex][2]);
        this.correctAnswer = this.questions.answers[this.questionIndex];




        option1Button.setOnClickListener(new FilmActivityListener(this, 1));

        option2Button.setOnClickListener(new FilmActivityListener(this, 2));

        this.option3Button.setOnClickListener(new FilmActivityListener(this, 3));
    }




    public final void nextQuestion() {
        this.questionIndex++;
        // The index is incremented first, then bounds-checked. With 5 questions, index 4 becomes
        // 5, which is not less than 5, so the quiz ends instead of reading options[5].
        if (this.questions.questions.length > this.questionIndex) {
            this.questionView.setText(this.questions.getQuestion(this.questionIndex));
            this.option1Button.setText(this.questions.options[this.questionIndex][0]);
            this.option2Button.setText(this.questions.options[this.questionIndex][1]);
            this.option3Button.setText(this.questions.options[this.questionIndex][2]);
            this.correctAnswer = this.questions.answers[this.questionIndex];
        } else {
            Intent intent = new Intent(this, ScoreActivity.class);
            intent.putExtra("name", this.playerName);
            intent.putExtra("points", this.score);
            // finish follows startActivity, so going back from the score screen does not return to
            // this quiz.
            this.startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("MenuPrincipal", "onDestroy");
        sGameRunning = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("MenuPrincipal", "onPause");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Log.d("MenuPrincipal", "onRestart");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("MenuPrincipal", "onResume");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("MenuPrincipal", "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("MenuPrincipal", "onStop");
    }
}
