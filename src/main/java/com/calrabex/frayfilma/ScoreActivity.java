/*
 * Shows the player name and points passed in by the launching intent, and wires a continue button
 * to a listener built with mode 2.
 */
package com.calrabex.frayfilma;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.BaseActivity;

import insets.InsetsHandler;

import listeners.ScoreActivityListener;

public class ScoreActivity extends BaseActivity {

    public static final int sDefaultValue;
    public Button continueButton;
    public TextView nameView, pointsView;

    static {
        sDefaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.score_screen);

        View mainView = findViewById(R.id.main);
        InsetsHandler insetsListener = new InsetsHandler(6);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);


        this.pointsView = findViewById(R.id.pointsView);
        this.nameView = findViewById(R.id.nameView);
        this.continueButton = findViewById(R.id.continueButton);

        // Extras must be present. A missing "points" key reads as 0 and a missing "name" as null.
        Bundle extras = getIntent().getExtras();

        String name = extras.getString("name");
        // Points become a String because TextView.setText(int) would treat the number as a string
        // resource id.
        String points = String.valueOf(extras.getInt("points"));

        this.pointsView.setText(points);
        this.nameView.setText(name);

        this.continueButton.setOnClickListener(new ScoreActivityListener(2, this));
    }
}
