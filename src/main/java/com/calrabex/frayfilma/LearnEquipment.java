/*
 * Shows an equipment screen of eleven buttons and ten labels. onCreate loads every view and
 * attaches a listener to each button, each with a distinct mode number from 1 to 11. hideLabels is
 * a static helper that takes the activity and makes all ten labels invisible. It reads the label
 * fields, so it only works after onCreate has assigned them.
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

import listeners.LearnEquipmentListener;

public class LearnEquipment extends BaseActivity {
    /**
     * Six named buttons plus five numbered ones, each given its own listener.
     */
    public Button equipButton, guardButton, capButton, sparkStateButton, softsackButton, swapButton;
    public Button equipmentButton10, equipmentButton11, equipmentButton12, equipmentButton13, equipmentButton14;
    /**
     * Ten labels; equipmentButton14 has no label field.
     */
    public TextView softsackLabel, equipmentButton13Label, equipmentButton10Label, equipmentButton12Label, guardLabel,
            equipmentButton11Label, swapLabel, equipButtonLabel, capLabel, sparkStateLabel;

    public static final int sDefaultValue;

    static {
        sDefaultValue = 0;
    }

    /**
     * INVISIBLE keeps each label's space in the layout, so other views do not shift when the
     * labels are hidden.
     */
    public static void hideLabels(LearnEquipment activity) {
        activity.softsackLabel.setVisibility(View.INVISIBLE);
        activity.equipmentButton13Label.setVisibility(View.INVISIBLE);
        activity.equipmentButton10Label.setVisibility(View.INVISIBLE);
        activity.equipmentButton12Label.setVisibility(View.INVISIBLE);
        activity.guardLabel.setVisibility(View.INVISIBLE);
        activity.equipmentButton11Label.setVisibility(View.INVISIBLE);
        activity.swapLabel.setVisibility(View.INVISIBLE);
        activity.equipButtonLabel.setVisibility(View.INVISIBLE);
        activity.capLabel.setVisibility(View.INVISIBLE);
        activity.sparkStateLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        this.setContentView(R.layout.ak_learn);

        View mainView = findViewById(R.id.mainLayout);
        InsetsHandler insetsListener = new InsetsHandler(5);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Every id must exist in the ak_learn layout; a missing one leaves its field null, and the
        // later listener call or hideLabels then throws.
        this.equipButton = findViewById(R.id.equipButton);
        this.guardButton = findViewById(R.id.guardButton);
        this.capButton = findViewById(R.id.capButton);
        this.sparkStateButton = findViewById(R.id.SkButton);
        this.softsackButton = findViewById(R.id.SoftSackButton);
        this.swapButton = findViewById(R.id.SwapButton);
        this.equipmentButton10 = findViewById(R.id.equipmentButton10);
        this.equipmentButton11 = findViewById(R.id.equipmentButton11);
        this.equipmentButton12 = findViewById(R.id.equipmentButton12);
        this.equipmentButton13 = findViewById(R.id.equipmentButton13);
        this.equipmentButton14 = findViewById(R.id.equipmentButton14);
        this.softsackLabel = findViewById(R.id.softsackLabel);
        this.equipmentButton13Label = findViewById(R.id.equipmentButton13Label);
        this.equipmentButton10Label = findViewById(R.id.equipmentButton10Label);
        this.equipmentButton12Label = findViewById(R.id.equipmentButton12Label);
        this.guardLabel = findViewById(R.id.guardLabel);
        this.equipmentButton11Label = findViewById(R.id.equipmentButton11Label);
        this.swapLabel = findViewById(R.id.swapLabel);
        this.equipButtonLabel = findViewById(R.id.equipButtonLabel);
        this.capLabel = findViewById(R.id.capLabel);
        this.sparkStateLabel = findViewById(R.id.sparkStateLabel);

        // Set click listeners for each equipment button
        this.equipButton.setOnClickListener(new LearnEquipmentListener(this, 3));

        this.guardButton.setOnClickListener(new LearnEquipmentListener(this, 4));

        this.capButton.setOnClickListener(new LearnEquipmentListener(this, 5));

        this.sparkStateButton.setOnClickListener(new LearnEquipmentListener(this, 6));

        this.softsackButton.setOnClickListener(new LearnEquipmentListener(this, 7));

        this.swapButton.setOnClickListener(new LearnEquipmentListener(this, 8));

        this.equipmentButton10.setOnClickListener(new LearnEquipmentListener(this, 9));

        this.equipmentButton11.setOnClickListener(new LearnEquipmentListener(this, 10));

        this.equipmentButton12.setOnClickListener(new LearnEquipmentListener(this, 11));

        this.equipmentButton13.setOnClickListener(new LearnEquipmentListener(this, 1));


        this.equipmentButton14.setOnClickListener(new LearnEquipmentListener(this, 2));
    }
}
