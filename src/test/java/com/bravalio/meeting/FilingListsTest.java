/*
 * Covers the filing lists reached from the main screen: rejected filings edited and resubmitted,
 * passed filings changed or cancelled, and the lists of filings in change or cancellation. Each
 * test seeds or edits the fake server's store, walks the screens by list row, and then checks the
 * stored state: 1 after a resubmit, 3 after a change request, 5 after a cancellation. The
 * navigation helpers open a list from its project row index. The local fee helper waits for the
 * stored fee to load and hands the result back with receiveResult, so the calling screen sees each
 * fee as confirmed.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.BeiAnBianOrQuActivity;
import com.bravalio.meeting.ui.activity.BeiAnBianOrQuDesListActivity;
import com.bravalio.meeting.ui.activity.BeiAnChangedActivity;
import com.bravalio.meeting.ui.activity.BeiAnCheckActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassDesListActivity;
import com.bravalio.meeting.ui.activity.BeiAnPassActivity;
import com.bravalio.meeting.ui.activity.BeiAnPassDesListActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.ServiceFeeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J19 (not passed), J20 (passed: change, cancel) and J21 (being changed or cancelled). */
public class FilingListsTest extends AppTestCase {

    @Test
    public void aRejectedFilingShowsItsReasonIsEditedAndResubmittedToAudit() throws Exception {
        // Filing 105 is given zz_id 2 before login, so the check after resubmitting can show that
        // the value was kept.
        server.store.byId("filings", 105).addProperty("zz_id", 2);
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        BeiAnNotPassDesListActivity tabs = notPassed(main, 0);
        row(tabs, R.id.rejectRv, 0).performClick();
        BeiAnChangedActivity rejected = next(tabs, BeiAnChangedActivity.class);
        // The rejected screen loads asynchronously; waiting for the stored reason text shows that
        // it has loaded.
        waitUntil(() -> texts(rejected).contains("讲者王建国劳务费超出项目标准，请调整后重新提交"));
        fee(rejected, 0, "5000");
        // A null amount keeps the stored fee, but the fee is still confirmed; the change test
        // shows that unconfirmed fees are refused on submit.
        fee(rejected, 1, null);
        rejected.findViewById(R.id.btnPutWendang).performClick();
        pickImage(rejected);
        rejected.findViewById(R.id.btnPutTijiao).performClick();
        waitUntil(rejected::isFinishing);
        JsonObject filing = server.store.byId("filings", 105);
        assertEquals(1, filing.get("state").getAsInt());
        assertEquals("the sponsor it had", 2, filing.get("zz_id").getAsInt());
        // Resubmitting removes the stored bohuiyuanyin field.
        assertFalse(filing.has("bohuiyuanyin"));
        // Here the document path is kept under the baoxiao object, not at the top level of the
        // filing.
        String document = filing.getAsJsonObject("baoxiao").get("wenjian").getAsString();
        assertTrue(server.store.files.containsKey(document.substring(document.lastIndexOf('/') + 1)));

        // Waits past the quick-tap guard before tapping btnNotPass on the main screen a second
        // time.
        waitOutTapGuard();
        BeiAnNotPassDesListActivity again = notPassed(main, 0);
        assertTrue(StartApp.texts(row(again, R.id.toAuditRv, 0)).contains("广州市白云区白云大道南1039号"));
        row(again, R.id.toAuditRv, 0).performClick();
        BeiAnCheckActivity check = next(again, BeiAnCheckActivity.class);
        row(check, R.id.rvJangZhe, 0).findViewById(R.id.addLWFei).performClick();
        // The fee details view appears only after the tap, so the test waits for it before reading
        // the amount set above.
        waitUntil(() -> check.findViewById(R.id.infoPMoeny) != null);
        assertEquals("金额：5000", ((TextView) check.findViewById(R.id.infoPMoeny)).getText().toString());
    }

