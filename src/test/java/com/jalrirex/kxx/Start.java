/*
 * Drives the app the way a host would under Robolectric. A stack of activity controllers mirrors
 * the back stack, and the main loop advances simulated time in 100 ms steps, launching whatever
 * the front activity has started. windows and findInWindows reach dialogs through
 * WindowManagerGlobal, so the consent button can be clicked and dialogs can be drawn. The run ends
 * after 30 simulated seconds, when the front screen has been quiet for 2 s, or when a wanted
 * screen can't be reached; report then prints and renders the screen in front.
 */
package com.jalrirex.kxx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/**
 * The start command (README), not a test: starts the stand-in backend, launches the manifest's
 * launcher activity as the host does, follows the activities the app itself starts, then prints
 * the visible screen's texts and saves it as target/start/&lt;Screen&gt;.png.
 *
 * <p>-Dscreen=&lt;ActivitySimpleName&gt; goes on through the app's own navigation (agreeing to the
 * first-run consent) until that screen is in front. Excluded from the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** Simulated time a run may take, and the time a screen is given to settle. */
    private static final Duration LIMIT = Duration.ofSeconds(30);
    private static final Duration SETTLE = Duration.ofSeconds(2);
    private static final Duration STEP = Duration.ofMillis(100);

    /**
     * Controllers in launch order: the last one is the front activity, and finishing ones are
     * removed once they are covered.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
        System.out.println("stand-in backend: " + Backend.url());
    }

    @Test
    public void start() throws Exception {
        // An empty property means there is no target, so the run stops at whatever screen settles
        // first.
        String screen = System.getProperty("screen", "").trim();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);

        Duration elapsed = Duration.ZERO;
        Duration quiet = Duration.ZERO;
        // elapsed counts simulated time, so LIMIT allows 300 steps whatever the real duration;
        // each step also sleeps 20 ms so real threads can progress.
        while (elapsed.compareTo(LIMIT) < 0 && current() != null) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            Thread.sleep(20); // RxJava's io threads run in real time
            elapsed = elapsed.plus(STEP);
            quiet = quiet.plus(STEP);
            // Every started intent is launched in turn, and a new screen resets quiet so it gets a
            // full SETTLE of its own.
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                quiet = Duration.ZERO;
            } else if (screen.isEmpty() || screen.equals(current().getClass().getSimpleName())) {
                if (quiet.compareTo(SETTLE) >= 0) {
                    break;
                }
            } else if (current().isFinishing()) {
                break;
            } else {
                // Otherwise the only way forward tried is the consent dialog's agree button,
                // clicked on each step while it is visible.
                View agree = findInWindows(R.id.tv_dialog_succes);
                if (agree != null) {
                    agree.performClick(); // the first-run consent: 同意
                }
            }
        }
        report(screen);
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts an activity as the host does; the one it covers stops, or goes if it finished. */
    private void launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, whose class is loaded by name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The new screen is fully set up before the previous one pauses and stops.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        if (previous != null) {
            previous.pause().stop();
            // Only a screen that called finish is destroyed and dropped; the others stay below, as
            // on a back stack.
            if (previous.get().isFinishing()) {
                previous.destroy();
                stack.remove(previous);
            }
        }
    }

    /** The current activity's window and the dialog windows it shows, bottom first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        // Index 0 is always the activity's decor view; report relies on that to size the picture.
        Activity activity = current();
        windows.add(activity.getWindow().getDecorView());
        // WindowManagerGlobal's private mViews lists every window root added in this process, in
        // the order they were added.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (View root : roots) {
            // A root is kept only if it is shown and its context unwraps to this activity, which
            // leaves out other activities' windows and hidden dialogs.
            if (root != windows.get(0) && root.isShown() && activityOf(root.getContext()) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        // Dialogs usually carry a ContextThemeWrapper around the activity, so the chain is
        // unwrapped until it reaches an Activity or a context that is not a wrapper; the latter
        // yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View findInWindows(int id) {
        List<View> windows = windows();
        // The search runs from the topmost window down, so a dialog's view wins over one with the
        // same id beneath it, and hidden matches are passed over.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private void report(String screen) throws IOException {
        Activity activity = current();
        // With no screen, or one on its way out, there is nothing to capture.
        if (activity == null || activity.isFinishing()) {
            System.out.println("The app has closed.");
            return;
        }
        String name = activity.getClass().getSimpleName();
        if (!screen.isEmpty() && !screen.equals(name)) {
            System.out.println("Did not reach " + screen + "; in front: " + name);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        List<View> windows = windows();
        for (View window : windows) {
            printTexts(window);
        }

        View decor = windows.get(0);
        // The size is at least 1×1 because createBitmap rejects zero, which a decor that has not
        // been laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first; otherwise uncovered areas would stay transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            ViewGroup.LayoutParams params = window.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Recreates a dialog's dimming: a dimAmount of 0.6, for example, gives an alpha of
                // (int)(255*0.6) = 153 of black over everything drawn so far.
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            Rect at = new Rect();
            int gravity = params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).gravity : Gravity.CENTER;
            // A gravity of 0 counts as centred; for example, a 600×400 dialog in a 720×1280 bitmap
            // lands at left 60, top 440.
            Gravity.apply(gravity == 0 ? Gravity.CENTER : gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            // save and restore keep each dialog's translation from adding to the next one's.
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and an earlier picture of the same screen
        // is overwritten.
        File png = new File("target/start/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the method returns before recursing.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and input print as well;
        // blank texts are skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
