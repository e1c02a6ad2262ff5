/*
 * Drives the meeting filing screens end to end under Robolectric, as a logged-in staff user would,
 * and then reads the fake server's store to see what was saved. A user opens the form from the
 * main screen, fills it through its dialogs and child screens, and sends or saves it. The private
 * helpers at the end replay those steps and read each list's BaseQuickAdapter data, so the
 * assertions check the list model rather than only the drawn rows. The store is shared state
 * seeded with 19 filings, as the refusal test shows, so row counts and the new id 120 follow from
 * that seed.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.net.model.ChooseJiangZheModel;
import com.bravalio.meeting.net.model.ProjectModel;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.AddJiangZheActivity;
import com.bravalio.meeting.ui.activity.BaoXiaoActivity;
import com.bravalio.meeting.ui.activity.BeiAnDaiBanListActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassDesListActivity;
import com.bravalio.meeting.ui.activity.ChooseJiangZheActivity;
import com.bravalio.meeting.ui.activity.GuanLiActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.PutMeetActivity;
import com.bravalio.meeting.ui.activity.PutMeetListActivity;
import com.bravalio.meeting.ui.activity.ServiceFeeActivity;
import com.bravalio.meeting.ui.fragment.BacklogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** J16 (file a meeting), J17 (speakers) and J18 (filing drafts in the backlog). */
public class FilingCreateTest extends AppTestCase {

