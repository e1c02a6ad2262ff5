/*
 * Covers start-up routing through SelectMActivity and the login screen: where a logged-out start,
 * a remembered module and an unknown token lead, and what a login writes to SharedPreferences.
 * Tests start activities directly and read the next started intent or preference values, waiting
 * wherever the server answers asynchronously.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravalio.meeting.ui.activity.LiveActivity;
import com.bravalio.meeting.ui.activity.LoginActivity;
import com.bravalio.meeting.ui.activity.RegisterCActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J1 (start) and J2 (log in). */
public class StartAndLoginTest extends AppTestCase {

    @Test
    public void startLoggedOutShowsLoginWithAgreementThenLoggedInShowsThePicker() {
        SelectMActivity picker = start(SelectMActivity.class);
        LoginActivity login = next(picker, LoginActivity.class);
        assertTrue(texts(login).contains("同意"));

        // Accepting the agreement records is_one_login as true, which a later login needs.
        login.findViewById(R.id.agreementOk).performClick();
        assertTrue((boolean) SharedPreferencesUtils.getData("is_one_login", false));
        logInAsStaff();

        SelectMActivity cards = start(SelectMActivity.class);
        // The module picker must show the title of every row in the "modules" table.
        waitUntil(() -> texts(cards).containsAll(server.store.table("modules").stream()
                .map(m -> m.get("title").getAsString()).collect(java.util.stream.Collectors.toList())));
    }

    @Test
    public void aRememberedModuleOpensDirectly() {
        logInAsStaff();
        SelectMActivity picker = start(SelectMActivity.class);
        // Picking the live module remembers it, so the next start of the picker finishes at once
        // and hands straight over to LiveActivity.
        picker.findViewById(R.id.mLive).performClick();
        next(picker, LiveActivity.class);

        SelectMActivity again = start(SelectMActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(LiveActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyAndPersonalLoginsStoreTheSession() {
        LoginActivity login = logIn(1, "13800000002", "123456");
        waitUntil(login::isFinishing);
        // A login with first argument 1 leaves login_type stored as 2.
        assertEquals(2, (int) SharedPreferencesUtils.getData("login_type", 0));
        assertTrue((boolean) SharedPreferencesUtils.getData("is_login", false));
        next(login, SelectMActivity.class);

        // is_login is cleared first so the true read afterwards comes from the personal login
        // alone.
        SharedPreferencesUtils.putData("is_login", false);
        LoginActivity personal = logIn(2, "13900000004", "123456");
        waitUntil(personal::isFinishing);
        assertTrue((boolean) SharedPreferencesUtils.getData("is_login", false));
        assertFalse(((String) SharedPreferencesUtils.getData("login_token", "")).isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = logIn(1, "13800000002", "wrong");
        // Any toast will do, since its text is the server's message.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertFalse((boolean) SharedPreferencesUtils.getData("is_login", false));
    }

    @Test
    public void loggingInWithoutTheAgreementIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement no activity is started at all.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnregisteredCompanyGoesToRegistrationWithItsId() {
        LoginActivity login = logIn(1, "company01", "123456");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterCActivity.class.getName(), intent.getComponent().getClassName());
        // The registration screen receives user 1's "c_id" as its "companyId" extra.
        assertEquals(server.store.byId("users", 1).get("c_id").getAsInt(), intent.getIntExtra("companyId", 0));
    }

    @Test
    public void anUnknownTokenLogsOutToTheLoginScreen() {
        // A session with the token "expired", which the server does not know, makes the picker's
        // first request fail; the app then clears is_login and starts the login screen from the
        // application, so the intent is read from MyApp's shadow.
        SharedPreferencesUtils.putData("is_login", true);
        SharedPreferencesUtils.putData("login_token", "expired");
        start(SelectMActivity.class);
        waitUntil(() -> !(boolean) SharedPreferencesUtils.getData("is_login", true));
        Intent intent = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
