/*
 * Drives the class module's real screens against the server's reset seed data: most tests log in
 * as the staff user, open the module through the picker and check what its lists, searches,
 * paging, favourites, browse history and update check show. Some tests first add rows to the
 * server's store, copies of seeded PDFs, courses or lecturers, so that a list needs a second page.
 * Rows are read from each list's BaseQuickAdapter data rather than its views, and the courseware
 * pages are reached inside the courseware tab's own fragment manager. Waits run the main looper,
 * since answers arrive on other threads.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravalio.meeting.net.model.MyLiuLanModel;
import com.bravalio.meeting.server.StartApp;
import com.bravalio.meeting.ui.activity.AboutActivity;
import com.bravalio.meeting.ui.activity.ClazzActivity;
import com.bravalio.meeting.ui.activity.ClazzJsMoreActivity;
import com.bravalio.meeting.ui.activity.ClazzListActivity;
import com.bravalio.meeting.ui.activity.ClazzMainActivity;
import com.bravalio.meeting.ui.activity.ClazzMsActivity;
import com.bravalio.meeting.ui.activity.ClazzPDFMoreActivity;
import com.bravalio.meeting.ui.activity.ClazzVideoMoreActivity;
import com.bravalio.meeting.ui.activity.FeedbackActivity;
import com.bravalio.meeting.ui.activity.FileSeeActivity;
import com.bravalio.meeting.ui.activity.LiuLanActivity;
import com.bravalio.meeting.ui.activity.MsXqActivity;
import com.bravalio.meeting.ui.activity.PDFListActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.ui.activity.SetActivity;
import com.bravalio.meeting.ui.activity.ShouCangActivity;
import com.bravalio.meeting.ui.adapter.LiuLanAdapter;
import com.bravalio.meeting.ui.fragment.ClazzFragment;
import com.bravalio.meeting.ui.fragment.PDFFragment;
import com.bravalio.meeting.ui.fragment.VideoFragment;
import com.bravalio.meeting.ui.fragment.VoiceFragment;
import com.bravalio.meeting.utils.FileUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/** J34–J39: the cloud class module. */
public class CloudClassTest extends AppTestCase {

    /** The refresh footer's text once load-more has ended. */
    private static final String NO_MORE = "No More Data";

    /** Logs in as staff user 2 and enters the class module through the picker. */
    private static ClazzMainActivity enterClassModule() {
        // The login must have finished before the picker starts; next then fails unless the
        // picker's click started ClazzMainActivity.
        logInAsStaff();
        SelectMActivity picker = start(SelectMActivity.class);
        picker.findViewById(R.id.mClass).performClick();
        return next(picker, ClazzMainActivity.class);
    }

