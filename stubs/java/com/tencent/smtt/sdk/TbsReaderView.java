/*
 * Stand-in for Tencent TBS's TbsReaderView (com.tencent.tbs:tbssdk). The served jar (tbssdk 44286)
 * cannot show a file anywhere, under Robolectric or on a device: its TbsReaderView constructor
 * throws IllegalAccessError("Current SDK not support TbsReaderView.") unconditionally. With this
 * stand-in the jar has to leave the build (QbSdk is stood in beside it).
 * This plain view has the members the app calls: preOpen accepts the formats the reader opened,
 * openFile shows the name of the file it is given ("filePath"), onStop does nothing.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> FORMATS = Arrays.asList(
            "doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt", "epub");

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String ext, boolean isDownload) {
        return ext != null && FORMATS.contains(ext.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        TextView name = new TextView(getContext());
        name.setGravity(Gravity.CENTER);
        name.setText(new File(bundle.getString("filePath")).getName());
        removeAllViews();
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStop() {
    }
}
