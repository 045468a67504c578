/*
 * Finds the app's launcher activity through the package manager, brings it to the resumed state
 * and draws its decor view into a bitmap of the same size, which it then writes as a PNG. The
 * output file's absolute path is printed at the end. NATIVE graphics mode makes the canvas produce
 * real pixels.
 */
package com.calrabex.frayfilma;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its manifest's launcher activity and saves its window as target/start.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // launch is null if the manifest declares no launcher, and asSubclass throws if the named
        // class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        View window = Robolectric.buildActivity(launcher, launch).setup().get()
                .getWindow().getDecorView();
        // createBitmap throws when the width or height is zero, so the decor view must already be
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        // The quality of 100 is ignored because PNG is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