    /**
     * Both storage permissions. The first test grants them before sending, while the draft test
     * only hands them in through onRequestPermissionsResult, so the two tests cover both paths to
     * the calendar intent.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Files against project row 0 with a newly added speaker, a chosen speaker, fees for both,
     * reimbursement details and a picked image. It then checks the stored filing and finds it
     * again in the list reached through btnNotPass.
     */
    @Test
    public void aStaffUserFilesAMeetingWithANewAndAChosenSpeakerAndADocument() throws Exception {
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        PutMeetActivity form = openForm(main, 0);
        fillBasics(form);
        form.findViewById(R.id.btnPutZanType).performClick();
        row(form, R.id.pickList, 1).performClick();
        form.findViewById(R.id.btnPutAddJZ).performClick();
        form.findViewById(R.id.popubtnAdd).performClick();
        AddJiangZheActivity add = next(form, AddJiangZheActivity.class);
        add.findViewById(R.id.btnChooseCity).performClick();
        row(add, R.id.recyclerview, 1).performClick();
        fill(add, new int[]{R.id.editYiyuan, R.id.editZhiwei, R.id.editName}, "华山医院", "主任医师", "钱新");
        add.findViewById(R.id.btnOkAdd).performClick();
        // Waits until the add screen has finished so the new speaker is already in the form's list
        // before choose adds a second one; the later fee rows rely on that order.
        waitUntil(add::isFinishing);
        choose(form, 2);
        // Fee rows follow the speaker list order: row 0 is the speaker added above and row 1 is
        // the one chosen from row 2, which is why the stored list reads 3000 first, then 2500.
        fee(form, 0, "3000");
        fee(form, 1, "2500");
        form.findViewById(R.id.btnPutBaox).performClick();
        BaoXiaoActivity baoxiao = next(form, BaoXiaoActivity.class);
        fill(baoxiao, new int[]{R.id.editBName, R.id.editBj, R.id.editBKahao, R.id.editBKaihu, R.id.editBShenfen, R.id.editBShouji},
                "张伟", "800", "6222020200198765432", "工商银行朝阳支行", "110105198806153014", "13800000002");
        baoxiao.findViewById(R.id.btnOk).performClick();
        // The finished child's result is passed back by hand with receiveResult, replaying its
        // result code and intent into the form; without it the stored filing would not carry the
        // baoxiao object checked below.
        shadowOf(form).receiveResult(baoxiao.getIntent(), shadowOf(baoxiao).getResultCode(), shadowOf(baoxiao).getResultIntent());
        form.findViewById(R.id.btnPutWendang).performClick();
        pickImage(form);

        // Storage was granted when the app first asked: the calendar entry follows at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Sending opens a confirmation dialog, and only the click on 确定 submits. Storage is
        // already granted, so the calendar insert is the next started activity with no permission
        // request in between.
        form.findViewById(R.id.btnPutSend).performClick();
        clickText(form, "确定");
        Intent calendar = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The event location is the address typed into editPutDiZhi in fillBasics.
        assertEquals("北京市东城区建国门内大街9号", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertTrue(form.isFinishing());

        // The store gives the new filing id 120; the draft test finds its saved filing under the
        // same id.
        JsonObject filing = server.store.byId("filings", 120);
        assertEquals(1, filing.get("state").getAsInt());
        // zz_id is appended as a JsonElement rather than through getAsString, so a JSON number
        // prints bare, while a string value would carry quotes and fail the match.
        assertEquals("城市会 北京市 2", filing.get("leixing").getAsString() + " " + filing.get("city").getAsString() + " " + filing.get("zz_id"));
        assertEquals("[钱新 3000, 陈志强 2500]", names(filing));
        assertEquals("张伟", filing.getAsJsonObject("baoxiao").get("name").getAsString());
        // The store's files map is keyed by the part after the last slash; with no slash,
        // lastIndexOf gives -1 and the whole string is used as the key.
        String document = filing.get("wenjian").getAsString();
        assertTrue(server.store.files.containsKey(document.substring(document.lastIndexOf('/') + 1)));

        main.findViewById(R.id.btnNotPass).performClick();
        BeiAnNotPassActivity notPassed = next(main, BeiAnNotPassActivity.class);
        row(notPassed, R.id.notPassRv, 0).performClick();
        BeiAnNotPassDesListActivity tabs = next(notPassed, BeiAnNotPassDesListActivity.class);
        // The row shows the date picked in fillBasics and the start and end times joined with a
        // dash.
        assertTrue(StartApp.texts(row(tabs, R.id.toAuditRv, 0)).contains("2024/7/20 14:00-17:30"));
    }

    /**
     * Saves a draft against project row 2, reopens it from the backlog and sends it. The draft and
     * the sent filing are the same row, id 120.
     */
    @Test
    public void aSavedDraftReopensFromTheBacklogWithItsValuesAndSubmits() {
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        PutMeetActivity form = openForm(main, 2);
        fillBasics(form);
        // This radio choice is checked again on the reopened draft and stored as is_xshjh 1.
        form.findViewById(R.id.rbPutXOn).performClick();
        choose(form, 3);
        form.findViewById(R.id.btnPutSave).performClick();
        waitUntil(form::isFinishing);
        // State 7 marks the saved draft; sending later moves the same row to state 1.
        assertEquals(7, server.store.byId("filings", 120).get("state").getAsInt());

        main.findViewById(R.id.btnBacklog).performClick();
        row(main, R.id.daibanBRv, 0).performClick();
        BeiAnDaiBanListActivity drafts = next(main, BeiAnDaiBanListActivity.class);
        row(drafts, R.id.recycler, 0).performClick();
        PutMeetActivity draft = next(drafts, PutMeetActivity.class);
        // The reopened form fills in after a load, so the test waits until every listed value
        // shows: the type, date and end time from fillBasics, the venue, and the speaker chosen
        // from row 3.
        waitUntil(() -> texts(draft).containsAll(List.of("线上会", "2024/7/20", "17:30", "国际饭店会议室", "刘芳")));
        assertTrue(((RadioButton) draft.findViewById(R.id.rbPutXOn)).isChecked());
        // The form refuses to send without a speaker fee (see the refusal test), so the single
        // speaker's fee is filled before sending.
        fee(draft, 0, "1500");
        draft.findViewById(R.id.btnPutSend).performClick();
        // Storage not granted yet: the screen asks, and the calendar entry follows the grant.
        clickText(draft, "确定");
        // Without a grant the screen requests storage, and the first requested permission must be
        // the write permission.
        assertEquals(STORAGE[0], shadowOf(draft).getLastRequestedPermission().requestedPermissions[0]);
        // The result is delivered by calling the handler directly with both permissions granted;
        // the calendar insert and the finish must follow from this call alone.
        draft.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_INSERT, shadowOf(draft).getNextStartedActivity().getAction());
        assertTrue(draft.isFinishing());
        JsonObject filing = server.store.byId("filings", 120);
        assertEquals(1, filing.get("state").getAsInt());
        assertEquals(1, filing.get("is_xshjh").getAsInt());
        // 20 rows means the 19 seeded filings plus one; submitting the draft updated it in place
        // rather than adding a second row.
        assertEquals(20, server.store.table("filings").size());
    }

