package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.calrabex.frayfilma.MenuPrincipal;
import com.calrabex.frayfilma.ScoreActivity;

/**
 * A click action picked by its code. Code 2 leaves the score screen for the main menu.
 */
public class k_2 implements View.OnClickListener {

    public final int code;
    public final Object target;

    public k_2(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 2:
                ScoreActivity activity = (ScoreActivity) target;
                Intent intent = new Intent(activity, MenuPrincipal.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
