/*
 * Runs the sign-up, work card, face comparison and password reset screens end to end against the
 * server's store. SMS codes are read back from server.store.smsCodes through smsCode rather than
 * received, and the position and city popups are driven through pickRow. Results are checked in
 * the store's users and files and in SharedPreferencesUtils, for example the card's file key under
 * renzhen_url_no, which the face screen reads later.
 */
package com.bravalio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.meeting.ui.activity.ArcFaceActivity;
import com.bravalio.meeting.ui.activity.EmpCardActivity;
import com.bravalio.meeting.ui.activity.ForgetActivity;
import com.bravalio.meeting.ui.activity.LoginActivity;
import com.bravalio.meeting.ui.activity.RegisterCActivity;
import com.bravalio.meeting.ui.activity.RegisterPActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** J3 (staff registration), J4 (personal registration), J5 (work card and face check), J6 (password reset). */
public class RegistrationTest extends AppTestCase {

    @Test
    public void aCompanyAccountRegistersAStaffMemberWhoThenReachesThePicker() {
        RegisterCActivity reg = registrationOfCompany01();
        fill(reg, R.id.edName, "赵敏");
        reg.findViewById(R.id.edPos).performClick();
        // Row 2 of the position popup and row 1 of the city popup must give these labels, so
        // reordering either list fails here.
        pickRow(reg, 2);
        assertEquals("医药代表", text(reg, R.id.edPos));
        reg.findViewById(R.id.edCity).performClick();
        pickRow(reg, 1);
        assertEquals("上海市", text(reg, R.id.edCity));
        fill(reg, R.id.edPhone, "13700000007");
        fill(reg, R.id.edPwd, "abc123");
        // smsCode refills the same number before tapping, so the code is requested for the phone
        // just entered.
        fill(reg, R.id.edCode, smsCode(reg, "13700000007"));
        ((CheckBox) reg.findViewById(R.id.cbDeal)).setChecked(true);
        reg.findViewById(R.id.btnReg).performClick();
        waitUntil(reg::isFinishing);

        // The new staff account logs in with the password it chose; login_type is stored as 2 and
        // the picker follows.
        LoginActivity login = logIn(1, "13700000007", "abc123");
        waitUntil(login::isFinishing);
        assertEquals(2, (int) SharedPreferencesUtils.getData("login_type", 0));
        SelectMActivity picker = next(login, SelectMActivity.class);
        waitUntil(() -> texts(picker).contains("会议管理"));
        // Staff rows keep the number under mobile, and this one is tied to company 1, the account
        // that registered it.
        JsonObject user = server.store.first("users", u -> "13700000007".equals(u.get("mobile").getAsString()));
        assertEquals("医药代表", user.get("position").getAsString());
        assertEquals(1, user.get("c_id").getAsInt());
    }

