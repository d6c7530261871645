package com.prinenix.sale.yimiaomanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric the way the host does: the server stand-in on a free port of
 * 127.0.0.1 (the app's one setting, yimiao.server, points at it), the launcher from the manifest,
 * the screens it starts; and shows a screen: the texts of its visible views, and a PNG of its
 * window (with the dialog on top, if one shows).
 */
public final class AppStart {

    private static final String[] PACKAGES = {
            "com.prinenix.sale.yimiaomanager.",
            "com.prinenix.sale.yimiaomanager.view.activity.",
            "com.prinenix.sale.yimiaomanager.view.activity.im.",
            "com.prinenix.sale.yimiaomanager.view.activity.topic.",
            "com.prinenix.sale.yimiaomanager.wxapi.",
    };

    private static StubServer server;
    private static Object volumeOf;

    private AppStart() {
    }

    /** Starts the server stand-in and points the app's setting at it. Call before the app starts (@BeforeClass). */
    public static StubServer startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty(StubServer.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** Signs the app in as the server's user of that phone (made if new), as a log-in leaves the token. */
    public static Accounts.User signIn(StubServer server, String phone) {
        Accounts.User user = server.accounts().findOrCreate(phone);
        String token = server.accounts().newSession(user);
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
        return user;
    }

    /** The activity of the manifest's MAIN/LAUNCHER filter. */
    public static Class<? extends Activity> launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        return activityClass(found.get(0).activityInfo.name);
    }

    /** An activity class by full name, by ".name" under the app's package, or by simple name in the app's activity packages. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(String name) {
        List<String> tried = new ArrayList<>();
        if (name.startsWith(".")) {
            tried.add(PACKAGES[0] + name.substring(1));
        } else if (name.contains(".")) {
            tried.add(name);
        } else {
            for (String p : PACKAGES) {
                tried.add(p + name);
            }
        }
        for (String candidate : tried) {
            try {
                return (Class<? extends Activity>) Class.forName(candidate);
            } catch (ClassNotFoundException ignored) {
                // next package
            }
        }
        throw new IllegalArgumentException("no activity " + name + " (tried " + tried + ")");
    }

    /**
     * Creates, starts, resumes and shows the activity, then lets the app run until it is quiet. The
     * emulated device gets its shared storage volume first, once per application, as a phone has.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (volumeOf != RuntimeEnvironment.getApplication()) {
            volumeOf = RuntimeEnvironment.getApplication();
            ShadowEnvironment.addExternalDir("emulated/0");
        }
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Creates, starts, resumes and shows the activity, then makes it again as after a rotation, letting the app run until it is quiet after each. */
    public static <T extends Activity> T rotated(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        controller.recreate();
        settle();
        return controller.get();
    }

    /**
     * Runs the main looper, with its clock moving on, until the server's answers have arrived and
     * nothing is left to do for a while (at most 15 s of real time). With the server stand-in
     * running, "a while" counts from its last answer, so that a ticking countdown does not hold it.
     */
    public static void settle() {
        long start = System.currentTimeMillis();
        long deadline = start + 15_000;
        long quietSince = start;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (server != null) {
                quietSince = Math.max(start, server.quietSince());
            } else if (busy) {
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - quietSince > 1_500 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Tells the activity, and through it its fragments, that the screen has turned to landscape. */
    public static void turnToLandscape(Activity activity) {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
    }

    /** The intent of the next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity an intent names (as the system would for startActivity). */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Picks the entry whose row shows text in a MaterialSpinner, as a tap in its drop-down list does. */
    public static void pick(com.jaredrummler.materialspinner.MaterialSpinner spinner, String text) {
        android.widget.ListView list = spinner.getListView();
        android.widget.ListAdapter rows = list.getAdapter();
        for (int p = 0; p < rows.getCount(); p++) {
            View row = rows.getView(p, null, list);
            if (visibleTexts(row).stream().anyMatch(t -> t.endsWith(": " + text))) {
                list.performItemClick(row, p, rows.getItemId(p));
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** The text of the latest toast, also when it shows a custom view (utilcodex ToastUtils); null if none. */
    public static String latestToast() {
        settle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> lines = visibleTexts(toast.getView());
            text = lines.isEmpty() ? null : lines.get(0).substring(lines.get(0).indexOf(": ") + 2);
        }
        return text;
    }

    /** The dialog showing now, or null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible views under root, one a line: "id: text" (EditText hints in brackets). */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            String line = text == null ? "" : text.toString().trim();
            if (line.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                line = "[" + tv.getHint() + "]";
            }
            if (!line.isEmpty()) {
                out.add(idName(view) + ": " + line.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    /** Writes a PNG of the activity's window, with the showing dialog drawn on top in its middle. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Prints what a screen shows: its name, the texts of the window and of the dialog on top. */
    public static void print(Activity activity, StringBuilder report) {
        report.append("== ").append(activity.getClass().getName()).append('\n');
        for (String line : visibleTexts(activity.getWindow().getDecorView())) {
            report.append("  ").append(line).append('\n');
        }
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            report.append("  -- dialog --\n");
            for (String line : visibleTexts(dialog.getWindow().getDecorView())) {
                report.append("  ").append(line).append('\n');
            }
        }
    }

    /** The view of the main screen's home page (its HomeFragment). */
    public static View homePage(androidx.fragment.app.FragmentActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prinenix.sale.yimiaomanager.view.fragment.HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    /** The activity info of a class in the manifest, or null when it is not registered. */
    public static ActivityInfo registered(Class<? extends Activity> type) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), type), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
