/*
 * Runs as one JUnit test under a runner that picks native graphics before Robolectric is set up.
 * start() starts BackendStub, finds the launcher activity through the package manager and builds
 * it with setup; it then lets ServiceHost run any services the app started and drains the main
 * looper, so their results reach the screen before it is read. Texts come from visible views only,
 * the latest dialog still showing is reported on its own line, and ServiceHost.stopAll runs last.
 */
package cn.dorrenor.sdcx.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, run by README's start command (-Dtest=AppStart; not a test of its own): starts
 * the backend stand-in, then the app as Android starts it, the manifest's Application and then
 * its launcher activity; prints the texts the first screen shows and saves it as a PNG where
 * Robolectric's native graphics load (Linux x86_64).
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    /** Native graphics where Robolectric ships them, the default elsewhere. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // Runs once when the class loads, before any runner is constructed, so the property is
            // in place when Robolectric reads it.
            String arch = System.getProperty("os.arch");
            // A value already given on the command line wins; e.g. Linux on amd64 with no setting
            // gets NATIVE, while other systems keep the default.
            if (System.getProperty("robolectric.graphicsMode") == null
                    && System.getProperty("os.name").startsWith("Linux")
                    && ("amd64".equals(arch) || "x86_64".equals(arch))) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        BackendStub.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Throws if the launcher class is not an Activity; with no launcher activity, launch is
        // null and getComponent throws NullPointerException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Services started during setup are only recorded until pump creates and starts them.
        ServiceHost.pump();
        // Runs main-looper work posted by setup and the services, so the texts reflect their
        // results.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Application: " + app.getClass().getName() + ", first screen: " + launcher.getName());
        System.out.println("Texts shown: " + texts);
        // Only the most recent dialog is checked, and only while it is showing; dialogs beneath it
        // are not listed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> dialogTexts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
        }
        if (!dialogTexts.isEmpty()) {
            System.out.println("Dialog on top: " + dialogTexts);
        }

        String png = System.getProperty("start.png", "target/start-screen.png");
        // Reads the mode actually in effect, so this follows the runner's choice and any
        // command-line override.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File(png).getAbsoluteFile();
            // Creates the folder of the start.png path, target by default, since FileOutputStream
            // fails if it is missing.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } else {
            System.out.println("Screenshot: none (Robolectric's native graphics are for Linux x86_64 only)");
        }
        // Destroys the services that pump started and clears the queues, so none outlive the run.
        ServiceHost.stopAll();
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden subtree is skipped whole; an empty
        // TextView adds nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