    @Test
    public void staffRegistrationRefusesAnEmptyNameAndAWrongCode() {
        RegisterCActivity reg = registrationOfCompany01();
        // With every field empty, the name is the first thing checked.
        reg.findViewById(R.id.btnReg).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        fill(reg, R.id.edName, "赵敏");
        // The popups are bypassed here by writing the text straight into the fields.
        fill(reg, R.id.edPos, "医药代表");
        fill(reg, R.id.edCity, "上海市");
        fill(reg, R.id.edPhone, "13700000007");
        fill(reg, R.id.edPwd, "abc123");
        String code = smsCode(reg, "13700000007");
        // Picks a code that cannot match: if the logged code is 000000 the test enters 111111,
        // otherwise it enters 000000.
        fill(reg, R.id.edCode, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) reg.findViewById(R.id.cbDeal)).setChecked(true);
        reg.findViewById(R.id.btnReg).performClick();
        waitForToast("验证码错误");
        assertFalse(reg.isFinishing());
        // The store still holds five users, so the refused attempt saved nothing.
        assertEquals(5, server.store.table("users").size());
    }

    @Test
    public void aPersonWithAWorkCardPhotoRegistersAndLogsIn() throws IOException {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btnRegister1).performClick();
        // Built from the login screen's intent with a controller that is kept, so the screen can
        // be paused and resumed after the card upload.
        ActivityController<RegisterPActivity> regC = Robolectric.buildActivity(RegisterPActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        RegisterPActivity reg = regC.get();
        reg.findViewById(R.id.btnSubCard).performClick();
        EmpCardActivity card = next(reg, EmpCardActivity.class);
        // Both permissions are granted up front, so the choose button goes straight to the picker.
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        card.findViewById(R.id.btnChoose).performClick();
        pickImage(card);
        // The upload leaves its server file key in preferences, and the store's files must hold
        // that key.
        String stored = (String) SharedPreferencesUtils.getData("renzhen_url_no", "");
        assertTrue(server.store.files.containsKey(stored));
        card.findViewById(R.id.baseBtnBack).performClick();
        // Resuming makes the registration screen read the upload state again and relabel the card
        // button.
        regC.pause().resume();
        assertEquals("上传成功", text(reg, R.id.btnSubCard));

        fill(reg, R.id.edName, "陈静");
        reg.findViewById(R.id.edCity).performClick();
        pickRow(reg, 0);
        fill(reg, R.id.edCom, "北京协和医院");
        fill(reg, R.id.edDep, "内分泌科");
        fill(reg, R.id.edPos, "住院医师");
        fill(reg, R.id.edPhone, "13900000009");
        fill(reg, R.id.edPwd, "pw9999");
        fill(reg, R.id.edCode, smsCode(reg, "13900000009"));
        ((CheckBox) reg.findViewById(R.id.cbDeal)).setChecked(true);
        reg.findViewById(R.id.btnReg).performClick();
        waitUntil(reg::isFinishing);
        // Personal rows carry phone instead of mobile, hence the has check before reading it.
        JsonObject user = server.store.first("users", u -> u.has("phone") && "13900000009".equals(u.get("phone").getAsString()));
        // jobcard is the file base URL followed by the stored key.
        assertEquals("http://files.example/" + stored, user.get("jobcard").getAsString());

        LoginActivity again = logIn(2, "13900000009", "pw9999");
        waitUntil(again::isFinishing);
        // login_name being set shows the personal login succeeded as this user.
        assertEquals("陈静", SharedPreferencesUtils.getData("login_name", ""));
    }

    @Test
    public void aWorkCardShotAndAFaceShotPassTheComparison() throws IOException {
        RegisterPActivity reg = start(RegisterPActivity.class);
        reg.findViewById(R.id.btnSubCard).performClick();
        EmpCardActivity card = next(reg, EmpCardActivity.class);
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Here the card comes from the shoot button rather than from the gallery; in both cases
        // pickImage supplies the image.
        card.findViewById(R.id.btnShoot).performClick();
        pickImage(card);

        reg.findViewById(R.id.btnDiscern).performClick();
        ArcFaceActivity face = next(reg, ArcFaceActivity.class);
        face.findViewById(R.id.btnHq).performClick();
        pickImage(face);
        face.findViewById(R.id.btnRz).performClick();
        waitForToast("比对成功");
        // The success dialog's confirm button is looked up on top of the window, and tapping it
        // finishes the screen.
        onTop(face, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        assertTrue((boolean) SharedPreferencesUtils.getData("is_renzhen_pass", false));
        assertTrue(face.isFinishing());
    }

    @Test
    public void theFaceCheckNeedsBothPhotosAndFailsOnACardTheServerDoesNotHold() throws IOException {
        // With no stored card key, the comparison is refused before anything is sent.
        ArcFaceActivity noCard = start(ArcFaceActivity.class);
        noCard.findViewById(R.id.btnRz).performClick();
        assertEquals("请先去上传证件照", ShadowToast.getTextOfLatestToast());

        // A key that the server's files do not hold gets past the card check, so the next refusal
        // is for the missing face shot.
        SharedPreferencesUtils.putData("renzhen_url_no", "u9_missing.png");
        ArcFaceActivity face = start(ArcFaceActivity.class);
        face.findViewById(R.id.btnRz).performClick();
        assertEquals("请先获取人脸照", ShadowToast.getTextOfLatestToast());
        face.findViewById(R.id.btnHq).performClick();
        pickImage(face);
        face.findViewById(R.id.btnRz).performClick();
        // With both photos present the comparison runs and fails, leaving the pass flag false and
        // the screen open.
        waitForToast("人脸比对失败，请重新上传");
        assertFalse((boolean) SharedPreferencesUtils.getData("is_renzhen_pass", false));
        assertFalse(face.isFinishing());
    }

    @Test
    public void aResetWithTheLoggedCodeLetsOnlyTheNewPasswordIn() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btnForget).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);
        fill(forget, R.id.edPhone, "13800000003");
        fill(forget, R.id.edCode, smsCode(forget, "13800000003"));
        fill(forget, R.id.edPwd, "new789");
        forget.findViewById(R.id.btnOk).performClick();
        // Once the server accepts the reset, the screen leads back to a login screen.
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        next(forget, LoginActivity.class);

        // 123456 is the account's former password and must now be refused.
        LoginActivity old = logIn(1, "13800000003", "123456");
        waitForToast("账号或密码错误");
        assertFalse(old.isFinishing());
        LoginActivity fresh = logIn(1, "13800000003", "new789");
        waitUntil(fresh::isFinishing);
    }

    private RegisterCActivity registrationOfCompany01() {
        // company01 is a company account; logging in with it starts RegisterCActivity.
        LoginActivity login = logIn(1, "company01", "123456");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, RegisterCActivity.class);
    }

    /** Taps the screen's get-code button for the phone and returns the code the SMS stand-in logged. */
    private String smsCode(Activity screen, String phone) {
        fill(screen, R.id.edPhone, phone);
        screen.findViewById(R.id.btnGetCode).performClick();
        // The code appears in the store only once the request reaches the server, so the wait
        // comes before the read.
        waitUntil(() -> server.store.smsCodes.containsKey(phone));
        return server.store.smsCodes.get(phone);
    }

    /** Taps a row of the list popup (positions, cities) that the last tap opened. */
    private static void pickRow(Activity screen, int row) {
        // The popup's list is attached asynchronously, so the helper waits for it before tapping a
        // row.
        waitUntil(() -> onTop(screen, v -> v instanceof RecyclerView) != null);
        item((RecyclerView) onTop(screen, v -> v instanceof RecyclerView), row).performClick();
    }

    private static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
