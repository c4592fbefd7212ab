/*
 * Walks the app from its launcher through the chain of activities that each screen starts, saving
 * every screen it reaches. start builds an activity, runs the main looper, passes it to save, then
 * takes the next Intent its shadow recorded and builds that activity. The walk ends when a screen
 * started nothing. save draws the decor view to a PNG and writes the texts that collect gathers
 * from the visible view tree, both under one numbered base name.
 */
package com.bravavia.sylatix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavia.sylatix.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as its host runs it: GlobalApp, then the launcher (SplashActivity), the main
 * looper run through the splash, and each screen it reaches saved as a PNG and its visible texts
 * under target/start/, with the Firestore stand-in seeded from src/test/resources/start-seed.json
 * (or the file -Dsylatix.firestore.seed names). Run by name: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The seed is set before the first activity is built, and only when the command line gave
        // no path.
        if (System.getProperty("sylatix.firestore.seed") == null) {
            System.setProperty("sylatix.firestore.seed", "src/test/resources/start-seed.json");
        }
        File out = new File("target/start");
        out.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            // Also runs tasks posted up to two seconds ahead, before the screen is saved and its
            // next Intent is read.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            save(activity, new File(out, screen + "-" + activity.getClass().getSimpleName()));
            // Each call takes one recorded Intent, so only the first Intent a screen starts is
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity activity, File base) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A view that has not been measured has size 0, which createBitmap rejects, so the bitmap
        // is then 1 by 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        try (FileOutputStream txt = new FileOutputStream(base + ".txt")) {
            txt.write(texts.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("start: " + base + ".png\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning here drops the whole subtree, so texts under a hidden parent are left out too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
