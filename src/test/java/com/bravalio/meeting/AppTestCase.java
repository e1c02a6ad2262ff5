package com.bravalio.meeting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.server.BackendServer;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.LoginActivity;
import com.bravalio.meeting.ui.view.MyLoading;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Predicate;

/** Runs the app's real screens under Robolectric against the backend replacement, reset to its seed data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.get();
        server.reset();
        // As on a device, the public Pictures dir lies in external storage, where the FileProvider's paths look.
        // One storage dir for the whole run: FileProvider keeps the roots it read first in a static cache.
        if (storage == null) {
            storage = Files.createTempDirectory("robolectric-storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    private static java.nio.file.Path storage;

    /** Lets the main looper run until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, and checks its class. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return start(type, intent);
    }

    /** Waits out the screens' guard that drops a second tap on the same view within 1000 ms. */
    protected static void waitOutTapGuard() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Logs in through the real login screen (agreement ticked), as a company account (login type 1)
     * or a personal one (2), and returns the screen after the login screen.
     */
    protected static LoginActivity logIn(int loginType, String account, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(loginType == 1 ? R.id.btnCompany : R.id.btnPerson).performClick();
        ((CheckBox) login.findViewById(R.id.loginIsAgree)).setChecked(true);
        ((EditText) login.findViewById(R.id.editAccount)).setText(account);
        ((EditText) login.findViewById(R.id.editPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in as the seeded company staff user 张伟 and waits until the login screen has closed. */
    protected static void logInAsStaff() {
        LoginActivity login = logIn(1, "13800000002", "123456");
        waitUntil(login::isFinishing);
    }

    /** The row view at that position of a list once the list holds it (BaseQuickAdapter data, not its empty view). */
    protected static View item(RecyclerView list, int position) {
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Answers the camera, Matisse or file picker that the activity started last with a new tiny PNG
     * (written to the camera's output, or given as Matisse's path list or as a file Uri), then waits
     * until the upload that follows has been stored and answered (the loading popup it opens closed).
     */
    protected void pickImage(Activity activity) throws IOException {
        int uploads = server.store.files.size();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("pick", ".png", activity.getCacheDir());
        byte[] bytes = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Files.write(png.toPath(), bytes);
        Intent result = new Intent().setData(Uri.fromFile(png));
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.getAction())) {
            // The capture Uri's path (content://…fileprovider/meet/<name>) names the photo in Pictures/meet.
            Uri output = picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.getPath()).toPath(), bytes);
            result = null;
        } else if (picker.getAction() == null) {
            result = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(png.getPath())));
        }
        idleUntil(() -> !loading(activity));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        idleUntil(() -> server.store.files.size() > uploads && !loading(activity));
    }

    /** Like waitUntil, but lets the main looper's clock run on (delayed posts such as the loading popup's close). */
    protected static void idleUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Lets the next answer on the API path fail as a dropped connection would, loads more (which
     * fails with its toast), loads more again, and waits until the list holds the expected rows:
     * the page that failed is the one asked for again.
     */
    protected void loadMoreAfterAFailure(String path, Runnable loadMore, IntSupplier rows, int expected) {
        server.failNext = "/api/" + path;
        ShadowToast.reset();
        loadMore.run();
        waitForToast("网页异常");
        loadMore.run();
        idleUntil(() -> rows.getAsInt() == expected);
    }

    /**
     * Shows a tab of the screen until it shows the text, recreates the screen (as after a rotation),
     * shows the tab again, and checks that every tab fragment of that type shows the text again.
     */
    protected static void assertTabShowsAgainAfterRecreation(Class<? extends FragmentActivity> screenType, int tabButton,
                                                             Class<? extends Fragment> tabType, String text) {
        ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(screenType).setup();
        screen.get().findViewById(tabButton).performClick();
        waitUntil(() -> texts(screen.get()).contains(text));
        screen.recreate();
        screen.get().findViewById(tabButton).performClick();
        idleUntil(() -> !loading(screen.get()));
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            if (tabType.isInstance(tab)) {
                assertTrue(StartApp.texts(tab.getView()).contains(text));
            }
        }
    }

    /** Whether the activity's loading popup shows. */
    protected static boolean loading(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MyLoading) {
                return true;
            }
        }
        return false;
    }

    /** The shown view nearest the top of the activity's window (a popup before the screen under it) that passes the test, or null. */
    protected static View onTop(Activity activity, Predicate<View> test) {
        return onTop(activity.getWindow().getDecorView(), test);
    }

    private static View onTop(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = onTop(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return test.test(view) ? view : null;
    }

    /** The row view at that position of the activity's list (or of a popup's list once it shows), scrolled into view. */
    protected static View row(Activity activity, int listId, int position) {
        waitUntil(() -> activity.findViewById(listId) != null);
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.scrollToPosition(position);
        return item(list, position);
    }

    /** Clicks the topmost shown text (a popup's button before the screen's) once it shows. */
    protected static void clickText(Activity activity, String text) {
        Predicate<View> shown = v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
        waitUntil(() -> onTop(activity, shown) != null);
        onTop(activity, shown).performClick();
    }

    /** The texts of every shown TextView in the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }
}
