/*
 * Browses the quiz entries one at a time. For the current index it shows the question as title,
 * the answer as subtitle, a description from a string array, and an image found by resource name.
 * onCreate loads QuizData, starts at index 0, and wires the play, next and previous buttons to one
 * listener class with modes 0, 1 and 2.
 */
package com.calrabex.frayfilma;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.BaseActivity;

import insets.InsetsHandler;

import listeners.FilmListListener;

import quiz.QuizData;

public class FilmList extends BaseActivity {

    public static final int sInitialIndex;
    public Button playButton;
    public Button previousButton;
    public Button nextButton;
    public int currentIndex;
    public TextView descriptionView;
    public ImageView flagImage;
    public QuizData questions;
    /**
     * Taken from the length of the questions array, so valid indexes run from 0 to questionCount -
     * 1.
     */
    public int questionCount;
    public TextView subtitleView;
    public TextView titleView;

    static {
        sInitialIndex = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        EdgeToEdge.enable(this);

        this.setContentView(R.layout.usa_list);

        View mainView = findViewById(R.id.mainLayout);
        InsetsHandler insetsListener = new InsetsHandler(3);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Inizializamos las vistas (TextViews, ImageView, Buttons)
        this.titleView = findViewById(R.id.titleView);
        this.subtitleView = findViewById(R.id.subtitleView);
        this.descriptionView = findViewById(R.id.descriptionView);
        this.flagImage = findViewById(R.id.flagImage);

        this.playButton = findViewById(R.id.buttonOne);
        // The next and previous buttons are looked up under the confirmButton and cancelButton
        // ids.
        this.nextButton = findViewById(R.id.confirmButton);

        this.previousButton = findViewById(R.id.cancelButton);

        // Inicializar las preguntas con el contexto
        questions = new QuizData(this);

        // Contar el número de preguntas
        questionCount = questions.questions.length;

        // Inicializar el indice en 0
        currentIndex = sInitialIndex;

        // Actualizamos la vista con el elemento inicial
        this.updateView();

        // OnClickListener para los botones

        playButton.setOnClickListener(new FilmListListener(this, 0));

        nextButton.setOnClickListener(new FilmListListener(this, 1));

        previousButton.setOnClickListener(new FilmListListener(this, 2));
    }

    // Metodo para actualizar la vista con el elemento actual
    public final void updateView() {
        // Actualizamos los textos y la imagen
        titleView.setText(questions.getQuestion(currentIndex));
        // currentIndex must be in range for answers and images; only the description lookup is
        // bounds-checked.
        subtitleView.setText(questions.answers[currentIndex]);
        String[] descriptions = questions.context.getResources().getStringArray(R.array.descriptions);
        // An index past the descriptions array clears the text instead of throwing. For example,
        // with 8 entries and 6 descriptions, indexes 6 and 7 show no description.
        descriptionView.setText(currentIndex >= 0 && currentIndex < descriptions.length ? descriptions[currentIndex] : null);

        // getIdentifier returns 0 when no drawable has that name; the name comes from images at
        // the same index.
        flagImage.setImageResource(getResources().getIdentifier(questions.images[currentIndex], "drawable", getPackageName()));
    }

}
