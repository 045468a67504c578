/*
 * Main menu. It sets the menu layout, locks portrait, and wires three buttons to one listener
 * class with modes 0, 1 and 2. Unlike the other screens here, it does not enable edge to edge or
 * install an insets handler. Each lifecycle callback prints a line to standard output after
 * calling the superclass.
 */
package com.calrabex.frayfilma;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.BaseActivity;

import listeners.MenuListener;

public class MenuPrincipal extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.menu_general);

        // Orientation is requested after setContentView here, whereas FilmActivity requests it
        // before super.onCreate.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        System.out.println("Se invoca onCreate");

        // StrButton takes mode 0, AkButton mode 1 and FilmButton mode 2.
        Button infoButton = findViewById(R.id.StrButton);
        infoButton.setOnClickListener(new MenuListener(this, 0));

        Button equipmentButton = findViewById(R.id.AkButton);
        equipmentButton.setOnClickListener(new MenuListener(this, 1));

        Button filmButton = findViewById(R.id.FilmButton);
        filmButton.setOnClickListener(new MenuListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.out.println("Se invoca onDestroy");
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.out.println("Se invoca onPause");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        System.out.println("Se invoca onRestart");
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.out.println("Se invoca onResum");
    }

    @Override
    public final void onStart() {
        super.onStart();
        System.out.println("Se invoca onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("Se invoca onStop");
    }

    public void changeMessage(View view) {
        throw null;
    }
}
