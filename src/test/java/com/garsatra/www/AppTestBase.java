package com.garsatra.www;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.ui.Login_Activity;
import com.garsatra.www.ui.MainActivity;

import oaserver.OaServer;

/**
 * Base of the app's tests: a fresh local company server for each test, and the steps a user takes
 * (start a screen, type, tap, wait for the server's answer, follow to the next screen).
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {

    protected OaServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debouncer re-enables clicks from a main-looper message; a test that ended
        // right after a click leaves it off for the next test.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // a fresh session for each test, as after a new start of the app
        java.lang.reflect.Field session = SessionHelper.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        server = OaServer.start();
    }

    @After
    public void stopServer() throws Exception {
        // let the requests this test sent finish before the server goes, so none spills into the next test
        java.lang.reflect.Field worker = Controller.class.getDeclaredField("worker");
        worker.setAccessible(true);
        ((java.util.concurrent.ExecutorService) worker.get(Controller.getInstance())).submit(() -> { })
                .get(30, java.util.concurrent.TimeUnit.SECONDS);
        // and for the AsyncTask work it started (the login screen's delayed dismiss sleeps 2 s on that queue)
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(60, java.util.concurrent.TimeUnit.SECONDS);
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers of the server arrive on it). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000; // generous: a slow machine, or AsyncTask work queued behind the login screen's delayed dismiss
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the pending requests of the screen come back (up to the given time). */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the screen starts another one of the given class, and starts that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return (T) Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        ShadowToast.reset(); // a toast expected after this click is a new one
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with that text. */
    public static void expectToast(String text) {
        idleUntil(() -> text.equals(toast()));
    }

    /**
     * The cell of the tile with that label on the main screen's page (1: tab two, 2: tab three), made by the
     * grid's own adapter, so its listeners are the app's.
     */
    public static View tile(MainActivity main, int page, String label) {
        click(main, page == 1 ? R.id.rb_two : R.id.rb_three);
        settle(100);
        GridView grid = (GridView) find(main.findViewById(R.id.viewPager), GridView.class, page);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (label.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    /** Taps the tile with that label and starts the screen it opens. */
    public static <T extends Activity> T openTile(MainActivity main, int page, String label, Class<T> cls) {
        tile(main, page, label).findViewById(R.id.ly_parent).performClick();
        return next(main, cls);
    }

    /** The page's view of the given class inside the main pager (pages are tagged by the pager's order). */
    private static View find(View root, Class<?> cls, int page) {
        java.util.List<View> found = new java.util.ArrayList<View>();
        collect(root, cls, found);
        for (View v : found) {
            ListAdapter a = ((GridView) v).getAdapter();
            boolean two = false;
            for (int i = 0; a != null && i < a.getCount(); i++) {
                View cell = a.getView(i, null, (ViewGroup) v);
                two |= "车队".equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())
                        || "HR".equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
            }
            if (two == (page == 1)) {
                return v;
            }
        }
        throw new AssertionError("no grid on page " + page);
    }

    private static void collect(View v, Class<?> cls, java.util.List<View> out) {
        if (cls.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** The title shown in the screen's title bar. */
    public static String title(Activity a) {
        return ((TextView) ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(1)).getText().toString();
    }

    /** Taps the right-hand text of the screen's title bar (e.g. 新建, 统计, 管理). */
    public static void clickTitleRight(Activity a) {
        ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(3).performClick();
    }

    /** Taps the right-hand icon of the screen's title bar. */
    public static void clickTitleRightIcon(Activity a) {
        ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(2).performClick();
    }

    /** Logs in through the login screen as a seeded user and returns the main screen it opens. */
    public static MainActivity login(String user) {
        Login_Activity login = start(Login_Activity.class);
        type(login, R.id.username, user);
        type(login, R.id.password, "123456");
        type(login, R.id.ccode, "glgl");
        click(login, R.id.bt_login);
        return next(login, MainActivity.class);
    }
}
