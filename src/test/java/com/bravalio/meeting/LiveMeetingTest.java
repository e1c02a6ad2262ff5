/*
 * Exercises the live module against the test server. It covers the module picker and
 * LiveActivity's home list, the booking form, the paged list of more meetings, and a booking's
 * detail screen with edit, cancel, banner upload, start and join. Tests log in, drive views with
 * clicks and with the form's own date and time dialogs, and then check toasts, started activities
 * and the rows held in the server's store. openBooking and tap are static because InMeetingTest
 * imports and uses them as well. The class runs with a 1000dp screen height qualifier.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.JoinMeetActivity;
import com.bravalio.meeting.ui.activity.LiveActivity;
import com.bravalio.meeting.ui.activity.MoreMeetActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.ui.activity.StartMeetActivity;
import com.bravalio.meeting.ui.activity.YuYueMeetActivity;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.BizVideoService;
import us.zoom.sdk.ZoomSDK;

/** J28–J32: the live module's bookings, starting and joining (the SDK's licence check refuses, so no meeting starts or joins). */
@Config(qualifiers = "h1000dp")
public class LiveMeetingTest extends AppTestCase {

    @Test
    public void pickingTheLiveModuleShowsTheProfileAndTheFirstThreeBookings() {
        // Logs in, picks the live module and waits for the home list to load before checking its
        // contents.
        logInAsStaff();
        SelectMActivity picker = start(SelectMActivity.class);
        picker.findViewById(R.id.mLive).performClick();
        LiveActivity live = next(picker, LiveActivity.class);
        // A single booking title appearing serves as the sign that the list has loaded.
        waitUntil(() -> texts(live).contains("季度销售例会"));
        // Empties the started-activity queue, so the null check below sees only activities started
        // by the two taps.
        shadowOf(live).clearNextStartedActivities();
        assertTrue(texts(live).containsAll(List.of("张伟", "13800000002", "华康医药有限公司", "心血管新药研讨会", "糖尿病诊疗进展")));
        // A booking beyond the first three must be missing from the home list.
        assertFalse(texts(live).contains("新员工培训"));

        // the SDK refuses the placeholder licence: joining and the bookings stay inert
        live.findViewById(R.id.btnJr).performClick();
        item(live.findViewById(R.id.recyclerView), 0).performClick();
        assertNull(shadowOf(live).getNextStartedActivity());

        // A false return means the activity did not consume the volume key.
        assertFalse("volume keys are the system's", live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        live.findViewById(R.id.btnBack).performClick();
        next(live, SelectMActivity.class);
        // The default of -1 means a value that was never stored fails the check instead of passing
        // as 0.
        assertEquals(0, (int) SharedPreferencesUtils.getData("select_model", -1));
    }

    @Test
    public void theServersEmptyListClearsTheBookingsOnResume() {
        logInAsStaff();
        ActivityController<LiveActivity> home = Robolectric.buildActivity(LiveActivity.class).setup();
        waitUntil(() -> texts(home.get()).contains("心血管新药研讨会"));
        // Empties the server's table, so the next fetch returns an empty list.
        server.store.table("bookings").clear();
        // Pausing and resuming the same activity triggers the refetch. The screen must then toast
        // and drop the rows it showed instead of keeping them.
        home.pause().resume();
        waitForToast("暂无数据");
        waitUntil(() -> !texts(home.get()).contains("心血管新药研讨会"));
    }

    @Test
    public void bookingAMeetingOnAChannelAccountListsItFirst() {
        logInAsStaff();
        ActivityController<LiveActivity> home = Robolectric.buildActivity(LiveActivity.class).setup();
        LiveActivity live = home.get();
        live.findViewById(R.id.btYuYue).performClick();
        YuYueMeetActivity book = next(live, YuYueMeetActivity.class);
        fill(book, "新品上市发布会", "90", "8888");
        // Month 11 is December, because the pickers count months from 0. 15:30 plus the 90 minute
        // duration gives the 17:00 end checked below.
        pick(book, 2029, 11, 31, 15, 30);
        book.findViewById(R.id.btnQudao).performClick();
        // Waits until the account list is the view on top before picking from it.
        waitUntil(() -> onTop(book, v -> v.getId() == R.id.pickList) != null);
        // Row index 1 is the second account, whose login name and host id are asserted below.
        item(book.findViewById(R.id.pickList), 1).performClick();
        book.findViewById(R.id.btnYuYue).performClick();
        waitForToast("预约成功");
        assertTrue(book.isFinishing());

        JsonObject booking = server.store.first("bookings", b -> b.get("confName").getAsString().equals("新品上市发布会"));
        assertEquals("huakang_live02", booking.get("login_name").getAsString());
        assertEquals("host1002", booking.get("hostId").getAsString());
        // Only the prefix up to the minutes is compared, so the seconds in the stored time are not
        // checked.
        assertTrue(booking.get("startTime").getAsString().startsWith("2029-12-31 15:30:"));
        assertTrue(booking.get("endTime").getAsString().startsWith("2029-12-31 17:00:"));

        // After resuming, the new booking must be the first row of the home list and also of the
        // more-meetings list.
        home.pause().resume();
        waitUntil(() -> firstRow(live).equals("新品上市发布会"));
        live.findViewById(R.id.btnGengDuo).performClick();
        MoreMeetActivity more = next(live, MoreMeetActivity.class);
        waitUntil(() -> firstRow(more).equals("新品上市发布会"));
    }

    @Test
    public void theBookingFormRefusesMissingOrWrongEntries() {
        logInAsStaff();
        YuYueMeetActivity book = start(YuYueMeetActivity.class);
        fill(book, "", "60", "8888");
        book.findViewById(R.id.btnYuYue).performClick();
        // An empty title is refused before any other field is looked at.
        assertEquals("请填写会议主题", ShadowToast.getTextOfLatestToast());
        fill(book, "病例讨论", "60", "8888");
        // Waits before a further click on the same button. The same wait comes before each later
        // click in this test.
        waitOutTapGuard();
        book.findViewById(R.id.btnYuYue).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // A valid date and time are set once, so the durations below are judged on their own.
        pick(book, 2030, 0, 15, 9, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Each pair holds a duration and the toast it should give. 721 is one minute over 12 × 60
        // = 720. The eleven-digit value is refused as not a proper duration. 720 passes the
        // duration checks, so the form moves on to complain that no account is chosen.
        String[][] durations = {{"721", "持续时间不能超过12小时"}, {"99999999999", "请填写正确的持续时间"}, {"720", "请选择预约账号"}};
        for (String[] duration : durations) {
            fill(book, "病例讨论", duration[0], "8888");
            waitOutTapGuard();
            book.findViewById(R.id.btnYuYue).performClick();
            assertEquals(duration[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(book.isFinishing());
        // No booking was stored: the table still holds the 5 seeded rows.
        assertEquals(5, server.store.table("bookings").size());
    }

    @Test
    public void moreMeetingsListsEveryOpenBookingPageByPage() {
        logInAsStaff();
        // Adds eight copies of booking 4 with new ids and meeting numbers 820000000 to 820000007,
        // so the open bookings span more than one page.
        for (int i = 0; i < 8; i++) {
            JsonObject copy = server.store.byId("bookings", 4).deepCopy();
            copy.remove("id");
            copy.addProperty("meetingNo", "82000000" + i);
            server.store.insert("bookings", copy);
        }
        LiveActivity live = start(LiveActivity.class);
        live.findViewById(R.id.btnGengDuo).performClick();
        MoreMeetActivity more = next(live, MoreMeetActivity.class);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // The first page holds 10 rows.
        waitUntil(() -> rows(list) == 10);
        // After the next page loads, the list must hold 12 rows, two more than the first page.
        loadMoreAfterAFailure("Meeting/huiyilie", () -> more.onLoadMore(more.findViewById(R.id.refresh)), () -> rows(list), 12);
        item(list, 0).performClick();
        StartMeetActivity detail = next(more, StartMeetActivity.class);
        assertTrue(texts(detail).contains("心血管新药研讨会"));
    }

    @Test
    public void aBookingShowsItsDetailsQrCodeAndInvitation() {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", 2));
        // The detail must show the title, start time, duration, meeting number and password of
        // booking 2.
        assertTrue(texts(detail).containsAll(List.of("糖尿病诊疗进展", "2030-06-02 14:00:00", "90", "810000002", "654321")));
        detail.findViewById(R.id.btnGuanKan).performClick();
        assertEquals("保存二维码至相册分享", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains("保存"));
        detail.findViewById(R.id.btnCanHui).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the opening of the invitation is compared: two lines carrying booking 2's number
        // and password.
        assertTrue(clipboard.getText().toString().startsWith("会议号:810000002\n入会密码:654321\n"));
    }

    @Test
    public void editingABookingChangesItsTimeButNotItsChannel() {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", 1));
        // Edit finishes the detail screen and opens the booking form filled with the booking's
        // values.
        detail.findViewById(R.id.changeMeet).performClick();
        assertTrue(detail.isFinishing());
        YuYueMeetActivity edit = next(detail, YuYueMeetActivity.class);
        assertEquals("心血管新药研讨会", ((EditText) edit.findViewById(R.id.meetTitle)).getText().toString());
        edit.findViewById(R.id.btnQudao).performClick();
        // The channel button only toasts while editing, so the booking's account cannot change.
        assertEquals("修改会议不可变更渠道", ShadowToast.getTextOfLatestToast());
        // Month 5 is June. The end keeps the booking's two-hour length, so 16:45 becomes 18:45.
        pick(edit, 2030, 5, 1, 16, 45);
        edit.findViewById(R.id.btnYuYue).performClick();
        waitForToast("修改成功");
        JsonObject booking = server.store.byId("bookings", 1);
        assertTrue(booking.get("startTime").getAsString().startsWith("2030-06-01 16:45:"));
        assertTrue(booking.get("endTime").getAsString().startsWith("2030-06-01 18:45:"));
        // The login name is unchanged, confirming that the channel stayed the same through the
        // edit.
        assertEquals("huakang_live01", booking.get("login_name").getAsString());
    }

    @Test
    public void cancellingABookingRemovesIt() {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", 1));
        detail.findViewById(R.id.cancelMeet).performClick();
        // Confirms the cancel dialog by its button text.
        tap(detail, "确定");
        waitForToast("取消成功");
        assertTrue(detail.isFinishing());
        // The booking is gone from the store, not just hidden from the list.
        assertNull(server.store.byId("bookings", 1));
    }

    @Test
    public void aPickedBannerIsUploadedAndSet() throws IOException {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", 1));
        detail.findViewById(R.id.imgZhu).performClick();
        pickImage(detail);
        waitForToast("上传成功");
        // The booking's file field must name a file that the server actually stored.
        assertTrue(server.store.files.containsKey(server.store.byId("bookings", 1).get("file").getAsString()));
    }

    @Test
    public void startingABookingReachesTheRefusingSdkAndOpensNoMeeting() {
        logInAsStaff();
        StartMeetActivity detail = openBooking(server.store.byId("bookings", 1));
        shadowOf(detail).clearNextStartedActivities();
        BizVideoService sdk = BizVideoService.getInstance(detail);
        // The flag is cleared first, so the check after the press shows that the press itself set
        // it.
        sdk.setIsShowStream(detail, false);
        detail.findViewById(R.id.openMeet).performClick();
        assertTrue(sdk.getIsShowStream(detail));
        // The press ends at the SDK: no activity starts and no meeting connects.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(ZoomSDK.getInstance().getInMeetingService().isMeetingConnected());
    }

    @Test
    public void joiningNeedsANumberAndAPasswordThenReportsTheJoinButOpensNoMeeting() {
        logInAsStaff();
        JoinMeetActivity join = start(JoinMeetActivity.class);
        shadowOf(join).clearNextStartedActivities();
        assertTrue(texts(join).contains("张伟"));
        ((EditText) join.findViewById(R.id.meetNo)).setText("810000003");
        // Only the number is filled in, so the press is refused and nothing starts.
        join.findViewById(R.id.btnJoin).performClick();
        assertEquals("请输入会议密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());

        ((EditText) join.findViewById(R.id.meetPwd)).setText("111111");
        waitOutTapGuard();
        join.findViewById(R.id.btnJoin).performClick();
        // Polls the server's joins table for a record with this user id and meeting number. The
        // match is made against Gson's compact serialization of the record.
        waitUntil(() -> server.store.first("joins", j -> j.toString().contains("\"user_id\":2,\"meetingNo\":\"810000003\"")) != null);
        assertNull(shadowOf(join).getNextStartedActivity());
        assertFalse(ZoomSDK.getInstance().getInMeetingService().isMeetingConnected());
    }

    /** The detail screen of a stored booking, opened as the lists open it (their taps are gated by the refused SDK sign-in). */
    static StartMeetActivity openBooking(JsonObject booking) {
        // Converts the stored JSON row to the list's model class with Gson and passes it under
        // live_data.
        return start(StartMeetActivity.class, new Intent().putExtra("live_data",
                new Gson().fromJson(booking, LiveListModel.DataBeanX.DataBean.class)));
    }

    /**
     * Overwrites all three fields on every call, so repeated calls within a test replace the
     * earlier values.
     */
    private static void fill(YuYueMeetActivity form, String title, String duration, String password) {
        ((EditText) form.findViewById(R.id.meetTitle)).setText(title);
        ((EditText) form.findViewById(R.id.meetCxTime)).setText(duration);
        ((EditText) form.findViewById(R.id.meetPwd)).setText(password);
    }

    /** Picks the date (month from 0) and the time in the form's own pickers. */
    private static void pick(YuYueMeetActivity form, int year, int month, int day, int hour, int minute) {
        // Each picker is the latest dialog right after its button is clicked. Setting its value
        // and pressing the positive button hands the value to the form.
        form.findViewById(R.id.btnMeetData).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.btnMeetTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than the laid-out children, so rows off screen count as
        // well.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The title in the first row of the screen's booking list. */
    private static String firstRow(Activity activity) {
        // Takes the first text found in row 0, which here is the booking title.
        return StartApp.texts(item(activity.findViewById(R.id.recyclerView), 0)).get(0);
    }

    static void tap(Activity activity, String text) {
        // The match is exact and uses contentEquals, so a styled CharSequence with the same
        // characters also matches.
        onTop(activity, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).performClick();
    }
}
