/*
 * Drives the in-meeting screen under Robolectric against the test server. Every route into a
 * meeting ends in enterMeeting: join, startAsHost, or a start or join screen built by hand.
 * enterMeeting builds CustomMeetingActivity with the meeting extras, records its controller in
 * meetings, and waits for the SDK's InMeetingService to report a connection, then for a short
 * settle delay. Assertions read the screen's views, the latest toast, dialog or popup, and the
 * bookings held in the server's store. closeMeetings finishes and destroys every recorded screen
 * after each test.
 */
package com.bravalio.meeting;

import static com.bravalio.meeting.LiveMeetingTest.openBooking;
import static com.bravalio.meeting.LiveMeetingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.JoinMeetActivity;
import com.bravalio.meeting.ui.activity.StartMeetActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.BizconfConstant;
import meeting.confcloud.cn.bizaudiosdk.activity.AudienceActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.ChatMessageActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.CommentActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.CustomMeetingActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.LiveStreamActivity;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingActivity;
import us.zoom.sdk.ZoomSDK;

/**
 * J33: the in-meeting screen. The SDK's licence check refuses, so no start or join opens it: after the
 * press, each test starts it directly with the extras that the SDK hands it.
 */
public class InMeetingTest extends AppTestCase {

    /** The meeting screens the running test opened; destroyed after it, as the system would. */
    private final List<ActivityController<CustomMeetingActivity>> meetings = new ArrayList<>();
    /**
     * Taken once per test instance from the SDK singleton. Tests use it to act in the meeting, as
     * when sending a group chat. They also use it to read the connection state and the current
     * user's name.
     */
    private final InMeetingService service = ZoomSDK.getInstance().getInMeetingService();

    /**
     * Runs after each test. Calling finish before destroy means each screen goes through
     * destruction as a finishing activity, like one the user left.
     */
    @After
    public void closeMeetings() {
        // Covers every controller that enterMeeting added, including screens that a test already
        // finished by leaving the meeting.
        for (ActivityController<CustomMeetingActivity> meeting : meetings) {
            meeting.get().finish();
            meeting.destroy();
        }
    }

    @Test
    public void joiningOpensTheScreenWithItsOverlayAndNoEntriesForAnAttendee() {
        // Joins with the host extra false, so the More button that startAsHost waits for is
        // expected to stay hidden.
        CustomMeetingActivity meeting = join("810000003", "111111");
        assertTrue(texts(meeting).containsAll(List.of("会议号 810000003", "聊天", "锁定会议", "解锁会议")));
        assertEquals(View.GONE, meeting.findViewById(R.id.buttonMore).getVisibility());
    }

    @Test
    public void chatOpensTheChatScreenWithTheMeetingsMessages() {
        CustomMeetingActivity meeting = join("810000003", "111111");
        // The message goes through the same SDK service the screen uses. It is expected under the
        // display name that enterMeeting puts in the intent, followed by a colon and the text.
        service.getInMeetingChatController().sendChatToGroup("大家好");
        meeting.findViewById(R.id.tv_chatmessage).performClick();
        ChatMessageActivity chat = next(meeting, ChatMessageActivity.class);
        assertTrue(String.join("\n", texts(chat)).contains("张伟: 大家好"));
    }