    /**
     * Deletes the first two speakers in management, leaving 4, then checks that the chooser for
     * project 1 lists the same 4 and that a search narrows them to one name.
     */
    @Test
    public void speakersDeletedInManagementAreGoneFromTheChooserWhereSearchFindsByName() {
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnCenter).performClick();
        waitUntil(() -> main.findViewById(R.id.myGuanLi) != null);
        main.findViewById(R.id.myGuanLi).performClick();
        GuanLiActivity manage = next(main, GuanLiActivity.class);
        // Tapping two rows selects both, and btnDel removes them together.
        row(manage, R.id.guanliRv, 0).performClick();
        row(manage, R.id.guanliRv, 1).performClick();
        manage.findViewById(R.id.btnDel).performClick();
        waitUntil(() -> rows(manage, R.id.guanliRv) == 4);

        // The form is started directly with pt_id 1 instead of through the project list.
        PutMeetActivity form = start(PutMeetActivity.class, new Intent().putExtra("pt_id", 1));
        form.findViewById(R.id.btnPutAddJZ).performClick();
        form.findViewById(R.id.popubtnChoose).performClick();
        ChooseJiangZheActivity choose = next(form, ChooseJiangZheActivity.class);
        waitUntil(() -> rows(choose, R.id.rvChooseJZ) == 4);
        assertFalse(names(choose).contains("王建国") || names(choose).contains("李秀英"));
        EditText search = choose.findViewById(R.id.rditSousuo);
        search.setText("陈");
        // The search is triggered by an ENTER key-down; the test does not rely on setText alone to
        // filter.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> names(choose).equals(List.of("陈志强")));
    }

    /**
     * Checks the validations in the order they fire, with nothing reaching the store, which keeps
     * its 19 filings.
     */
    @Test
    public void theFormRefusesIncompleteFilingsAndRepeatedSpeakers() {
        logInAsStaff();
        PutMeetActivity form = start(PutMeetActivity.class, new Intent().putExtra("pt_id", 1));
        form.findViewById(R.id.btnPutSave).performClick();
        // Save and send check different things first: an empty form on save reports the basic
        // fields, while on send it reports the missing city.
        assertEquals("基本信息(日期，时间，地址)不能为空", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btnPutSend).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        fillBasics(form);
        // Waits past the guard against quick repeated taps, so this send is not dropped after the
        // earlier one.
        waitOutTapGuard();
        form.findViewById(R.id.btnPutSend).performClick();
        assertEquals("请添加讲者", ShadowToast.getTextOfLatestToast());
        choose(form, 2);
        // Choosing the same row twice leaves one speaker row, and the toast names the repeated
        // speaker.
        choose(form, 2);
        assertEquals("不可重复添加陈志强", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(form, R.id.rvJangZhe));
        form.findViewById(R.id.btnPutSend).performClick();
        assertEquals("请添加讲者劳务费", ShadowToast.getTextOfLatestToast());
        assertEquals(19, server.store.table("filings").size());
    }

    /**
     * Shows that refusals from the server reach the user as toasts and leave each screen open.
     */
    @Test
    public void speakerChecksAndAdditionsAreRefusedWithTheServersMessage() {
        logInAsStaff();
        // Project 2 allows a speaker in two live filings; 赵明 is in two already.
        ChooseJiangZheActivity choose = start(ChooseJiangZheActivity.class, new Intent().putExtra("choose_id", 2));
        // Tapping a row sends a check to the server; the refusal toast comes back asynchronously,
        // and the row must stay unchosen.
        row(choose, R.id.rvChooseJZ, 4).performClick();
        waitForToast("讲者赵明在本项目的备案次数已达上限");
        assertFalse(chosen(choose, 4));
        // With nothing chosen, OK is refused and the chooser stays open.
        choose.findViewById(R.id.btnOk).performClick();
        assertEquals("您还没有选择", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());

        AddJiangZheActivity add = start(AddJiangZheActivity.class);
        add.findViewById(R.id.btnChooseCity).performClick();
        row(add, R.id.recyclerview, 0).performClick();
        fill(add, new int[]{R.id.editYiyuan, R.id.editZhiwei, R.id.editName}, "协和医院", "主任医师", "王建国");
        add.findViewById(R.id.btnOkAdd).performClick();
        // A speaker whose name is already stored is refused, and the add screen does not finish.
        waitForToast("讲者王建国已存在");
        assertFalse(add.isFinishing());
    }

    /**
     * Both taps are made before either check is answered, and both rows must end up chosen, so
     * neither answer may undo the other tap.
     */
    @Test
    public void twoQuickTapsChooseBothSpeakers() {
        logInAsStaff();
        ChooseJiangZheActivity choose = start(ChooseJiangZheActivity.class, new Intent().putExtra("choose_id", 1));
        View first = row(choose, R.id.rvChooseJZ, 0);
        View second = row(choose, R.id.rvChooseJZ, 1);
        // both taps come before either check is answered
        first.performClick();
        second.performClick();
        waitUntil(() -> chosen(choose, 0) && chosen(choose, 1));
    }

    /**
     * Seeds 7 copies of project 1 so the list needs a second page, then pages through a failed
     * load and checks that each row shows its own company.
     */
    @Test
    public void theProjectListPagesPastAFailureAndShowsOnlyEachProjectsOwnCompany() {
        for (int i = 0; i < 7; i++) {
            JsonObject project = server.store.byId("projects", 1).deepCopy();
            // Removing the id lets insert give each copy a new one.
            project.remove("id");
            // Copies get an empty company; the assertion below maps a null company to an empty
            // string, so either form must show as empty.
            project.addProperty("fp_company", "");
            server.store.insert("projects", project);
        }
        logInAsStaff();
        PutMeetListActivity projects = start(PutMeetListActivity.class);
        waitUntil(() -> rows(projects, R.id.putMeetRv) == 10);
        // The helper is given the endpoint, the load-more call, a row counter and the 11 rows the
        // list must reach despite the failure.
        loadMoreAfterAFailure("Index/getproject", () -> projects.onLoadMore(projects.findViewById(R.id.refresh)),
                () -> rows(projects, R.id.putMeetRv), 11);
        // scrolled in, the last rows reuse the views of the first ones
        for (int i = 0; i < 11; i++) {
            String company = ((ProjectModel.DataBeanX.DataBean) data(projects, R.id.putMeetRv).get(i)).getFp_company();
            TextView shown = row(projects, R.id.putMeetRv, i).findViewById(R.id.tvComName);
            // The shown text must equal the row's own company even on a reused view, so a row with
            // an empty company never keeps the text of an earlier row.
            assertEquals(company == null ? "" : company, shown.getText().toString());
        }
    }

    @Test
    public void theBacklogPagesShowAgainWhenTheScreenIsRecreated() {
        logInAsStaff();
        assertTabShowsAgainAfterRecreation(MainActivity.class, R.id.btnBacklog, BacklogFragment.class, "糖尿病规范化诊疗培训项目");
    }

    /**
     * Waiting for LoadFinish makes the delete happen only after the second page has loaded; after
     * the delete the list must settle at 5 rows.
     */
    @Test
    public void deletingAfterPagingToTheEndReloadsTheList() {
        logInAsStaff();
        GuanLiActivity manage = start(GuanLiActivity.class);
        row(manage, R.id.guanliRv, 5).performClick();
        SmartRefreshLayout refresh = manage.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitUntil(() -> refresh.getState() == RefreshState.LoadFinish);
        manage.findViewById(R.id.btnDel).performClick();
        waitUntil(() -> rows(manage, R.id.guanliRv) == 5);
    }

    /**
     * Opens the form through the project list; project is a row index in that list, not a project
     * id.
     */
    private static PutMeetActivity openForm(MainActivity main, int project) {
        main.findViewById(R.id.btnPutMeet).performClick();
        PutMeetListActivity projects = next(main, PutMeetListActivity.class);
        row(projects, R.id.putMeetRv, project).performClick();
        return next(projects, PutMeetActivity.class);
    }

    /** Type (the second offered), city, date, times, venue, address and head count, as a user fills them in. */
    private static void fillBasics(PutMeetActivity form) {
        form.findViewById(R.id.btnPutType).performClick();
        row(form, R.id.recyclerview, 1).performClick();
        form.findViewById(R.id.btnPutCity).performClick();
        // The city dialog appears only after a load, so the test waits for it and then presses its
        // positive button without picking a row.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.btnPutData).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 6 is the seventh month, which is the month the
        // listed rows later show.
        date.updateDate(2024, 6, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both dialogs hand their button clicks to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Triples of button id, hour and minute; the loop steps by 3, so it sets the start picker
        // to 14:00 and then the end picker to 17:30.
        int[] times = {R.id.btnPutStartT, 14, 0, R.id.btnPutEndT, 17, 30};
        for (int i = 0; i < times.length; i += 3) {
            form.findViewById(times[i]).performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(times[i + 1], times[i + 2]);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The head count is typed as text, like the other fields.
        fill(form, new int[]{R.id.editPutDidian, R.id.editPutDiZhi, R.id.editPutRenshu}, "国际饭店会议室", "北京市东城区建国门内大街9号", "60");
    }

    /** Adds the speaker of that row through the add popup's chooser, which checks it against the project. */
    private static void choose(Activity form, int row) {
        // Consecutive choose calls would otherwise tap btnPutAddJZ too soon after the previous
        // action.
        waitOutTapGuard();
        form.findViewById(R.id.btnPutAddJZ).performClick();
        form.findViewById(R.id.popubtnChoose).performClick();
        ChooseJiangZheActivity choose = next(form, ChooseJiangZheActivity.class);
        row(choose, R.id.rvChooseJZ, row).performClick();
        // Waits for the server's check to mark the row as chosen before pressing OK; OK with
        // nothing chosen is refused.
        waitUntil(() -> chosen(choose, row));
        choose.findViewById(R.id.btnOk).performClick();
    }

    /**
     * Fields and values are paired by index; extra values are ignored, and fewer values than
     * fields throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity activity, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
    }

    private static boolean chosen(ChooseJiangZheActivity choose, int row) {
        // Reads the row's model flag rather than the view, so it reflects the adapter data even if
        // the row is not redrawn yet.
        return ((ChooseJiangZheModel.DataBean) data(choose, R.id.rvChooseJZ).get(row)).getChoose();
    }

    /** Fills a speaker's fee and bank details on the fee screen, which hands them back by EventBus. */
    private static void fee(Activity form, int row, String money) {
        row(form, R.id.rvJangZhe, row).findViewById(R.id.addLWFei).performClick();
        ServiceFeeActivity fee = next(form, ServiceFeeActivity.class);
        fill(fee, new int[]{R.id.editLj, R.id.editKahao, R.id.editKaihu, R.id.editShenfen, R.id.editShouji},
                money, "6222020200112345671", "工商银行", "110105197803122031", "13901012345");
        fee.findViewById(R.id.btnOk).performClick();
        // The fee screen finishing shows that it accepted the entered values.
        assertTrue(fee.isFinishing());
    }

    /** The speakers stored with a filing, each with their fee. */
    private static String names(JsonObject filing) {
        // Produces text like "[name 3000, name 2500]" through List.toString. Money is read with
        // getAsString, so a numeric 3000 prints as 3000.
        return StreamSupport.stream(filing.getAsJsonArray("jiangzhe").spliterator(), false)
                .map(e -> e.getAsJsonObject().get("jiangzhe_name").getAsString() + " " + e.getAsJsonObject().get("money").getAsString()).collect(Collectors.toList()).toString();
    }

    private static List<String> names(ChooseJiangZheActivity choose) {
        // The names in adapter order, read from the chooser's current data, which follows any
        // search filter.
        return data(choose, R.id.rvChooseJZ).stream().map(s -> ((ChooseJiangZheModel.DataBean) s).getJ_name()).collect(Collectors.toList());
    }

    private static List<?> data(Activity activity, int listId) {
        // Assumes the view is a RecyclerView backed by a BaseQuickAdapter; any other view or
        // adapter fails with ClassCastException.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    private static int rows(Activity activity, int listId) {
        // Counts the adapter's data rather than the drawn child views, so rows not yet laid out
        // are still counted.
        return data(activity, listId).size();
    }
}
