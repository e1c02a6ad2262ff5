/*
 * Drives the meeting module's main screen end to end under Robolectric against the server's store,
 * covering tab badges, the update dialog, the work bench counts and shortcuts, the my page, paged
 * messages and push opt-in. Most tests enter through enterMeetingModule, which logs in as staff
 * user 2 and builds MainActivity from the picker's own intent. The badge checks recompute their
 * expected values from store rows inside waitUntil conditions through count, shown and the assert
 * helpers, so they still hold when a test edits rows first. A hidden badge reads as "", which is
 * the same text shown gives for a zero count.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.ui.activity.AboutActivity;
import com.bravalio.meeting.ui.activity.BeiAnBianOrQuActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassActivity;
import com.bravalio.meeting.ui.activity.BeiAnPassActivity;
import com.bravalio.meeting.ui.activity.BeiBohuiActivity;
import com.bravalio.meeting.ui.activity.BillActivity;
import com.bravalio.meeting.ui.activity.DaiShenHeActivity;
import com.bravalio.meeting.ui.activity.DaiZhiXingActivity;
import com.bravalio.meeting.ui.activity.FeedbackActivity;
import com.bravalio.meeting.ui.activity.FileActivity;
import com.bravalio.meeting.ui.activity.GuanLiActivity;
import com.bravalio.meeting.ui.activity.MailActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.PutMeetListActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.ui.activity.SetActivity;
import com.bravalio.meeting.ui.activity.TongGuoActivity;
import com.bravalio.meeting.ui.fragment.MessageFragment;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import cn.jpush.android.api.JPushInterface;

/** J12–J15 and J27: the meeting module's home, work bench, messages, my page and push. */
public class MeetingHomeTest extends AppTestCase {

