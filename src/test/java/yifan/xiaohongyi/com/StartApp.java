package yifan.xiaohongyi.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * The start command (see README): boots the app from its launcher screen against the stand-in
 * backend, runs the user's steps from the file named by -Dapp.steps, and after each prints the
 * screen (activity, texts, dialog, last toast) and saves a PNG of it under target/screens/.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        String stepsFile = System.getProperty("app.steps");
        List<String> steps = stepsFile == null ? Collections.<String>emptyList()
                : Files.readAllLines(new File(stepsFile).toPath(), StandardCharsets.UTF_8);
        // A first step "allow" or "deny" answers the launch screen's permission request itself.
        String first = steps.isEmpty() ? "" : steps.get(0).trim();
        // openSplash stops on the splash screen so the first step can answer its permission
        // request; launch goes on past it.
        AppDriver app = first.equals("allow") || first.equals("deny") ? new AppDriver().openSplash() : new AppDriver().launch();
        show(app, 0, "start");
        int n = 0;
        for (String step : steps) {
            if (step.trim().isEmpty()) {
                continue;
            }
            // Blank lines take no number, so picture numbers count only real steps, with 00 as the
            // start screen.
            n++;
            // A failed step is printed and the run goes on, so the later steps and their screens
            // still show.
            try {
                app.step(step.trim());
            } catch (AssertionError | RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            show(app, n, step.trim());
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        // %02d gives 00.png, 01.png and so on; past 99 the names grow to three digits and stay
        // unique.
        File png = new File("target/screens/" + String.format("%02d", n) + ".png");
        System.out.println("== " + n + ": " + step);
        System.out.print(app.describe());
        // With no activity current there is nothing to draw, so only the text is printed.
        if (app.current() != null) {
            app.screenshot(png);
            System.out.println("picture: " + png.getAbsolutePath());
        }
    }
}