    @Test
    public void aPassedFilingsChangeRequestShowsItsNewValuesUnderChanging() {
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        BeiAnChangedActivity passed = passed(main, 0);
        waitUntil(() -> texts(passed).contains("李秀英"));
        ((EditText) passed.findViewById(R.id.editPutRenshu)).setText("50");
        fee(passed, 0, "2000");
        passed.findViewById(R.id.btnPutTijiao).performClick();
        waitUntil(passed::isFinishing);
        // State 3 is what the change request leaves on filing 112.
        assertEquals(3, server.store.byId("filings", 112).get("state").getAsInt());

        BeiAnBianOrQuDesListActivity tabs = changedOrCancelled(main, 0);
        row(tabs, R.id.bianRv, 0).performClick();
        BeiAnCheckActivity check = next(tabs, BeiAnCheckActivity.class);
        // The head count edited to 50 shows on the detail opened from the list of filings being
        // changed.
        waitUntil(() -> "50".equals(((TextView) check.findViewById(R.id.edMeetRenshu)).getText().toString()));
    }

    @Test
    public void aPassedFilingsCancellationMovesItUnderCancelled() {
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        BeiAnChangedActivity passed = passed(main, 2);
        waitUntil(() -> texts(passed).contains("北京国际饭店会议中心"));
        passed.findViewById(R.id.btnQuXiao).performClick();
        clickText(passed, "确定");
        waitUntil(passed::isFinishing);
        // Cancelling moves filing 110 to state 5.
        assertEquals(5, server.store.byId("filings", 110).get("state").getAsInt());

        BeiAnBianOrQuDesListActivity tabs = changedOrCancelled(main, 2);
        // The row in quRv carries the status text for a filing being cancelled.
        assertTrue(StartApp.texts(row(tabs, R.id.quRv, 0)).contains("取消中"));
        row(tabs, R.id.quRv, 0).performClick();
        BeiAnCheckActivity check = next(tabs, BeiAnCheckActivity.class);
        waitUntil(() -> texts(check).contains("北京国际饭店会议中心"));
    }

    @Test
    public void listsPageAndRefreshTheUnreadDotAndCounterClearOnceADetailWasFetched() {
        // Eleven copies of filing 109 get ids 201 to 211, project 5 and s_state 0. The badge then
        // expects 12, that is these 11 plus one more.
        for (int i = 1; i <= 11; i++) {
            JsonObject filing = server.store.byId("filings", 109).deepCopy();
            filing.addProperty("id", 200 + i);
            filing.addProperty("project_id", 5);
            filing.addProperty("s_state", 0);
            server.store.insert("filings", filing);
        }
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> "12".equals(badge(main, R.id.Qyitongguo)));
        BeiAnPassDesListActivity list = start(BeiAnPassDesListActivity.class, new Intent().putExtra("beian_pass_id", 5));
        SmartRefreshLayout refresh = list.findViewById(R.id.bPassDesRefresh);
        assertEquals(View.VISIBLE, row(list, R.id.beianPassDesRv, 0).findViewById(R.id.vWeiDu).getVisibility());
        // The first page holds 10 rows; loading more brings in the eleventh.
        assertEquals(10, rows(list, R.id.beianPassDesRv));
        refresh.autoLoadMore();
        waitUntil(() -> rows(list, R.id.beianPassDesRv) == 11);

