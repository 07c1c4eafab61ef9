/*
 * Runs a scripted session. run reads the step lines, picks how to start the app and passes each
 * non-blank step to AppDriver.step. After the start and after each step, show is called, so the
 * printout and the pictures follow the steps in order. Only non-blank lines advance the counter,
 * which is why picture 00 is always the start screen.
 */
package yifan.xiaohongyi.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * The start command (see README): boots the app from its launcher screen against the stand-in
 * backend, runs the user's steps from the file named by -Dapp.steps, and after each prints the
 * screen of a 360 x 740 dp phone (activity, texts, dialog, last toast; with set:app.views=1 each
 * view's place and the controls a user can't use) and saves a PNG of it under target/screens/.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        String stepsFile = System.getProperty("app.steps");
        // With no -Dapp.steps the list is empty, so only the start screen is shown.
        List<String> steps = stepsFile == null ? Collections.<String>emptyList()
                : Files.readAllLines(new File(stepsFile).toPath(), StandardCharsets.UTF_8);
        // A first step "allow" or "deny" answers the launch screen's permission request itself.
        String first = steps.isEmpty() ? "" : steps.get(0).trim();
        // openSplash is used so that an allow or deny step is the one that answers the permission
        // request; any other first step, or none, goes through launch.
        AppDriver app = first.equals("allow") || first.equals("deny") ? new AppDriver().openSplash() : new AppDriver().launch();
        show(app, 0, "start");
        int n = 0;
        for (String step : steps) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            // A failing step is printed and the session goes on, so later steps still run and the
            // screen is still shown after the failure.
            try {
                app.step(step.trim());
            } catch (AssertionError | RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            show(app, n, step.trim());
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        // Two-digit names keep the pictures in step order, e.g. step 7 writes 07.png; from step
        // 100 the names get three digits.
        File png = new File("target/screens/" + String.format("%02d", n) + ".png");
        System.out.println("== " + n + ": " + step);
        System.out.print(app.describe());
        // With no current activity the screen text is still printed, but no picture, view list or
        // picture path.
        if (app.current() != null) {
            app.screenshot(png);
            if (System.getProperty("app.views") != null) {
                System.out.print(app.views());
                System.out.println("unusable: " + app.unusable());
            }
            System.out.println("picture: " + png.getAbsolutePath());
        }
    }
}
