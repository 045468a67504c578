/*
 * Shows a name prompt screen edge to edge and applies window insets to its main view. It wires the
 * cancel and confirm buttons to one listener class that takes this activity and a mode number.
 */
package com.calrabex.frayfilma;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.BaseActivity;

import insets.InsetsHandler;

import listeners.AskNameListener;

public class AskName extends BaseActivity {

    public static final int sDefaultValue;
    public Button cancelButton;
    public Button confirmButton;
    public EditText nameInput;

    static {
        sDefaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        this.setContentView(R.layout.ask_name);

        View mainView = findViewById(R.id.main);
        InsetsHandler insetsListener = new InsetsHandler(1);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        this.confirmButton = findViewById(R.id.confirmButton);
        this.cancelButton = findViewById(R.id.cancelButton);
        this.nameInput = findViewById(R.id.nameInput);

        // The same listener class serves both buttons, with mode 0 for cancel and mode 1 for
        // confirm. Each listener receives this activity, whose nameInput field is assigned just
        // above.
        cancelButton.setOnClickListener(new AskNameListener(this, 0));
        confirmButton.setOnClickListener(new AskNameListener(this, 1));
    }
}
