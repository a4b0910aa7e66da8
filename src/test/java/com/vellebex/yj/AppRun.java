/*
 * Drives the launch path end to end in Robolectric. It clicks agree on the splash dialog and waits
 * for the splash to finish. The intent the splash recorded is then used to build MainActivity,
 * because Robolectric records started activities but never launches them. Home's two lists are
 * polled until the server data is laid out. The visible texts are printed and the decor view is
 * drawn into a PNG.
 */
package com.vellebex.yj;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellebex.yj.databinding.FragmentHomeBinding;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.activity.home.SplashActivity;
import com.vellebex.yj.ui.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app from its launcher against the server stand-in, accepts
 * the user agreement, waits for Home to show the server's data, prints the texts on screen and
 * writes target/app-home.png. Not one of the tests (its name doesn't match surefire's patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws IOException {
        System.out.println("Server stand-in at " + TestSupport.server().getBaseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // ShadowDialog returns the dialog that setup just showed. Clicking agree stores the flag
        // and starts the config-then-login chain.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agree).performClick();
        // The splash finishes only in openMain, which runs after both requests have returned or
        // failed.
        TestSupport.waitFor(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        HomeFragment home = null;
        // The loop keeps the last HomeFragment found among the activity's own fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        FragmentHomeBinding binding = TestSupport.binding(home);
        // Two children in each view means the server's data has reached both lists.
        TestSupport.waitFor(() -> binding.knowledgeView.getChildCount() == 2 && binding.poseView.getChildCount() == 2);
        // The extra second lets pending main-looper work settle before anything is read or drawn.
        TestSupport.idleFor(1000);

        View screen = main.getWindow().getDecorView();
        System.out.println("On screen:");
        List<String> texts = TestSupport.texts(home.getView());
        // The bottom navigation's texts are printed after Home's texts.
        texts.addAll(TestSupport.texts(main.findViewById(R.id.pnv)));
        for (String text : texts) {
            // Empty texts are skipped, and line breaks become " / " so that each view prints on
            // one line.
            if (!text.isEmpty()) {
                System.out.println("  " + text.replace("\n", " / "));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
