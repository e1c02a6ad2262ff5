/*
 * Covers carrying out a meeting and saving it as a draft. Tests reach the execution form from the
 * work bench or the backlog tab, fill its image grids and speaker rows through pickImage and the
 * speaker photo screen, then submit or save. They check the meeting's state and files in the
 * server's store. Speaker photos make a result round trip: the form starts AddJzPhotoActivity for
 * a result, the test builds that screen from the same intent and feeds its result back. Two
 * further tests check the paged lists: one requires that a refresh does not start while a next
 * page is held back, the other that a resumed drafts list does not repeat rows.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.ui.activity.AddJzPhotoActivity;
import com.bravalio.meeting.ui.activity.DaiZhiXingActivity;
import com.bravalio.meeting.ui.activity.DaiZhiXingListActivity;
import com.bravalio.meeting.ui.activity.HuiyiDAiBanListActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.ZhiXingMeetActivity;
import com.bravalio.meeting.ui.adapter.ZhiXingMeetJZAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** J22 (executing a meeting) and J23 (meeting drafts). */
public class MeetingExecutionTest extends AppTestCase {

    /** The execution form of the seeded meeting 202 (one speaker, 李秀英 id 2), reached from the work bench. */
    private static ZhiXingMeetActivity openMeetingToExecute() {
        // Logs in, then follows row 0 of the project list and row 0 of its meetings to the seeded
        // meeting.
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnToPerfom).performClick();
        DaiZhiXingActivity projects = next(main, DaiZhiXingActivity.class);
        item(projects.findViewById(R.id.daizhixRv), 0).performClick();
        DaiZhiXingListActivity meetings = next(projects, DaiZhiXingListActivity.class);
        item(meetings.findViewById(R.id.dzxRv), 0).performClick();
        return next(meetings, ZhiXingMeetActivity.class);
    }

    /** Clicks the add tile (the last cell) of an image grid. */
    private static void addTile(RecyclerView grid) {
        // The add tile is the last adapter item, so its index is getItemCount() - 1. In an empty
        // grid that is index 0.
        item(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.item_add_iv).performClick();
    }

    @Test
    public void aStaffUserRecordsTheMeetingWithSpeakerPhotosAndSubmitsItForReview() throws Exception {
        ZhiXingMeetActivity form = openMeetingToExecute();
        form.findViewById(R.id.imgRiCheng).performClick();
        // The schedule image comes from its own button. The four grids that follow each use their
        // add tile, making uploads u1 to u5 in order.
        pickImage(form);
        for (int grid : new int[]{R.id.imgFaPiaoRv, R.id.imgShuiDanRv, R.id.imgQianDaoRv, R.id.imgHuiYiRv}) {
            addTile(form.findViewById(grid));
            pickImage(form);
        }
        RecyclerView speakers = form.findViewById(R.id.jiangzheRv);
        // The speaker row's own grid starts the photo screen for a result instead of picking an
        // image directly.
        addTile(item(speakers, 0).findViewById(R.id.imgHuiYiRv));
        IntentForResult photos = shadowOf(form).getNextStartedActivityForResult();
        // The photo screen is built from the very intent the form started, as the system would
        // deliver it.
        AddJzPhotoActivity add = start(AddJzPhotoActivity.class, photos.intent);
        // Three lecture photos followed by two ID photos, which become uploads u6 to u10.
        for (int grid : new int[]{R.id.paiZhaoRv, R.id.paiZhaoRv, R.id.paiZhaoRv, R.id.xuanQuRv, R.id.xuanQuRv}) {
            addTile(add.findViewById(grid));
            pickImage(add);
        }
        add.findViewById(R.id.btnOk).performClick();
        // Robolectric does not pass results between activities, so the photo screen's result
        // intent is handed to the form here.
        shadowOf(form).receiveResult(photos.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        item(speakers, 0).findViewById(R.id.itemBtnWenJian).performClick();
        // Uploads the courseware as u11, after which the button's label must change.
        pickImage(form);
        assertEquals("已上传课件", ((TextView) item(speakers, 0).findViewById(R.id.itemBtnWenJian)).getText().toString());

        form.findViewById(R.id.btnTiJiaoMeet).performClick();
        waitForToast("提交成功，请等待审核");
        next(form, MainActivity.class);
        JsonObject meeting = server.store.byId("meetings", 202);
        // State 2 follows a submit. The next test shows 1 before any action and 7 after saving a
        // draft.
        assertEquals(2, meeting.get("state").getAsInt());
        // The uploads u1…u11 in the order taken: five meeting slots, five speaker photos, the courseware.
        String oss = "http://ossfile.meeting.example/", files = "http://files.example/";
        JsonObject expected = new JsonObject();
        // Each row holds a key, a URL prefix and upload numbers. For example jiang_ke2 expects
        // three URLs under the files prefix for uploads 6, 7 and 8.
        String[][] slots = {{"ri_cheng", oss, "1"}, {"fa_piao", oss, "2"}, {"shui_dan", oss, "3"}, {"qian_dao_biao", oss, "4"},
                {"he_zhao", oss, "5"}, {"jiang_ke2", files, "6", "7", "8"}, {"shen_fen_zheng2", files, "9", "10"}, {"ke_jian2", oss, "11"}};
        for (String[] slot : slots) {
            JsonObject entry = new JsonObject();
            entry.add("img_src", new JsonArray());
            entry.add("state", new JsonArray());
            // Upload numbers start at index 2, after the key and the prefix, and each gets a state
            // of "1".
            for (int i = 2; i < slot.length; i++) {
                entry.getAsJsonArray("img_src").add(slot[1] + upload(slot[i]));
                entry.getAsJsonArray("state").add("1");
            }
            expected.add(slot[0], entry);
        }
        // The whole files object is compared, so an extra or misordered entry fails the test.
        assertEquals(expected, meeting.getAsJsonObject("files"));
    }

    /** The stored name of upload number n. */
    private String upload(String n) {
        // The trailing underscore keeps "u1_" from matching "u11_". get() throws if no stored name
        // has that prefix.
        return server.store.files.keySet().stream().filter(name -> name.startsWith("u" + n + "_")).findFirst().get();
    }

    @Test
    public void incompleteItemsAreRefusedWhileSavingADraftIsNot() {
        ZhiXingMeetActivity form = openMeetingToExecute();
        // The speaker photo screen wants three lecture and two ID photos.
        addTile(item(form.findViewById(R.id.jiangzheRv), 0).findViewById(R.id.imgHuiYiRv));
        // Pressing OK with no photos is refused and the screen stays open.
        AddJzPhotoActivity add = start(AddJzPhotoActivity.class, shadowOf(form).getNextStartedActivityForResult().intent);
        add.findViewById(R.id.btnOk).performClick();
        assertEquals("请检查上传图片是否齐全", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Submitting with no schedule image is refused, and the meeting's state stays 1.
        form.findViewById(R.id.btnTiJiaoMeet).performClick();
        waitForToast("请上传会议日程");
        assertFalse(form.isFinishing());
        assertEquals(1, server.store.byId("meetings", 202).get("state").getAsInt());

        // Saving a draft is accepted even though the form is incomplete, and it sets state 7.
        form.findViewById(R.id.btnDaiFaMeet).performClick();
        waitForToast("已保存到待办");
        next(form, MainActivity.class);
        assertEquals(7, server.store.byId("meetings", 202).get("state").getAsInt());
    }

    @Test
    public void aDraftReopensFromTheBacklogWithItsImagesAndIsSubmitted() {
        // Copied before the test, so the final comparison is made against the draft as seeded.
        JsonObject stored = server.store.byId("meetings", 203).getAsJsonObject("files").deepCopy();
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnBacklog).performClick();
        waitUntil(() -> main.findViewById(R.id.tabDaiban) != null);
        ((TabLayout) main.findViewById(R.id.tabDaiban)).getTabAt(1).select();
        item(main.findViewById(R.id.daibanHRv), 0).performClick();
        HuiyiDAiBanListActivity drafts = next(main, HuiyiDAiBanListActivity.class);
        item(drafts.findViewById(R.id.recycler), 0).performClick();
        ZhiXingMeetActivity form = next(drafts, ZhiXingMeetActivity.class);

        // Each grid shows the stored images before its add tile; each speaker row its photos and courseware.
        Map<Integer, String> grids = Map.of(R.id.imgFaPiaoRv, "fa_piao", R.id.imgShuiDanRv, "shui_dan",
                R.id.imgQianDaoRv, "qian_dao_biao", R.id.imgHuiYiRv, "he_zhao");
        // More than one item means stored images have loaded in front of the add tile.
        waitUntil(() -> ((RecyclerView) form.findViewById(R.id.imgFaPiaoRv)).getAdapter().getItemCount() > 1);
        // Each grid shows its stored images plus one add tile, so two stored images give 3 items.
        grids.forEach((grid, key) -> assertEquals(stored.getAsJsonObject(key).getAsJsonArray("img_src").size() + 1,
                ((RecyclerView) form.findViewById(grid)).getAdapter().getItemCount()));
        RecyclerView speakers = form.findViewById(R.id.jiangzheRv);
        List<MeetListModel.DataBeanX.DataBean.JiangzheBean> rows = ((ZhiXingMeetJZAdapter) speakers.getAdapter()).getData();
        // Each of the first two speaker rows must carry 6 stored entries.
        assertEquals(6, rows.get(0).getStrings().size());
        assertEquals(6, rows.get(1).getStrings().size());
        assertEquals("已上传课件", ((TextView) item(speakers, 0).findViewById(R.id.itemBtnWenJian)).getText().toString());

        form.findViewById(R.id.btnTiJiaoMeet).performClick();
        waitForToast("提交成功，请等待审核");
        JsonObject meeting = server.store.byId("meetings", 203);
        assertEquals(2, meeting.get("state").getAsInt());
        // Submitting an unchanged draft must leave the stored files exactly as they were.
        assertEquals(stored, meeting.getAsJsonObject("files"));
    }

    @Test
    public void noRefreshStartsWhileANextPageIsStillLoading() {
        // Ten copies plus the seeded meeting make 11 rows: a first page of 10 and one row on the
        // next page.
        for (int i = 0; i < 10; i++) {
            JsonObject meeting = server.store.byId("meetings", 202).deepCopy();
            meeting.remove("id");
            server.store.insert("meetings", meeting);
        }
        logInAsStaff();
        DaiZhiXingListActivity meetings = start(DaiZhiXingListActivity.class, new Intent().putExtra("meet_daizhix_id", 1));
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) meetings.findViewById(R.id.dzxRv)).getAdapter()).getData();
        idleUntil(() -> rows.size() == 10 && !loading(meetings));
        // Holds the server's next answer for this list until the latch counts down, so the second
        // page stays in flight.
        CountDownLatch secondPage = server.holdNext("/api/Meeting/getMeetinglist_dzhix");
        SmartRefreshLayout refresh = meetings.findViewById(R.id.dzxRefresh);
        refresh.autoLoadMore();
        // long enough for a footer that ended on a timer to be back at rest
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A refresh is requested while the page is held back. The wait that follows requires the
        // list to stop loading without running that refresh.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> !loading(meetings));
        // Releasing the held page must append its single row, bringing the list to 11 rather than
        // resetting it.
        secondPage.countDown();
        idleUntil(() -> rows.size() == 11);
    }

    @Test
    public void comingBackToTheMeetingDraftsAfterALoadMoreListsThemOnce() {
        // Creates ten new projects, each with a copy of draft 203 pointing at it. With the seeded
        // draft, the drafts list has 11 rows.
        for (int i = 0; i < 10; i++) {
            JsonObject project = server.store.byId("projects", 1).deepCopy();
            project.remove("id");
            JsonObject draft = server.store.byId("meetings", 203).deepCopy();
            draft.remove("id");
            // insert returns the stored object with its new id, which links the draft to its
            // project.
            draft.addProperty("project_id", server.store.insert("projects", project).get("id").getAsInt());
            server.store.insert("meetings", draft);
        }
        logInAsStaff();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.btnBacklog).performClick();
        waitUntil(() -> main.findViewById(R.id.tabDaiban) != null);
        ((TabLayout) main.findViewById(R.id.tabDaiban)).getTabAt(1).select();
        BaseQuickAdapter<?, ?> drafts = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.daibanHRv)).getAdapter();
        waitUntil(() -> drafts.getData().size() == 10);
        ((SmartRefreshLayout) main.findViewById(R.id.daibanHRf)).autoLoadMore();
        idleUntil(() -> drafts.getData().size() == 11);
        home.pause().resume();
        waitUntil(() -> drafts.getData().size() == 10);
    }
}