    /** Logs in as staff user 2 and enters the meeting module through the picker. */
    private static ActivityController<MainActivity> enterMeetingModule() {
        logInAsStaff();
        SelectMActivity picker = start(SelectMActivity.class);
        picker.findViewById(R.id.mMeet).performClick();
        // The picker only starts the activity, so the intent is taken from the shadow and
        // MainActivity gets exactly the extras the picker set.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the controller is returned
        // so tests can later pause and resume it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static String badge(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A hidden badge reads as "" and so equals shown(0); a visible badge showing 3 reads as
        // "3".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void theMeetingHomeShowsTheUnreadAndDraftBadgesAndLeavesOnBackTwice() {
        ActivityController<MainActivity> controller = enterMeetingModule();
        MainActivity main = controller.get();
        assertHomeBadges(main, 2);
        assertTrue(texts(main).contains("会议管理"));
        // A null latest dialog means no update prompt was raised, because the seeded version row
        // is not newer than the installed one.
        assertNull("installed version is current", ShadowAlertDialog.getLatestAlertDialog());

        main.findViewById(R.id.btnBacklog).performClick();
        // Switching to the backlog tab replaces the home content, so the home heading must be
        // gone.
        waitUntil(() -> texts(main).contains("会议待办"));
        assertFalse(texts(main).contains("会议管理"));

        // a draft submitted elsewhere: the backlog badge follows on the next resume
        server.store.where("meetings", m -> m.get("user_id").getAsInt() == 2 && m.get("state").getAsInt() == 7)
                .forEach(m -> m.addProperty("state", 2));
        // Pausing and resuming fires onResume, where the badges are fetched again; moving user 2's
        // state-7 meetings to state 2 lowers the backlog count that assertHomeBadges recomputes
        // from the store.
        controller.pause().resume();
        assertHomeBadges(main, 2);

        // A false return means the screen leaves volume keys unhandled.
        assertFalse("volume keys are the system's", main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the exit toast and keeps the activity open; the second
        // press, with no other input between them, finishes it.
        assertEquals("再次点击退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // Writing "2" into the version row's title makes the server report a newer version, which
        // the app answers with an update dialog.
        server.store.table("version").get(0).addProperty("title", "2");
        enterMeetingModule();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog body must be the version row's text field verbatim.
        assertEquals(server.store.table("version").get(0).get("text").getAsString(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A user's rows of a table in one of the states, only those not yet seen (s_state 0) when unseen. */
    private int count(String table, int user, boolean unseen, int... states) {
        // Example: count("filings", 2, true, 1, 4) keeps user 2's filings whose state is 1 or 4
        // and whose s_state is 0; with unseen false the s_state test is skipped. Only the size of
        // the matching list is used.
        return server.store.where(table, r -> r.get("user_id").getAsInt() == user
                && IntStream.of(states).anyMatch(s -> r.get("state").getAsInt() == s)
                && (!unseen || r.get("s_state").getAsInt() == 0)).size();
    }

    private static String shown(int count) {
        // Mirrors badge(): a count of 0 gives "", matching a hidden badge, and 5 gives "5".
        return count > 0 ? String.valueOf(count) : "";
    }

    /** The tab bar's badges: the user's unread messages, and their filing and meeting drafts (7). */
    private void assertHomeBadges(MainActivity main, int user) {
        // Both expected values are rebuilt each time the condition is checked, so store edits made
        // before the call are reflected. The backlog badge is the sum of state-7 filings and
        // state-7 meetings; for example, 1 filing and 2 meetings expect "3".
        waitUntil(() -> badge(main, R.id.mainMessage).equals(shown(server.store.where("messages",
                m -> m.get("user_id").getAsInt() == user && m.get("read").getAsInt() == 0).size()))
                && badge(main, R.id.mainDaiBan).equals(shown(count("filings", user, false, 7) + count("meetings", user, false, 7))));
    }

    /** The seven work bench badges and what the user's filings (1-6) and meetings (1-4) make them. */
    private void assertWorkBenchCounts(MainActivity main, int user) {
        // ids and the counts built below are parallel arrays: the badge at index i must show
        // counts[i]. Index 3 (Qdaizhix) is the only meeting count taken without the unseen filter.
        int[] ids = {R.id.Qweitongguo, R.id.Qyitongguo, R.id.Qbgrq, R.id.Qdaizhix, R.id.Qdaishenhe, R.id.Qhwtg, R.id.Qhytg};
        waitUntil(() -> {
            // Built inside the lambda so each retry reads the store afresh.
            int[] counts = {count("filings", user, true, 1, 4), count("filings", user, true, 2), count("filings", user, true, 3, 5, 6),
                    count("meetings", user, false, 1), count("meetings", user, true, 2), count("meetings", user, true, 4),
                    count("meetings", user, true, 3)};
            for (int i = 0; i < ids.length; i++) {
                // A single mismatch returns false, so waitUntil tries again instead of failing at
                // once.
                if (!badge(main, ids[i]).equals(shown(counts[i]))) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void theWorkBenchCountsTheUsersOwnFilingsAndMeetingsAndOpensTheirLists() {
        MainActivity main = enterMeetingModule().get();
        assertWorkBenchCounts(main, 2);
        // Keeps the check from passing vacuously: the seed gives Qweitongguo a nonzero count, so a
        // real number is compared.
        assertFalse(badge(main, R.id.Qweitongguo).isEmpty());
        assertTrue(texts(main).containsAll(List.of("张伟", "华康医药有限公司")));

        int[] buttons = {R.id.btnPutMeet, R.id.btnNotPass, R.id.btnPass, R.id.btnCancelOrChange, R.id.btnToPerfom,
                R.id.btnToAudit, R.id.btnNotTo, R.id.btnEnd};
        Class<?>[] lists = {PutMeetListActivity.class, BeiAnNotPassActivity.class, BeiAnPassActivity.class,
                BeiAnBianOrQuActivity.class, DaiZhiXingActivity.class, DaiShenHeActivity.class, BeiBohuiActivity.class,
                TongGuoActivity.class};
        // getNextStartedActivity consumes each click's intent, so every iteration sees only the
        // activity its own button opened.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theMyTabShowsTheProfileAndOpensItsEntries() {
        MainActivity main = enterMeetingModule().get();
        main.findViewById(R.id.btnCenter).performClick();
        // The profile texts load after the tab switch, hence the wait; they are user 2's seeded
        // name, phone and company.
        waitUntil(() -> texts(main).containsAll(List.of("张伟", "13800000002", "华康医药有限公司")));
        int[] entries = {R.id.btnSet, R.id.myHistory, R.id.myAbout, R.id.myBill, R.id.myGuanLi, R.id.myMail, R.id.myFeed};
        Class<?>[] screens = {SetActivity.class, FileActivity.class, AboutActivity.class, BillActivity.class,
                GuanLiActivity.class, MailActivity.class, FeedbackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void readingMessagesPageByPageLowersTheUnreadBadge() {
        // Ten unread messages for user 2 are added on top of the seed; the one with i = 9 has the
        // latest create_time, so it heads the first page.
        for (int i = 0; i < 10; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("user_id", 2);
            message.addProperty("p_number", "HK-2024-00" + i);
            message.addProperty("title", "会议审核通知" + i);
            message.addProperty("description", "审核结果" + i);
            message.addProperty("read", 0);
            message.addProperty("create_time", "2024-05-0" + i + " 10:00:00");
            server.store.insert("messages", message);
        }
        // all counts every message of user 2, read or not, seeded or inserted, which is the row
        // total once every page has loaded.
        int all = server.store.where("messages", m -> m.get("user_id").getAsInt() == 2).size();
        // Marks the push opt-in as already asked, so the message tab does not open the permission
        // prompt seen in the push tests.
        SharedPreferencesUtils.putData("is_shenqing_sdk", true);
        ActivityController<MainActivity> controller = enterMeetingModule();
        MainActivity main = controller.get();
        assertHomeBadges(main, 2);

        // the newest ten are read on the first page; the older unread ones still count
        main.findViewById(R.id.btnMessage).performClick();
        // The badge clears as soon as the tab is opened, before any page arrives.
        assertEquals("", badge(main, R.id.mainMessage));
        RecyclerView list = shown(main, R.id.messageRv);
        // The first page holds ten rows; after the resume, unread messages beyond that page keep
        // the badge showing.
        waitUntil(() -> rows(list) == 10 && texts(main).contains("会议审核通知9"));
        controller.pause().resume();
        assertHomeBadges(main, 2);
        assertFalse(badge(main, R.id.mainMessage).isEmpty());

        MessageFragment messages = messageFragment(main);
        // One more load brings the list to all of user 2's messages, and after the next resume
        // none is unread, so the badge empties.
        messages.onLoadMore(main.findViewById(R.id.refresh));
        waitUntil(() -> rows(list) == all);
        controller.pause().resume();
        waitUntil(() -> badge(main, R.id.mainMessage).isEmpty());

        // past the last page: no more rows, and no error shown
        messages.onLoadMore(main.findViewById(R.id.refresh));
        // A further load past the end shows the "No More Data" footer, leaves the row count
        // unchanged and raises no toast.
        waitUntil(() -> texts(main).contains("No More Data"));
        assertEquals(all, rows(list));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView shown(MainActivity main, int id) {
        // The tab's RecyclerView exists only once its fragment view is inflated, so the lookup
        // waits for it.
        waitUntil(() -> main.findViewById(id) != null);
        return main.findViewById(id);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data list, meaning the loaded records, rather than its item count,
        // which can include extra views such as a load-more footer.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static MessageFragment messageFragment(MainActivity main) {
        // Searches the fragments held by the activity's support manager; if no message fragment is
        // attached, the test fails with a plain message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("no message tab");
    }

    @Test
    public void pushIsOptedInOnceOnTheMessageTabAndTakesEffectAtTheNextLogin() {
        MainActivity main = enterMeetingModule().get();
        main.findViewById(R.id.btnMessage).performClick();
        waitUntil(() -> texts(main).contains("权限申请"));
        // Agreeing sends a runtime request for READ_PHONE_STATE only, and the tips view stays
        // visible while the request is unanswered.
        main.findViewById(R.id.agreementOk).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE), List.of(request.requestedPermissions));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tips).getVisibility());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting through the shadow and then feeding the result back imitates the system dialog;
        // afterwards the tips and the prompt are both gone.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, main.findViewById(R.id.tips).getVisibility());
        assertFalse(texts(main).contains("权限申请"));

        // The IS_MESSAGE extra opens a fresh MainActivity straight on the messages tab, and the
        // stored answer keeps the prompt from showing again.
        Intent again = new Intent(main, MainActivity.class).putExtra("IS_MESSAGE", true);
        MainActivity second = start(MainActivity.class, again);
        waitUntil(() -> texts(second).contains("消息通知"));
        assertFalse("asked once only", texts(second).contains("权限申请"));

        // push had been stopped: the next login resumes it and names this user
        JPushInterface.stopPush(main);
        // Logging in again after stopPush must restart push and set the alias for user 2, which is
        // read back from the jpush_stand_in preferences.
        logInAsStaff();
        assertFalse(JPushInterface.isPushStopped(main));
        assertEquals("jpush2", main.getSharedPreferences("jpush_stand_in", 0).getString("alias", ""));
    }

    @Test
    public void withThePhonePermissionAlreadyGrantedTheOptInTakesEffectAtOnce() {
        MainActivity main = enterMeetingModule().get();
        // With the permission granted before the tab opens, agreeing needs no request round trip:
        // the tips hide at once and both preference flags are already set.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.btnMessage).performClick();
        waitUntil(() -> texts(main).contains("权限申请"));
        main.findViewById(R.id.agreementOk).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tips).getVisibility());
        assertTrue((boolean) SharedPreferencesUtils.getData("is_shenqing_sdk", false));
        assertTrue((boolean) SharedPreferencesUtils.getData("open_phone_root", false));
    }

    @Test
    public void anOpenedPushNotificationLandsOnTheMessagesTab() {
        logInAsStaff();
        SharedPreferencesUtils.putData("is_shenqing_sdk", true);
        Application app = MyApp.getInstance();
        // Clears activities started during login, so the assertions below see only what the push
        // deliveries start.
        shadowOf(app).clearNextStartedActivities();
        Bundle message = new Bundle();
        message.putString("cn.jpush.android.MESSAGE", "备案审核通过");
        JPushInterface.deliver(app, "cn.jpush.android.intent.MESSAGE_RECEIVED", message);
        // Idling the main looper runs the work the delivery posted; a received custom message
        // starts no activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        Bundle opened = new Bundle();
        opened.putInt("cn.jpush.android.NOTIFICATION_ID", 7);
        // Opening a notification is what starts MainActivity, and the intent is replayed with
        // start to open the screen.
        JPushInterface.deliver(app, "cn.jpush.android.intent.NOTIFICATION_OPENED", opened);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, intent);
        // Every title user 2 holds in the store must appear on the messages tab, and the home
        // heading must not.
        List<String> titles = server.store.where("messages", m -> m.get("user_id").getAsInt() == 2).stream()
                .map(m -> m.get("title").getAsString()).collect(Collectors.toList());
        waitUntil(() -> texts(main).contains("消息通知") && texts(main).containsAll(titles));
        assertFalse(texts(main).contains("会议管理"));
    }
}
