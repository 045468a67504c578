/*
 * Shows a static information layout edge to edge and hands window insets on its main view to an
 * inset handler built with mode 4.
 */
package com.calrabex.frayfilma;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.BaseActivity;

import insets.InsetsHandler;

public class InfoActivity extends BaseActivity {

    public static final int sDefaultValue;

    static {
        sDefaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(R.layout.str_info);



        View mainView = findViewById(R.id.main);
        InsetsHandler insetsListener = new InsetsHandler(4);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
    }
}
