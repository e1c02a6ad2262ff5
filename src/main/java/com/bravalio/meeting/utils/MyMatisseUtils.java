package com.bravalio.meeting.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a camera/album action once the camera and storage permissions are held, asking for them
 * first when they are not.
 */
public class MyMatisseUtils {

    private static final int REQUEST_CODE = 7301;

    public interface TongYi {
        void onOk();
    }

    /**
     * Calls onOk at once when every permission is held; otherwise asks for the missing ones and
     * calls onOk only if all of them are granted.
     */
    public static void xiangJiQuanXian(Activity activity, TongYi tongYi) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            tongYi.onOk();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.tongYi = tongYi;
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "MyMatisseUtils").commitNowAllowingStateLoss();
    }

    /**
     * Storage permissions only on the versions that still grant them.
     */
    private static List<String> permissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < 33) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT < 29) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }

    /**
     * Headless fragment that receives the permission result for the activity.
     */
    public static class PermissionFragment extends Fragment {
        TongYi tongYi;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted && tongYi != null) {
                tongYi.onOk();
            }
        }
    }
}
