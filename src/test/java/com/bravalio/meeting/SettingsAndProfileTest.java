/*
 * Drives the settings, profile and My-page screens end to end under Robolectric against the test
 * server from AppTestCase, checking what the screens show and what ends up in server.store or in
 * SharedPreferences. Most tests log in as staff, reach the My page through myPage, and click
 * through to the screen under test with next. The screens answer asynchronously, so tests wait on
 * a toast, on a screen finishing or on store contents rather than asserting right after a click.
 * Some tests edit server.store or set server.failNext before a click to steer what the server
 * replies.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.ui.activity.AboutActivity;
import com.bravalio.meeting.ui.activity.BillActivity;
import com.bravalio.meeting.ui.activity.BillDetailActivity;
import com.bravalio.meeting.ui.activity.FeedbackActivity;
import com.bravalio.meeting.ui.activity.FileActivity;
import com.bravalio.meeting.ui.activity.FileSeeActivity;
import com.bravalio.meeting.ui.activity.LoginActivity;
import com.bravalio.meeting.ui.activity.MailActivity;
import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.ui.activity.SetActivity;
import com.bravalio.meeting.ui.activity.SetHuanCunActivity;
import com.bravalio.meeting.ui.activity.SetPhoneActivity;
import com.bravalio.meeting.ui.activity.SetPwdActivity;
import com.bravalio.meeting.ui.activity.WebActivity;
import com.bravalio.meeting.ui.adapter.ImgAdapter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** J7 settings, J8 password and phone change, J9 about, mail and feedback, J10 invoices, J11 history files. */
public class SettingsAndProfileTest extends AppTestCase {

    @Test
    public void settingsShowTheCacheSizeClearItAndFindTheCurrentVersion() throws IOException {
        SetActivity set = settings();
        set.findViewById(R.id.btnUpDate).performClick();
        // The version table is untouched here, so the check reports the app as current; the next
        // test sets the title to "2" to get the update dialog instead.
        waitForToast("当前已是最新版本");

        // An 8192-byte file in the cache dir makes the shown size differ from "0K", so the later
        // "0K" proves the clear ran rather than the cache being empty from the start.
        File cached = new File(set.getCacheDir(), "page.cache");
        Files.write(cached.toPath(), new byte[8192]);
        set.findViewById(R.id.btnHuanCun).performClick();
        SetHuanCunActivity cache = next(set, SetHuanCunActivity.class);
        assertNotEquals("0K", text(cache, R.id.tvHuanCun));
        cache.findViewById(R.id.btnQingLi).performClick();
        // Two seconds of looper time let the work posted after the clear tap run before the label
        // is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0K", text(cache, R.id.tvHuanCun));
        assertFalse(cached.exists());
    }

    @Test
    public void aNewerServerVersionOffersTheUpdateAndThePushSwitchAndLogOutWork() {
        SetActivity set = settings();
        // Raising the first version row's title to "2" makes the server report a version newer
        // than the app's, which turns the check into the update dialog.
        server.store.table("version").get(0).addProperty("title", "2");
        set.findViewById(R.id.btnUpDate).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());

        // The default true passed to getData makes the assert fail if the tap never wrote
        // open_push at all.
        set.findViewById(R.id.btn_push).performClick();
        assertEquals("关闭", text(set, R.id.tv_push));
        assertFalse((boolean) SharedPreferencesUtils.getData("open_push", true));
        // READ_PHONE_STATE is granted before the second tap, which turns push back on and also
        // records open_phone_root as true.
        shadowOf(set.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Waiting out the tap guard keeps the second tap on the same button from being dropped as
        // a repeat.
        waitOutTapGuard();
        set.findViewById(R.id.btn_push).performClick();
        assertEquals("开启", text(set, R.id.tv_push));
        assertTrue((boolean) SharedPreferencesUtils.getData("open_phone_root", false));

        set.findViewById(R.id.btnOut).performClick();
        assertTrue(set.isFinishing());
        assertFalse((boolean) SharedPreferencesUtils.getData("is_login", true));
        next(set, LoginActivity.class);
    }