    /** The rows a list screen holds (its adapter's data). */
    private static List<?> rows(Activity activity, int listId) {
        // Reading the adapter's data counts rows that have not been laid out; a list whose adapter
        // is not a BaseQuickAdapter throws ClassCastException here.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    /**
     * Only the key-down of Enter is sent; the search boxes answer it with a toast when empty and
     * with a result screen otherwise.
     */
    private static void pressEnter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Robolectric records the resource a drawable was made from, which tells the favourite icon's
     * two states apart.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theClassHomeShowsTheSeededBannerHotAndRecommendedCoursesAndSearches() {
        ClazzMainActivity home = enterClassModule();
        waitUntil(() -> texts(home).containsAll(List.of("冠心病介入治疗要点", "高血压的长期管理", "2型糖尿病新药解读")));
        // The recommended list holds four seeded courses; the fourth course's name is checked
        // among the texts just below.
        assertEquals(4, rows(home, R.id.tuijianRv).size());
        assertTrue(texts(home).contains("慢阻肺急性加重的处理"));
        MZBannerView<?> banner = home.findViewById(R.id.banner);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // With the seeded version row no update dialog appears; the last test changes that row and
        // gets one.
        assertNull("installed version is current", ShadowAlertDialog.getLatestAlertDialog());
        // false means the screen did not consume the volume key.
        assertFalse("volume keys are the system's", home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // An empty search only toasts; no screen is started.
        pressEnter(home.findViewById(R.id.editSousuo), "");
        assertEquals("输入框为空，请先输入", ShadowToast.getTextOfLatestToast());
        pressEnter(home.findViewById(R.id.editSousuo), "糖尿病");
        // The search for 糖尿病 opens the video results, which hold exactly one seeded course.
        ClazzVideoMoreActivity found = next(home, ClazzVideoMoreActivity.class);
        waitUntil(() -> rows(found, R.id.recyclerView).size() == 1);
        assertTrue(texts(found).contains("2型糖尿病新药解读"));
    }

    @Test
    public void theCoursewareTabsListPdfsVideosAndAudioAndPage() {
        // Eight copies of course 4 give the video list 13 rows: 5 seeded plus 8, so the first page
        // shows 10, the second adds 3 and a third is empty.
        for (int i = 0; i < 8; i++) {
            JsonObject course = server.store.byId("courses", 4).deepCopy();
            course.remove("id");
            course.addProperty("name", "补充视频课程" + i);
            server.store.insert("courses", course);
        }
        ClazzMainActivity main = enterClassModule();
        main.findViewById(R.id.btnClazz).performClick();
        waitUntil(() -> texts(main).containsAll(List.of("PDF课程", "视频课程", "音频课程", "心力衰竭诊疗指南解读")));
        // The PDF list holds only its 4 seeded rows, fewer than one page of 10.
        waitUntil(() -> rows(main, R.id.pdfRv).size() == 4 && rows(main, R.id.videoRv).size() == 10);

        // the PDF list loaded to its end: an empty page ends load-more quietly
        fragment(main, PDFFragment.class).onLoadMore(main.findViewById(R.id.pdfRl));
        // Asking for the second, empty PDF page ends load-more with the footer's text and leaves
        // the rows as they were.
        waitUntil(() -> StartApp.texts(main.findViewById(R.id.pdfRl)).contains(NO_MORE));
        assertEquals(4, rows(main, R.id.pdfRv).size());

        VideoFragment videos = fragment(main, VideoFragment.class);
        SmartRefreshLayout videoRefresh = main.findViewById(R.id.videoRl);
        // The first load-more brings the 3 remaining videos (10 + 3 = 13); the second finds
        // nothing more.
        videos.onLoadMore(videoRefresh);
        waitUntil(() -> rows(main, R.id.videoRv).size() == 13);
        videos.onLoadMore(videoRefresh);
        waitUntil(() -> StartApp.texts(videoRefresh).contains(NO_MORE));
        assertEquals(13, rows(main, R.id.videoRv).size());
        // Neither reaching the end nor an empty page shows a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // (no smooth scrolling without drawing here: the pages are switched at once)
        ViewPager pager = main.findViewById(R.id.clazzVp);
        // Page 2 is the audio page, which holds the 2 seeded audio courses.
        pager.setCurrentItem(2, false);
        waitUntil(() -> rows(main, R.id.voiceRv).size() == 2);
        // the PDF page's view was dropped on the way; coming back rebuilds it from the first page
        pager.setCurrentItem(0, false);
        waitUntil(() -> rows(main, R.id.pdfRv).size() == 4);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainInEveryCoursewareList() {
        // eleven PDFs, audio courses, on-demand videos and lecturers named 刘: a second page each
        copies("pdfs", 1, 7);
        // Counts after the copies: PDFs 4 + 7 = 11, audio 2 + 9 = 11, videos 5 + 8 = 13, lecturers
        // named 刘 1 + 10 = 11; course 4's copies also fill the on-demand list, 3 + 8 = 11.
        copies("courses", 6, 9);
        copies("courses", 4, 8);
        copies("lecturers", 2, 10);
        ClazzMainActivity main = enterClassModule();
        main.findViewById(R.id.btnClazz).performClick();
        waitUntil(() -> rows(main, R.id.pdfRv).size() == 10 && rows(main, R.id.videoRv).size() == 10);
        PDFFragment pdfs = fragment(main, PDFFragment.class);
        // Each check ends at the full count only if the retry asks for the page that failed; with
        // pages of 10, a page past it would be empty and the count would stay at 10.
        loadMoreAfterAFailure("Yclass/pdf", () -> pdfs.onLoadMore(main.findViewById(R.id.pdfRl)), () -> rows(main, R.id.pdfRv).size(), 11);
        VideoFragment videos = fragment(main, VideoFragment.class);
        loadMoreAfterAFailure("Yclass/shipin", () -> videos.onLoadMore(main.findViewById(R.id.videoRl)), () -> rows(main, R.id.videoRv).size(), 13);
        ((ViewPager) main.findViewById(R.id.clazzVp)).setCurrentItem(2, false);
        // The audio page's view exists only once that page has been shown, so the wait first
        // checks that its list is there.
        waitUntil(() -> main.findViewById(R.id.voiceRv) != null && rows(main, R.id.voiceRv).size() == 10);
        VoiceFragment voices = fragment(main, VoiceFragment.class);
        loadMoreAfterAFailure("Yclass/yinpin", () -> voices.onLoadMore(main.findViewById(R.id.voiceRl)), () -> rows(main, R.id.voiceRv).size(), 11);

        ClazzListActivity online = start(ClazzListActivity.class);
        waitUntil(() -> rows(online, R.id.recyclerView).size() == 10);
        loadMoreAfterAFailure("Yclass/online", () -> online.onLoadMore(online.findViewById(R.id.refresh)), () -> rows(online, R.id.recyclerView).size(), 11);
        // The se_name extra makes the lecturer list a search for 刘, which with the copies has 11
        // matches.
        ClazzJsMoreActivity lecturers = start(ClazzJsMoreActivity.class, new Intent().putExtra("se_name", "刘"));
        waitUntil(() -> rows(lecturers, R.id.recyclerView).size() == 10);
        loadMoreAfterAFailure("Yclass/shai_jiangshi", () -> lecturers.onLoadMore(lecturers.findViewById(R.id.refresh)), () -> rows(lecturers, R.id.recyclerView).size(), 11);
    }

    @Test
    public void theCoursewarePagesShowAgainWhenTheScreenIsRecreated() {
        logInAsStaff();
        // The courseware tab's PDF page must show its seeded PDF again after the screen is
        // recreated.
        assertTabShowsAgainAfterRecreation(ClazzMainActivity.class, R.id.btnClazz, ClazzFragment.class, "心力衰竭诊疗指南解读");
    }

    /** Adds copies of a stored row (new ids) to a table. */
    private void copies(String table, int id, int count) {
        for (int i = 0; i < count; i++) {
            // Copying keeps the seeded row untouched when the id is taken off the copy.
            JsonObject copy = server.store.byId(table, id).deepCopy();
            copy.remove("id");
            server.store.insert(table, copy);
        }
    }

    /** The tab page of that type, which the courseware tab holds among its own fragments. */
    private static <F extends Fragment> F fragment(ClazzMainActivity main, Class<F> type) {
        // Searches one level down, in each top fragment's child manager, and returns the first
        // fragment of the type.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
        }
        // Fails the test rather than returning null when no page of that type exists.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theOnDemandAndPdfListsAndTheirSearchesShowOnlyTheirCourses() {
        ClazzMainActivity home = enterClassModule();
        home.findViewById(R.id.btnYunBo).performClick();
        ClazzListActivity online = next(home, ClazzListActivity.class);
        // The on-demand list holds the 3 seeded on-demand courses.
        waitUntil(() -> rows(online, R.id.recyclerView).size() == 3);
        assertTrue(texts(online).contains("在线点播"));

        home.findViewById(R.id.btnXs).performClick();
        PDFListActivity special = next(home, PDFListActivity.class);
        waitUntil(() -> texts(special).containsAll(List.of("特色学术", "糖尿病足护理专家共识", "慢阻肺康复训练手册")));
        // The special list holds its 2 PDFs, and the search below narrows them to 1.
        assertEquals(2, rows(special, R.id.recyclerView).size());
        pressEnter(special.findViewById(R.id.editSousuo), "糖尿病");
        ClazzPDFMoreActivity found = next(special, ClazzPDFMoreActivity.class);
        waitUntil(() -> texts(found).contains("糖尿病足护理专家共识"));
        assertEquals(1, rows(found, R.id.recyclerView).size());
        // Opening the PDF starts the file viewer, which saves the file under FileUtil.getPath().
        item(found.findViewById(R.id.recyclerView), 0).performClick();
        next(found, FileSeeActivity.class);
        File pdf = new File(FileUtil.getPath(), "sample.pdf");
        // The saved file is complete once its length equals that of the server's stored
        // sample.pdf.
        waitUntil(() -> pdf.length() == server.store.files.get("sample.pdf").length);

        home.findViewById(R.id.btnJx).performClick();
        PDFListActivity hot = next(home, PDFListActivity.class);
        waitUntil(() -> texts(hot).containsAll(List.of("热门学术", "心力衰竭诊疗指南解读", "高血压防治指南要点")));
        // The hot list's search finds no 糖尿病 PDF; that PDF is in the special list only.
        pressEnter(hot.findViewById(R.id.editSousuo), "糖尿病");
        ClazzPDFMoreActivity none = next(hot, ClazzPDFMoreActivity.class);
        // The home search for 骨科 matches no video course.
        pressEnter(home.findViewById(R.id.editSousuo), "骨科");
        ClazzVideoMoreActivity noVideo = next(home, ClazzVideoMoreActivity.class);
        // an empty result is answered with an empty list, quietly
        idleUntil(() -> !loading(none) && !loading(noVideo));
        assertTrue(rows(none, R.id.recyclerView).isEmpty());
        assertTrue(rows(noVideo, R.id.recyclerView).isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The taller screen gives the lecturer page room to lay out its course rows; item needs a row
     * laid out before it has a view holder.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aLecturersPageListsTheirCourses() {
        ClazzMainActivity home = enterClassModule();
        home.findViewById(R.id.btnMs).performClick();
        ClazzMsActivity lecturers = next(home, ClazzMsActivity.class);
        waitUntil(() -> rows(lecturers, R.id.recyclerView).size() == 3);
        pressEnter(lecturers.findViewById(R.id.editSousuo), "刘");
        ClazzJsMoreActivity found = next(lecturers, ClazzJsMoreActivity.class);
        waitUntil(() -> texts(found).contains("刘洋"));
        assertEquals(1, rows(found, R.id.recyclerView).size());

        item(found.findViewById(R.id.recyclerView), 0).performClick();
        MsXqActivity lecturer = next(found, MsXqActivity.class);
        waitUntil(() -> texts(lecturer).containsAll(List.of("刘洋", "上海瑞金医院 内分泌科教授", "长期从事糖尿病及代谢疾病研究。")));
        // The lecturer's course count and favourite count are shown as plain numbers.
        assertEquals("3", ((TextView) lecturer.findViewById(R.id.kcNumber)).getText().toString());
        assertEquals("1", ((TextView) lecturer.findViewById(R.id.scNumber)).getText().toString());
        assertTrue(texts(lecturer).containsAll(List.of("2型糖尿病新药解读", "甲状腺结节的随访", "胰岛素使用答疑（音频）")));

        // The second of the lecturer's courses opens with its own description.
        item(lecturer.findViewById(R.id.recyclerView), 1).performClick();
        ClazzActivity course = next(lecturer, ClazzActivity.class);
        waitUntil(() -> texts(course).contains("介绍甲状腺结节的超声分级与随访策略。"));
    }

    @Test
    public void aCourseOpensWithItsLecturerPlaysAndIsFavouritedAndUnfavourited() {
        ClazzMainActivity home = enterClassModule();
        waitUntil(() -> texts(home).contains("高血压的长期管理"));
        home.findViewById(R.id.ivTwo).performClick();
        ClazzActivity course = next(home, ClazzActivity.class);
        // The course screen shows its name, its lecturer with title and the number 87, and four
        // recommendations below.
        waitUntil(() -> texts(course).containsAll(List.of("高血压的长期管理", "陈明", "北京协和医院 心内科主任", "87")));
        assertEquals(4, rows(course, R.id.recyclerView).size());
        Jzvd video = course.findViewById(R.id.video);
        assertEquals("http://app.sample.example/uploads/course.wav", video.jzDataSource.getCurrentUrl().toString());
        // The player has left the idle state without an error, so playback was started.
        assertTrue(video.state != Jzvd.STATE_IDLE && video.state != Jzvd.STATE_ERROR);

        ImageView favourite = course.findViewById(R.id.btnSc);
        assertEquals(R.drawable.iv_shoucang, iconOf(favourite));
        favourite.performClick();
        // Favouriting swaps the icon once the server has answered.
        waitUntil(() -> iconOf(favourite) == R.drawable.iv_shoucang_t);
        // The personal centre tab is built on demand, so its entries exist only after the wait.
        home.findViewById(R.id.btnCenter).performClick();
        waitUntil(() -> home.findViewById(R.id.myShouCang) != null);
        home.findViewById(R.id.myShouCang).performClick();
        ShouCangActivity mine = next(home, ShouCangActivity.class);
        // The favourites list holds the course just favourited next to the seeded 2型糖尿病新药解读.
        waitUntil(() -> texts(mine).containsAll(List.of("高血压的长期管理", "2型糖尿病新药解读")));

        // The second tap on the same icon would be dropped within 1000 ms of the first.
        waitOutTapGuard();
        favourite.performClick();
        waitUntil(() -> iconOf(favourite) == R.drawable.iv_shoucang);
        // A new favourites screen is opened because the earlier one still shows the old list.
        home.findViewById(R.id.myShouCang).performClick();
        ShouCangActivity after = next(home, ShouCangActivity.class);
        waitUntil(() -> texts(after).contains("2型糖尿病新药解读"));
        assertFalse(texts(after).contains("高血压的长期管理"));

        // a recommendation replaces this course
        item(course.findViewById(R.id.recyclerView), 0).performClick();
        ClazzActivity recommended = next(course, ClazzActivity.class);
        // Opening a recommendation finishes the current course screen.
        assertTrue(course.isFinishing());
        waitUntil(() -> texts(recommended).contains("本课程讲解冠心病介入治疗的适应证、术前评估与并发症处理。"));
    }

    @Test
    public void theBrowseHistoryGroupsCoursesByDayAndTakesTheOneJustWatched() {
        ClazzMainActivity home = enterClassModule();
        waitUntil(() -> texts(home).contains("高血压的长期管理"));
        home.findViewById(R.id.ivTwo).performClick();
        ClazzActivity course = next(home, ClazzActivity.class);
        waitUntil(() -> texts(course).contains("陈明"));

        home.findViewById(R.id.btnCenter).performClick();
        waitUntil(() -> home.findViewById(R.id.myJiLu) != null);
        // The centre shows the staff user's name, phone number and company.
        assertTrue(texts(home).containsAll(List.of("张伟", "13800000002", "华康医药有限公司")));
        home.findViewById(R.id.myJiLu).performClick();
        LiuLanActivity history = next(home, LiuLanActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitUntil(() -> !((LiuLanAdapter) list.getAdapter()).getData().isEmpty());
        List<String> groups = new ArrayList<>();
        for (MyLiuLanModel group : ((LiuLanAdapter) list.getAdapter()).getData()) {
            StringBuilder names = new StringBuilder(group.getmTitle() + ":");
            group.getmDataBeans().forEach(c -> names.append(c.getName()).append(";"));
            groups.add(names.toString());
        }
        // Groups come as today, yesterday and earlier; the course watched in this test is first
        // under today, ahead of the seeded one.
        assertEquals(List.of("今天:高血压的长期管理;冠心病介入治疗要点;", "昨天:慢阻肺急性加重的处理;", "更早:心电图快速判读（音频）;"), groups);

        // The entries are paired by index with the screens they must start.
        int[] entries = {R.id.myAbout, R.id.myYiJian, R.id.btnSet};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, SetActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity takes each intent off the queue, so every check sees only its
            // own click's intent.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // With the first version row's title set to "2", entering the module brings up an alert
        // dialog, where the seed brings none.
        server.store.table("version").get(0).addProperty("title", "2");
        enterClassModule();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }
}
