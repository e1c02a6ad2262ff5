/*
 * Walks from the work bench into the review lists for meetings that are awaiting review, rejected
 * and passed, using the seeded store, and checks each detail screen's images, speaker rows and
 * buttons. Each test goes from the work bench to a project list, then to that project's meetings
 * and then to the meeting screen, with next taking the activity each tap started. The
 * rejected-meeting test also resubmits and then inspects the stored files record of meeting 205.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.ui.activity.BeiBohuiActivity;
import com.bravalio.meeting.ui.activity.BeiBohuiListActivity;
import com.bravalio.meeting.ui.activity.DaiShenHeActivity;
import com.bravalio.meeting.ui.activity.DaiShenHeListActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.MeetBoHuiActivity;
import com.bravalio.meeting.ui.activity.MeetInfoActivity;
import com.bravalio.meeting.ui.activity.MeetPassActivity;
import com.bravalio.meeting.ui.activity.TongGuoActivity;
import com.bravalio.meeting.ui.activity.TongGuoListActivity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J24 (awaiting review), J25 (rejected) and J26 (passed); review itself is back-office work, so the seed holds these. */
public class MeetingReviewTest extends AppTestCase {

    /** The work bench after logging in as staff 张伟. */
    private static MainActivity workBench() {
        logInAsStaff();
        // start runs after logInAsStaff, so MainActivity opens with the staff session already in
        // place.
        return start(MainActivity.class);
    }

    /** The tapped image of a grid (or of a speaker row's grid) has opened the image viewer over the screen. */
    private static void assertViewerOpensOn(Activity screen, RecyclerView grid, int position) {
        item(grid, position).findViewById(R.id.item_add_iv).performClick();
        // The viewer popup is attached to the window's decor view, so after the tap it must be the
        // last, topmost child.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof ImageViewerPopupView);
    }

