package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Matisse's picker screen (com.zhihu.android:matisse, not served by any registry
 * here). It opens the system picker for images (several allowed), copies each picked image, up to
 * the maximum, into a file in the app's cache dir, and returns RESULT_OK with those paths in
 * EXTRA_RESULT_SELECTION_PATH; it returns RESULT_CANCELED if nothing was picked.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && paths.size() < max; i++) {
            File file = new File(getCacheDir(), "matisse_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                paths.add(file.getPath());
            } catch (Exception e) {
                // an image that cannot be read is left out
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }
}
