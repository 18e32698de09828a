/*
 * main turns command-line arguments into system properties and runs this class through JUnitCore,
 * which builds its own instance, so the properties are the only channel into start(). The first
 * argument names the activity (empty means the launcher intent). Each later argument is a view id
 * name that is clicked in order on the top activity. After every start or click, follow() builds
 * the activities the app went on to start, up to five hops. The process exit code is 0 only if the
 * JUnit run succeeded.
 */
package com.branovex.practico;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app under Robolectric as Android would start it. This is the host's part,
 * not a test. It launches the manifest's launcher activity through the real Application (or the activity named by
 * the system property "start.activity"), follows the activities it starts, lets the main looper run, then prints
 * the activity on top with its visible texts and writes a PNG of its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // A missing or null first argument becomes "", which start() reads as "use the launcher
        // intent".
        System.setProperty("start.activity", args.length > 0 && args[0] != null ? args[0] : "");
        // The taps are joined with spaces and split again in start(). For example, args
        // {"SplashActivity", "img_tos", "img_next"} give start.activity "SplashActivity" and
        // start.taps "img_tos img_next".
        System.setProperty("start.taps", args.length > 1 ? String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length)) : "");
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // A name with no dot is taken as relative to the app package: "SplashActivity" becomes pkg
        // + ".SplashActivity". A name with a dot is used as the full class name.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setComponent(new ComponentName(pkg, name.contains(".") ? name : pkg + "." + name));
        Activity top = follow(null, intent, pkg);
        // Splitting "" gives one empty element, which the isEmpty check skips.
        for (String tap : System.getProperty("start.taps", "").split(" ")) {
            if (!tap.isEmpty()) {
                System.out.println("Tap " + tap + " on " + top.getClass().getSimpleName());
                // The tap is an id entry name, resolved to its numeric id in the app package and
                // then clicked.
                top.findViewById(top.getResources().getIdentifier(tap, "id", pkg)).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Whatever the click started is followed. When nothing was started, the intent is
                // null and top stays the same.
                top = follow(top, shadowOf(top).getNextStartedActivity(), pkg);
            }
        }
        System.out.println("Activity on top: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        printTexts(root);
        try {
            // The window is measured and laid out at a fixed 1080x1920 before drawing, whatever
            // size Robolectric gave it.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The file goes under the working directory's target folder. An error here is caught
            // below like any other drawing failure.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        } catch (Throwable e) {
            System.out.println("No screenshot on this machine: " + e);
        }
    }

    /** Starts the intent's activity and each app activity it starts in turn; gives the one on top. */
    private static Activity follow(Activity top, Intent intent, String pkg) throws ClassNotFoundException {
        // The five-hop cap stops the loop when activities keep starting one another.
        // getNextStartedActivity takes each intent off the shadow's queue, so no intent is seen
        // twice.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            // Implicit intents (no component) and ones for other packages are only printed. The
            // loop then asks the same top activity for its next start.
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(pkg)) {
                System.out.println("Started outside the app (not followed): " + intent);
            } else {
                // asSubclass throws if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() runs the create, start and resume steps, so the new activity becomes the
                // top one that is returned.
                top = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            intent = shadowOf(top).getNextStartedActivity();
        }
        return top;
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with no id print as "[]".
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  [" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
