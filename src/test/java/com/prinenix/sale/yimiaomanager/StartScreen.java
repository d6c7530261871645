package com.prinenix.sale.yimiaomanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The start command (tools/start.sh; not a test: Surefire runs it only when asked by name,
 * -Dtest=StartScreen). Starts the server stand-in, then the app from its launcher (or the activity
 * named by -Dstart.activity=Name), and shows each screen it reaches: prints the texts of its visible
 * views and writes a PNG of its window to target/start/. From the launcher it goes on as a person
 * would on the first start: the privacy prompt is agreed to (-Dstart.agree=false stops there), and
 * each screen the app starts by itself is followed, up to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "").trim();
        boolean agree = !"false".equals(System.getProperty("start.agree"));
        File dir = new File(System.getProperty("start.dir", "target/start"));
        StringBuilder report = new StringBuilder();

        Class<? extends Activity> first = name.isEmpty() ? AppStart.launcher() : AppStart.activityClass(name);
        Activity activity = AppStart.launch(first, null);
        int step = 1;
        for (int hops = 0; hops < 5; hops++) {
            AppStart.print(activity, report);
            File png = AppStart.screenshot(activity, new File(dir, step++ + "-" + activity.getClass().getSimpleName() + ".png"));
            report.append("  screenshot: ").append(png.getPath()).append('\n');

            Dialog dialog = AppStart.showingDialog();
            if (name.isEmpty() && agree && dialog != null && dialog.getWindow() != null) {
                View button = dialog.getWindow().getDecorView().findViewById(R.id.btnAgree);
                if (button != null) {
                    report.append("  (taps ").append(((android.widget.TextView) button).getText()).append(")\n");
                    button.performClick();
                    AppStart.settle();
                }
            }
            Intent next = AppStart.nextStarted(activity);
            if (next == null || !name.isEmpty()) {
                break;
            }
            activity = AppStart.follow(next);
        }
        System.out.println(report);
        Files.write(new File(dir, "screens.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
    }
}
