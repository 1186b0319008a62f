/*
 * Launches the app as a home screen would and captures its first screen. It resolves the launch
 * intent through the package manager, builds that activity through full setup, and runs due
 * main-looper work. It then draws the window into a bitmap and, if a dialog is showing, dims the
 * picture and draws the dialog centred on top. Texts from both are printed before the PNG is
 * written.
 */
package com.telsaria.pygarden;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a device would, on request only: {@code mvn -B test -Dtest=AppStart}. The
 * host creates the manifest's Application, then the launcher activity; the texts of the first
 * screen are printed and a picture of it is written to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This depends on the manifest declaring a launcher activity. With none, launch is null
        // and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs main-looper tasks that are already due, so work posted during startup appears in
        // the picture. Tasks delayed into the future stay pending.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, and a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Paints black at alpha 0x99, about 60%, over the screen already drawn, so the dialog
            // stands out.
            canvas.drawARGB(0x99, 0, 0, 0);
            // Centres the dialog. For example, a 1080-pixel-wide screen and a 900-pixel-wide
            // dialog shift it right by 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
                    (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            printTexts(window);
        }
        // The relative path resolves against the working directory, and the target directory must
        // already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the first screen: target/first-screen.png");
    }

    /**
     * Walks the tree depth-first in child order and prints each TextView with non-empty text,
     * Buttons and EditTexts included; empty ones print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