        row(list, R.id.beianPassDesRv, 0).performClick();
        BeiAnChangedActivity detail = next(list, BeiAnChangedActivity.class);
        waitUntil(() -> texts(detail).contains("刘芳"));
        // Advances the main looper clock by 2 seconds so delayed work from the detail screen runs
        // before the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoRefresh();
        // A refresh goes back to the first page of 10, and the opened filing, now at row 0, no
        // longer shows its unread dot.
        waitUntil(() -> rows(list, R.id.beianPassDesRv) == 10
                && row(list, R.id.beianPassDesRv, 0).findViewById(R.id.vWeiDu).getVisibility() != View.VISIBLE);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        // After the detail has been fetched, the badge drops from 12 to 11.
        waitUntil(() -> "11".equals(badge(main, R.id.Qyitongguo)));
    }

    @Test
    public void anEmptyTabShowsTheEmptyView() {
        logInAsStaff();
        BeiAnBianOrQuDesListActivity tabs = start(BeiAnBianOrQuDesListActivity.class, new Intent().putExtra("beian_b_or_q_id", 3));
        assertTrue(StartApp.texts(row(tabs, R.id.quRv, 0)).contains("已取消"));
        // The bianRv list is empty, so its empty view is read through the whole list view instead
        // of a row.
        assertTrue(StartApp.texts(tabs.findViewById(R.id.bianRv)).contains("暂无数据"));
    }

    @Test
    public void theChangeScreenRefusesUnconfirmedFeesAFileAndACancelThatNoLongerApplies() {
        logInAsStaff();
        BeiAnChangedActivity passed = start(BeiAnChangedActivity.class,
                new Intent().putExtra("ba_change_info_id", 107).putExtra("ba_change_info_type", true));
        waitUntil(() -> texts(passed).contains("李秀英"));
        passed.findViewById(R.id.btnPutTijiao).performClick();
        // Submitting before any fee has been confirmed is refused with this toast.
        assertEquals("请检查讲者劳务费是否更改", ShadowToast.getTextOfLatestToast());
        passed.findViewById(R.id.btnPutWendang).performClick();
        assertEquals("本场备案已通过", ShadowToast.getTextOfLatestToast());
        // cancelled meanwhile in another session
        server.store.byId("filings", 107).addProperty("state", 5);
        passed.findViewById(R.id.btnQuXiao).performClick();
        clickText(passed, "确定");
        waitForToast("该备案当前不可取消");
        assertFalse(passed.isFinishing());
    }

    private static String badge(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns an empty string when the badge is hidden, so a hidden badge never matches a
        // count.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static int rows(Activity activity, int listId) {
        // Counts adapter data, not drawn rows.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData().size();
    }

    /**
     * Project is a row index in the btnNotPass list, not a project id.
     */
    private static BeiAnNotPassDesListActivity notPassed(MainActivity main, int project) {
        main.findViewById(R.id.btnNotPass).performClick();
        BeiAnNotPassActivity projects = next(main, BeiAnNotPassActivity.class);
        row(projects, R.id.notPassRv, project).performClick();
        return next(projects, BeiAnNotPassDesListActivity.class);
    }

    /** The newest passed filing of the project at that row, opened for a change. */
    private static BeiAnChangedActivity passed(MainActivity main, int project) {
        main.findViewById(R.id.btnPass).performClick();
        BeiAnPassActivity projects = next(main, BeiAnPassActivity.class);
        row(projects, R.id.beianPassRv, project).performClick();
        BeiAnPassDesListActivity filings = next(projects, BeiAnPassDesListActivity.class);
        row(filings, R.id.beianPassDesRv, 0).performClick();
        return next(filings, BeiAnChangedActivity.class);
    }

    /**
     * Opens the list reached through btnCancelOrChange at the given project row.
     */
    private static BeiAnBianOrQuDesListActivity changedOrCancelled(MainActivity main, int project) {
        main.findViewById(R.id.btnCancelOrChange).performClick();
        BeiAnBianOrQuActivity projects = next(main, BeiAnBianOrQuActivity.class);
        row(projects, R.id.beianBorQRv, project).performClick();
        return next(projects, BeiAnBianOrQuDesListActivity.class);
    }

    /** Opens a speaker's fee screen, which loads the stored fee, changes the amount (unless null) and confirms. */
    private static void fee(BeiAnChangedActivity screen, int row, String money) {
        row(screen, R.id.rvJangZhe, row).findViewById(R.id.addLWFei).performClick();
        ServiceFeeActivity fee = next(screen, ServiceFeeActivity.class);
        EditText amount = fee.findViewById(R.id.editLj);
        // Waits until the stored fee has loaded, so an edit is not overwritten by the loaded
        // amount.
        waitUntil(() -> amount.length() > 0);
        if (money != null) {
            amount.setText(money);
        }
        fee.findViewById(R.id.btnOk).performClick();
        // Passes the fee screen's result back by hand; the calling screen counts a fee as
        // confirmed only once it has this result.
        shadowOf(screen).receiveResult(fee.getIntent(), shadowOf(fee).getResultCode(), shadowOf(fee).getResultIntent());
    }
}