    @Test
    public void theAgreementOpensAndACancelledAccountCannotLogInAgain() {
        SetActivity set = settings();
        set.findViewById(R.id.btnYinSi).performClick();
        WebActivity web = next(set, WebActivity.class);
        assertTrue(texts(web).contains("隐私协议"));

        set.findViewById(R.id.btnZhuXiao).performClick();
        // Cancelling the account asks for confirmation; onTop finds the view showing "确定" in the
        // topmost window, and that is the button clicked.
        onTop(set, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        waitUntil(() -> !(boolean) SharedPreferencesUtils.getData("is_login", true));
        next(set, LoginActivity.class);
        // User 2 is the staff account; once it is removed from the store, its usual credentials
        // are refused.
        assertEquals(null, server.store.byId("users", 2));
        LoginActivity login = logIn(1, "13800000002", "123456");
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPasswordChangeLogsOutAndOnlyTheNewPasswordLogsIn() {
        SetActivity set = settings();
        set.findViewById(R.id.btnPwd).performClick();
        SetPwdActivity pwd = next(set, SetPwdActivity.class);
        fill(pwd, R.id.editYuanPwd, "123456");
        fill(pwd, R.id.editXinPwd, "654321");
        fill(pwd, R.id.editQuRenPwd, "654321");
        pwd.findViewById(R.id.btnOk).performClick();
        // A successful change finishes the screen and ends the session, so is_login is false and
        // the login screen follows.
        waitUntil(pwd::isFinishing);
        assertFalse((boolean) SharedPreferencesUtils.getData("is_login", true));
        next(pwd, LoginActivity.class);

        // The old password is refused and the login screen stays; only the new one finishes it.
        LoginActivity old = logIn(1, "13800000002", "123456");
        waitForToast("账号或密码错误");
        assertFalse(old.isFinishing());
        LoginActivity fresh = logIn(1, "13800000002", "654321");
        waitUntil(fresh::isFinishing);
    }

    @Test
    public void aPasswordChangeNeedsMatchingNewPasswordsAndTheRightOldOne() {
        logInAsStaff();
        SetPwdActivity pwd = start(SetPwdActivity.class);
        fill(pwd, R.id.editYuanPwd, "123456");
        fill(pwd, R.id.editXinPwd, "654321");
        // The confirmation differs from the new password, so the toast is read right after the
        // click with no waiting: the mismatch is caught before any request.
        fill(pwd, R.id.editQuRenPwd, "654320");
        pwd.findViewById(R.id.btnOk).performClick();
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());

        // Now both new passwords match but the old one is wrong, so the refusal comes from the
        // server; the session stays and user 2's stored password is still "123456".
        fill(pwd, R.id.editYuanPwd, "000000");
        fill(pwd, R.id.editQuRenPwd, "654321");
        waitOutTapGuard();
        pwd.findViewById(R.id.btnOk).performClick();
        waitForToast("原密码错误");
        assertFalse(pwd.isFinishing());
        assertTrue((boolean) SharedPreferencesUtils.getData("is_login", false));
        assertEquals("123456", server.store.byId("users", 2).get("password").getAsString());
    }

    @Test
    public void aPhoneChangeSendsACodeWithoutLoggingOutThenOnlyTheNewPhoneLogsIn() {
        SetActivity set = settings();
        set.findViewById(R.id.btnPhone).performClick();
        SetPhoneActivity phone = next(set, SetPhoneActivity.class);
        fill(phone, R.id.editPhone, "13700000008");
        // Sending the code alone neither finishes the screen nor ends the session.
        phone.findViewById(R.id.btnCode).performClick();
        waitForToast("验证码已发送");
        assertFalse(phone.isFinishing());
        assertTrue((boolean) SharedPreferencesUtils.getData("is_login", false));

        // The code is read from server.store.smsCodes, keyed by the phone number it was sent to.
        fill(phone, R.id.editCode, server.store.smsCodes.get("13700000008"));
        phone.findViewById(R.id.btnOk).performClick();
        waitUntil(phone::isFinishing);
        // Confirming the new phone ends the session; after that the old number is refused and the
        // new one logs in with the unchanged password.
        assertFalse((boolean) SharedPreferencesUtils.getData("is_login", true));
        LoginActivity old = logIn(1, "13800000002", "123456");
        waitForToast("账号或密码错误");
        LoginActivity fresh = logIn(1, "13700000008", "123456");
        waitUntil(fresh::isFinishing);
    }

    @Test
    public void aboutAndMailShowWhatTheServerHolds() {
        MainActivity main = myPage();
        main.findViewById(R.id.myAbout).performClick();
        AboutActivity about = next(main, AboutActivity.class);
        // Waits until the About screen shows the first "about" row's text, then does the same with
        // the mail screen and the first "mail" row's "dizhi".
        waitUntil(() -> texts(about).contains(server.store.table("about").get(0).get("text").getAsString()));
        main.findViewById(R.id.myMail).performClick();
        MailActivity mail = next(main, MailActivity.class);
        waitUntil(() -> texts(mail).contains(server.store.table("mail").get(0).get("dizhi").getAsString()));
    }

    @Test
    public void feedbackWithTwoPickedImagesReachesTheServer() throws IOException {
        MainActivity main = myPage();
        main.findViewById(R.id.myFeed).performClick();
        FeedbackActivity feed = next(main, FeedbackActivity.class);
        // Granting camera and storage up front lets a tap on the add tile open the picker
        // directly.
        shadowOf(feed.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = feed.findViewById(R.id.recycler);
        // The add tile sits after the picked images, so after one pick it moves from position 0 to
        // position 1, which is why item i is tapped in round i.
        for (int i = 0; i < 2; i++) {
            item(grid, i).findViewById(R.id.item_add_iv).performClick();
            pickImage(feed);
        }
        fill(feed, R.id.editFeed, "会议列表希望能按日期筛选");
        fill(feed, R.id.editPhone, "zhangwei@example.com");
        feed.findViewById(R.id.btnTijiao).performClick();
        waitUntil(feed::isFinishing);

        JsonObject sent = server.store.table("feedback").get(0);
        assertEquals("会议列表希望能按日期筛选", sent.get("text").getAsString());
        // "img" holds the uploaded paths joined by commas; for example "uploads/a.png" yields the
        // name "a.png", which must be a key in server.store.files.
        String[] images = sent.get("img").getAsString().split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(server.store.files.containsKey(image.substring(image.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void imagesThatFailLeaveTheBatchAndTheAddTileReturns() throws IOException {
        logInAsStaff();
        FeedbackActivity feed = start(FeedbackActivity.class);
        shadowOf(feed.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = feed.findViewById(R.id.recycler);
        item(grid, 0).findViewById(R.id.item_add_iv).performClick();
        Intent picker = shadowOf(feed).getNextStartedActivityForResult().intent;
        // two images, one of whose uploads fails, and a file that is gone before it is compressed
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File png = File.createTempFile("pick", ".png", feed.getCacheDir());
            Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            paths.add(png.getPath());
        }
        paths.add(new File(feed.getCacheDir(), "gone.png").getPath());
        // failNext names the upload endpoint, so the next upload request fails.
        server.failNext = "/api/Meeting/upload";
        // The picker's result carries all three paths under "extra_result_selection_path".
        shadowOf(feed).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        // Of the three paths, one upload fails and one file is missing, so one image stays; with
        // the add tile the data holds two entries, and entry 1 is the tile, "button".
        idleUntil(() -> ((ImgAdapter) grid.getAdapter()).getData().size() == 2 && !loading(feed));
        assertEquals("button", ((ImgAdapter) grid.getAdapter()).getData().get(1));
    }

    @Test
    public void aDoubleTapOnSubmitSendsTheFeedbackOnce() throws InterruptedException {
        logInAsStaff();
        FeedbackActivity feed = start(FeedbackActivity.class);
        fill(feed, R.id.editFeed, "很好用");
        fill(feed, R.id.editPhone, "13800000002");
        feed.findViewById(R.id.btnTijiao).performClick();
        // The second tap comes straight after the first, with no waitOutTapGuard between them.
        feed.findViewById(R.id.btnTijiao).performClick();
        waitUntil(feed::isFinishing);
        // The pause gives a duplicate request time to reach the server before the feedback rows
        // are counted.
        Thread.sleep(300);
        assertEquals(1, server.store.table("feedback").size());
    }

    @Test
    public void feedbackNeedsATextAndAValidContact() {
        logInAsStaff();
        FeedbackActivity feed = start(FeedbackActivity.class);
        fill(feed, R.id.editPhone, "13800000002");
        // The empty text is refused first even though the contact is valid.
        feed.findViewById(R.id.btnTijiao).performClick();
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        fill(feed, R.id.editFeed, "很好用");
        // Seven digits pass as neither a phone number nor another contact form here, so the second
        // refusal is about the contact.
        fill(feed, R.id.editPhone, "1380000");
        waitOutTapGuard();
        feed.findViewById(R.id.btnTijiao).performClick();
        assertEquals("请输入合法的联系方式", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server.
        assertTrue(server.store.table("feedback").isEmpty());
    }

    @Test
    public void theInvoiceListPagesAndItsDetailShowsTheSeededInvoice() {
        // Ten copies of bill 2 under ids 3 to 12 let the list reach 12 items: a first page of 10,
        // then 2 more after load-more.
        for (int id = 3; id <= 12; id++) {
            JsonObject bill = server.store.byId("bills", 2).deepCopy();
            bill.addProperty("id", id);
            server.store.insert("bills", bill);
        }
        MainActivity main = myPage();
        main.findViewById(R.id.myBill).performClick();
        BillActivity bills = next(main, BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.billRv);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) bills.findViewById(R.id.billRf)).autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        item(list, 0).findViewById(R.id.btnLook).performClick();
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        // The detail screen shows the seeded bill's tax number and bank, which only appear once
        // its request has answered.
        waitUntil(() -> texts(detail).contains("91110105MA01AB1234"));
        assertTrue(texts(detail).contains("招商银行北京建国路支行"));
    }

    @Test
    public void aHistoryFileDownloadsAndOpens() throws IOException {
        MainActivity main = myPage();
        main.findViewById(R.id.myHistory).performClick();
        FileActivity files = next(main, FileActivity.class);
        item(files.findViewById(R.id.recycler), 0).findViewById(R.id.btnLook).performClick();
        FileSeeActivity see = next(files, FileSeeActivity.class);
        waitUntil(() -> texts(see).contains("document.pdf"));
        // The download lands in FileUtil.getPath() under the file's own name and must match the
        // server's bytes exactly.
        File local = new File(FileUtil.getPath(), "document.pdf");
        assertArrayEquals(server.store.files.get("document.pdf"), Files.readAllBytes(local.toPath()));
    }

    @Test
    public void aFileThatCannotBeFetchedIsReported() {
        logInAsStaff();
        // one the server does not have, and an address that is none
        for (String url : new String[]{"http://app.sample.example/uploads/missing.pdf", "missing.pdf"}) {
            // Without the reset, the first URL's failure toast would already satisfy the second
            // wait.
            ShadowToast.reset();
            FileSeeActivity see = start(FileSeeActivity.class, new Intent().putExtra("file_url", url));
            waitForToast("文件下载失败");
        }
    }

    /** The meeting module's My page, after a staff login. */
    private static MainActivity myPage() {
        // btnCenter switches MainActivity to the My page; idling the main looper lets that switch
        // finish before callers tap its items.
        logInAsStaff();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnCenter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Reaches SetActivity through the My page's settings button, so every settings test starts
     * from a logged-in staff session.
     */
    private static SetActivity settings() {
        MainActivity main = myPage();
        main.findViewById(R.id.btnSet).performClick();
        return next(main, SetActivity.class);
    }

    /**
     * Sets the text directly, with no key events, which is enough for screens that read the field
     * on submit.
     */
    private static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