    @Test
    public void lockAndUnlockLockTheMeeting() {
        CustomMeetingActivity meeting = join("810000003", "111111");
        meeting.findViewById(R.id.tv_lockMeeting).performClick();
        // Each toast is checked right after its click, so each message is tied to the press that
        // caused it.
        assertEquals("会议已锁定", ShadowToast.getTextOfLatestToast());
        meeting.findViewById(R.id.tv_nolockMeeting).performClick();
        assertEquals("会议已解锁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheStartedMeetingReportsTheEndOfItsBooking() {
        // Booking 2's detail screen is opened and finished first. Its booking must not be marked
        // ended by leaving booking 1's meeting, which the last assertion checks.
        openBooking(server.store.byId("bookings", 2)).finish();
        CustomMeetingActivity meeting = startAsHost(1);
        tap(meeting, "离开会议");
        assertTrue(meeting.isFinishing());
        // The end is reported to the server asynchronously, so the store is polled until booking
        // 1's ended flag reads 1 instead of being checked at once.
        waitUntil(() -> server.store.byId("bookings", 1).get("ended").getAsInt() == 1);
        assertEquals("会议结束", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(0, server.store.byId("bookings", 2).get("ended").getAsInt());
    }

    @Test
    public void moreListsTheEntriesAndOpensAudienceAndCommentsWithTheMeetingNumber() {
        CustomMeetingActivity meeting = startAsHost(1);
        // Waits until no flag in the screen's list is false, so every server answer that sets the
        // entries has arrived before the menu is read.
        waitUntil(() -> !meeting.getBtnisShowArrrayList().contains(false));
        PopupWindow menu = openMore(meeting);
        // With booking 1 all five entries appear in this order. Booking 2 in the next test shows
        // only the first and last of them.
        assertEquals(List.of("会议延期", "开始直播", "观众视角", "评论", "会中呼叫"), StartApp.texts(menu.getContentView()));
        menu.getContentView().findViewById(R.id.buttonAudience).performClick();
        assertEquals("810000001", next(meeting, AudienceActivity.class).getIntent().getStringExtra("MeetingNo"));
        // The menu is opened again for the second entry rather than reusing the first popup, and
        // the comment screen must get the same meeting number.
        openMore(meeting).getContentView().findViewById(R.id.buttonComment).performClick();
        assertEquals("810000001", next(meeting, CommentActivity.class).getIntent().getStringExtra("MeetingNo"));
    }

    @Test
    public void withoutStreamUrlsTheHostGetsNoLiveStreamAudienceOrComments() {
        CustomMeetingActivity meeting = startAsHost(2);
        // Read right after startAsHost, with no wait on the flag list, and expected to hold
        // exactly two entries.
        assertEquals(List.of("会议延期", "会中呼叫"), StartApp.texts(openMore(meeting).getContentView()));
    }

    @Test
    public void theHostStartsTheLiveStreamWithTheServersUrlsAndStopsIt() {
        CustomMeetingActivity meeting = startAsHost(1);
        // Waits only on the flag at index 1 before the start entry is tapped.
        waitUntil(() -> meeting.getBtnisShowArrrayList().get(1));
        openMore(meeting).getContentView().findViewById(R.id.buttonStartLiveStream).performClick();
        // The progress bar shows as soon as the entry is clicked. Idling the main looper then runs
        // the posted work that hides it and shows the live-stream panel.
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.progressBar2).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, meeting.findViewById(R.id.progressBar2).getVisibility());
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.panelLiveStream).getVisibility());
        meeting.findViewById(R.id.tv_livestream).performClick();
        assertTrue(texts(next(meeting, LiveStreamActivity.class)).contains("直播中"));

        meeting.findViewById(R.id.tv_livestreamStop).performClick();
        // The stop toast appears at once. The panel hides only after the looper idles, and then
        // the start entry is back in the menu.
        assertEquals("推流停止", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, meeting.findViewById(R.id.panelLiveStream).getVisibility());
        assertTrue(StartApp.texts(openMore(meeting).getContentView()).contains("开始直播"));
    }

    @Test
    public void theHostIsWarnedAtOnceWhenLessThanFifteenMinutesAreLeft() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Sets booking 1's end 630 000 ms ahead, which is 10 min 30 s, written in the same pattern
        // as the stored times. That is under fifteen minutes, and the whole minutes left stay at
        // 10 for the few seconds the test runs, matching the message.
        server.store.byId("bookings", 1).addProperty("endTime", format.format(new Date(System.currentTimeMillis() + 630_000)));
        startAsHost(1);
        // Polls until a showing dialog holds the message view, so an earlier dialog without it
        // does not satisfy the wait.
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_msg) != null;
        });
        assertEquals("会议将在10分钟后结束，是否延期？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
    }

    @Test
    public void aPendingNameIsGivenToTheHost() {
        // Stores a pending name in shared preferences before the meeting opens. The screen must
        // give it to the host through the SDK and then clear the stored value.
        SharedPreferencesTools.putMyString(RuntimeEnvironment.getApplication(), BizconfConstant.SPUNAME, "主持人张伟");
        startAsHost(1);
        waitUntil(() -> "主持人张伟".equals(service.getMyUserInfo().getUserName()));
        assertEquals("", SharedPreferencesTools.getMyString(RuntimeEnvironment.getApplication(), BizconfConstant.SPUNAME));
    }

    @Test
    public void aClosedStartOrJoinScreenHearsNothingOfTheMeetingsEnd() {
        logInAsStaff();
        JsonObject booking = server.store.byId("bookings", 1);
        // Built by hand so that its controller stays available to drive the screen through pause,
        // stop and destroy.
        ActivityController<StartMeetActivity> detail = Robolectric.buildActivity(StartMeetActivity.class, new Intent()
                .putExtra("live_data", new Gson().fromJson(booking, LiveListModel.DataBeanX.DataBean.class))).setup();
        detail.get().findViewById(R.id.openMeet).performClick();
        // The press reaches the SDK but opens no meeting, so the meeting screen is started
        // directly as host for the same booking number.
        CustomMeetingActivity started = enterMeeting(booking.get("meetingNo").getAsString(), true);
        // The start screen is closed before the meeting is left. The checks below require that it
        // shows no end notice and does not mark the booking ended.
        detail.pause().stop().destroy();
        tap(started, "离开会议");
        // Waits for the SDK to disconnect, so the checks run after any end handling has had its
        // chance.
        waitUntil(() -> !service.isMeetingConnected());
        assertNoEndNotice();
        assertEquals("no end report from a closed screen", 0, booking.get("ended").getAsInt());

        // Repeats the same check for an attendee who came through a join screen closed before
        // leaving.
        ActivityController<JoinMeetActivity> join = Robolectric.buildActivity(JoinMeetActivity.class).setup();
        ((EditText) join.get().findViewById(R.id.meetNo)).setText("810000003");
        ((EditText) join.get().findViewById(R.id.meetPwd)).setText("111111");
        join.get().findViewById(R.id.btnJoin).performClick();
        CustomMeetingActivity joined = enterMeeting("810000003", false);
        join.pause().stop().destroy();
        tap(joined, "离开会议");
        waitUntil(() -> !service.isMeetingConnected());
        assertNoEndNotice();
    }

    /** No 会议结束 notice shows (a closed screen has no window for it). */
    private static void assertNoEndNotice() {
        // Runs posted main-thread work first, so an end notice posted on leaving would already be
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown, or when the latest one lacks the text anywhere in
        // its view tree.
        assertTrue(notice == null || !StartApp.texts(notice.getWindow().getDecorView()).contains("会议结束"));
    }

    @Test
    public void aLanguageChangeLeavesTheMeeting() {
        CustomMeetingActivity meeting = startAsHost(1);
        // The locale broadcast goes to the application. Its receivers run only when the main
        // looper idles, so the looper is idled before the screen, the SDK and the booking are
        // checked.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(meeting.isFinishing());
        assertFalse(service.isMeetingConnected());
        waitUntil(() -> server.store.byId("bookings", 1).get("ended").getAsInt() == 1);
    }

    /**
     * Logs in, fills the join form and presses join. It then opens the meeting screen as an
     * attendee, since the press itself opens none.
     */
    private CustomMeetingActivity join(String number, String password) {
        logInAsStaff();
        JoinMeetActivity join = start(JoinMeetActivity.class);
        ((EditText) join.findViewById(R.id.meetNo)).setText(number);
        ((EditText) join.findViewById(R.id.meetPwd)).setText(password);
        join.findViewById(R.id.btnJoin).performClick();
        return enterMeeting(number, false);
    }

    /** Starts the booking's meeting from its detail screen, and waits until the server's answers have set the entries. */
    private CustomMeetingActivity startAsHost(int booking) {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", booking));
        detail.findViewById(R.id.openMeet).performClick();
        // The number is read from the stored booking, so the screen connects to that booking's
        // meeting.
        CustomMeetingActivity meeting = enterMeeting(server.store.byId("bookings", booking).get("meetingNo").getAsString(), true);
        // The More button becoming visible is the signal used here that the host's menu can be
        // read.
        waitUntil(() -> meeting.findViewById(R.id.buttonMore).getVisibility() == View.VISIBLE);
        return meeting;
    }

    /**
     * Opens the meeting screen as the SDK would once its licence check had passed, for 张伟 as the host or an
     * attendee, and waits until the meeting is connected and settled.
     */
    private CustomMeetingActivity enterMeeting(String number, boolean host) {
        // The number travels as a long parsed from the stored string, so "810000003" becomes
        // 810000003L. A non-numeric string would throw NumberFormatException here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomMeetingActivity.class)
                .putExtra(MeetingActivity.EXTRA_MEETING_NUMBER, Long.parseLong(number))
                .putExtra(MeetingActivity.EXTRA_DISPLAY_NAME, "张伟")
                .putExtra(MeetingActivity.EXTRA_HOST, host);
        ActivityController<CustomMeetingActivity> meeting = Robolectric.buildActivity(CustomMeetingActivity.class, intent).setup();
        // Recorded before the waits, so closeMeetings still destroys the screen if a wait below
        // fails.
        meetings.add(meeting);
        waitUntil(service::isMeetingConnected);
        // lets the screen's calls to the SDK's server come back: their answers read the meeting's state
        long end = System.currentTimeMillis() + 300;
        // Uses the same polling helper for a plain delay: the condition turns true once 300 ms of
        // wall time have passed.
        waitUntil(() -> System.currentTimeMillis() > end);
        return meeting.get();
    }

    /**
     * Clicks More and returns the application's latest popup, so each call yields the popup from
     * that click.
     */
    private static PopupWindow openMore(CustomMeetingActivity meeting) {
        meeting.findViewById(R.id.buttonMore).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
