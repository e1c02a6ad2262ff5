package com.bravalio.meeting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bravalio.meeting.server.BackendServer;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app's real screens under Robolectric against the backend replacement, reset to its seed data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.get();
        server.reset();
    }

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

    /** The texts of every shown TextView in the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }
}