    private static String text(View view, int id) {
        // Looks the TextView up under any view, so it serves both list rows and a screen's decor
        // view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aMeetingAwaitingReviewShowsItsRecordReadOnly() {
        MainActivity main = workBench();
        main.findViewById(R.id.btnToAudit).performClick();
        DaiShenHeActivity projects = next(main, DaiShenHeActivity.class);
        item(projects.findViewById(R.id.daishenheRv), 0).performClick();
        DaiShenHeListActivity meetings = next(projects, DaiShenHeListActivity.class);
        item(meetings.findViewById(R.id.dshRv), 0).performClick();
        MeetInfoActivity info = next(meetings, MeetInfoActivity.class);

        RecyclerView invoices = info.findViewById(R.id.imgFaPiaoRv);
        // Invoices load asynchronously; two items means the record has arrived before the
        // read-only checks run.
        waitUntil(() -> invoices.getAdapter().getItemCount() == 2);
        // Both submit buttons are hidden, so the record cannot be sent again from this screen.
        assertEquals(View.GONE, info.findViewById(R.id.btnTiJiaoMeet).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.btnDaiFaMeet).getVisibility());
        View speaker = item(info.findViewById(R.id.jiangzheRv), 0);
        assertEquals("查看课件", text(speaker, R.id.itemBtnWenJian));
        // Speaker row 0 holds all five of its meeting photos.
        assertEquals(5, ((RecyclerView) speaker.findViewById(R.id.imgHuiYiRv)).getAdapter().getItemCount());
        assertViewerOpensOn(info, invoices, 1);
    }

    @Test
    public void aRejectedMeetingShowsWhatFailedAndIsResubmittedWithReplacedImages() throws Exception {
        MainActivity main = workBench();
        main.findViewById(R.id.btnNotTo).performClick();
        BeiBohuiActivity projects = next(main, BeiBohuiActivity.class);
        item(projects.findViewById(R.id.bohuiRv), 0).performClick();
        BeiBohuiListActivity meetings = next(projects, BeiBohuiListActivity.class);
        item(meetings.findViewById(R.id.bhRv), 0).performClick();
        MeetBoHuiActivity form = next(meetings, MeetBoHuiActivity.class);

        // The notes arrive together with the record, so once the invoice note shows, the others
        // are checked without further waiting.
        waitUntil(() -> text(form.getWindow().getDecorView(), R.id.tvBohuiInfo).contains("第二张发票看不清金额"));
        for (String note : new String[]{"签到表缺少参会医生签名", "王建国讲课照片未拍到讲者正脸", "陈志强课件与会议主题不符"}) {
            assertTrue(text(form.getWindow().getDecorView(), R.id.tvBohuiInfo).contains(note));
        }
        RecyclerView invoices = form.findViewById(R.id.imgFaPiaoRv);
        // Only the rejected invoice, index 1, carries the error mark; index 0 is an approved one.
        assertEquals(View.VISIBLE, item(invoices, 1).findViewById(R.id.itemErr).getVisibility());
        assertFalse(item(invoices, 0).findViewById(R.id.itemErr).getVisibility() == View.VISIBLE);
        RecyclerView speakers = form.findViewById(R.id.jiangzheRv);
        assertEquals("查看课件", text(item(speakers, 0), R.id.itemBtnWenJian));
        assertEquals("请更改课件", text(item(speakers, 1), R.id.itemBtnWenJian));

        // The screen refuses to resubmit while a rejected image is unchanged, and an approved one cannot be replaced.
        form.findViewById(R.id.btnUpdateMeet).performClick();
        assertEquals("请全部修改发票照片", ShadowToast.getTextOfLatestToast());
        // A long press on the approved invoice gives a toast instead of opening the picker.
        item(invoices, 0).findViewById(R.id.item_add_iv).performLongClick();
        assertEquals("该图片不需要更换", ShadowToast.getTextOfLatestToast());

        // Replaces the three rejected images (invoice 1, sign-in sheet 0 and speaker 0's first
        // photo), each by a long press followed by pickImage.
        item(invoices, 1).findViewById(R.id.item_add_iv).performLongClick();
        pickImage(form);
        item(form.findViewById(R.id.imgQianDaoRv), 0).findViewById(R.id.item_add_iv).performLongClick();
        pickImage(form);
        item(item(speakers, 0).findViewById(R.id.imgHuiYiRv), 0).findViewById(R.id.item_add_iv).performLongClick();
        pickImage(form);
        // The screen refuses while the rejected courseware is unchanged, and stays open.
        waitOutTapGuard();
        form.findViewById(R.id.btnUpdateMeet).performClick();
        assertEquals("请修改讲者课件", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Speaker 1's courseware button opens the picker, and the chosen file replaces the
        // rejected courseware.
        item(speakers, 1).findViewById(R.id.itemBtnWenJian).performClick();
        pickImage(form);

        waitOutTapGuard();
        form.findViewById(R.id.btnUpdateMeet).performClick();
        // Success returns to MainActivity, and the store then shows meeting 205 back in state 2.
        waitForToast("重新提交成功，请等待审核");
        next(form, MainActivity.class);
        JsonObject meeting = server.store.byId("meetings", 205);
        assertEquals(2, meeting.get("state").getAsInt());
        JsonObject files = meeting.getAsJsonObject("files");
        // Each replaced image is stored new ("1") at its place, the approved ones stay "2", the notes are gone.
        String[][] replaced = {{"fa_piao", "1", "[\"2\",\"1\"]"}, {"qian_dao_biao", "0", "[\"1\"]"},
                {"jiang_ke1", "0", "[\"1\",\"2\",\"2\"]"}, {"ke_jian3", "0", "[\"1\"]"}};
        // Each row holds a key, the index of the replaced image and the expected state array; for
        // example, fa_piao expects ["2","1"], keeping approved index 0 and marking index 1 new,
        // and its img_src[1] must be an uploaded URL.
        for (String[] slot : replaced) {
            JsonObject entry = files.getAsJsonObject(slot[0]);
            assertEquals(slot[2], entry.get("state").toString());
            assertTrue(entry.getAsJsonArray("img_src").get(Integer.parseInt(slot[1])).getAsString().startsWith("http://ossfile.example/u"));
        }
        // No review notes remain, and no "3" value is left anywhere in the files record.
        assertFalse(files.toString().contains("shenheyijian"));
        assertFalse(files.toString().contains("\"3\""));
    }

    @Test
    public void passedMeetingsShowOnThePaidAndUnpaidTabsAndTheirPhotosOpenInTheViewer() {
        MainActivity main = workBench();
        main.findViewById(R.id.btnEnd).performClick();
        TongGuoActivity projects = next(main, TongGuoActivity.class);
        // Row 1 is the second project, which holds one paid and one unpaid meeting, so each tab
        // must show exactly one row.
        item(projects.findViewById(R.id.tongGuoRv), 1).performClick();
        TongGuoListActivity tabs = next(projects, TongGuoListActivity.class);

        // Project 2 holds meeting 206 (paid) and meeting 201 (unpaid).
        RecyclerView paid = tabs.findViewById(R.id.fukuanRv);
        RecyclerView unpaid = tabs.findViewById(R.id.weifukuanRv);
        assertEquals("已付款", text(item(paid, 0), R.id.ziItemType));
        assertEquals("未付款", text(item(unpaid, 0), R.id.ziItemType));
        assertEquals(1, paid.getAdapter().getItemCount());
        assertEquals(1, unpaid.getAdapter().getItemCount());

        item(paid, 0).performClick();
        MeetPassActivity pass = next(tabs, MeetPassActivity.class);
        assertEquals("已付款", ((TextView) pass.findViewById(R.id.payType)).getText().toString());
        RecyclerView speakers = pass.findViewById(R.id.jiangzheRv);
        // The speaker rows load after the screen opens, so the wait ends once row 0 shows its
        // courseware label.
        waitUntil(() -> "查看课件".equals(text(item(speakers, 0), R.id.itemBtnWenJian)));
        RecyclerView photos = item(speakers, 0).findViewById(R.id.imgHuiYiRv);
        assertEquals(5, photos.getAdapter().getItemCount());
        // The viewer must open on the first photo of the paid meeting's speaker row.
        assertViewerOpensOn(pass, photos, 0);
    }
}
