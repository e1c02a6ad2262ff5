/*
 * Shows a remote document. The address arrives as the file_url extra, is downloaded on a
 * background thread, and is opened in a TbsReaderView added to the tbsView container. The download
 * thread reports through handler: message 111 opens the file, and 112 ends loading with an error
 * toast. The local name is the last path segment of the address, and the reader format is the part
 * after that name's last dot.
 */
package com.bravalio.meeting.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 查看文件
 */
public class FileSeeActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.tbsView)
    RelativeLayout rootRl;

    private TbsReaderView mTbsReaderView;
    private String url;
    private String mFileName;


    @Override
    protected void initPresenter() {

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_web_new;
    }

    @Override
    protected void initVorD() {
        baseBtnBack.setOnClickListener(this);
        baseTvTitle.setText("文档详情");

        // The reader fills the tbsView container. This activity is its callback, and it ignores
        // every action.
        mTbsReaderView = new TbsReaderView(mContext, this);
        rootRl.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        url = getIntent().getStringExtra("file_url");
        // For example, .../docs/report.pdf gives report.pdf. The same name is used when saving and
        // again in opNetFile.
        mFileName = parseName(url);
        downLoad(url, mFileName);

    }

    /**
     * Created on the main thread, so handleMessage runs there. What 111 (downloaded) and 112
     * (failed) must match the values sent from downLoad.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 111:
                    opNetFile();
                    break;
                case 112:
                    closeLoading();
                    showToast("文件下载失败");
                    break;
            }
        }
    };

    private void opNetFile() {

        // The file is looked up by the parsed name under a meet folder on external storage.
        File file = new File(Environment.getExternalStorageDirectory().toString()+"/meet"+"/"+mFileName);

        Bundle localBundle = new Bundle();
        localBundle.putString("filePath",file.getPath());
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());

        // preOpen is given the extension, e.g. pdf for report.pdf. The file is opened only when
        // preOpen returns true; otherwise nothing is shown.
        boolean flag = mTbsReaderView.preOpen(parseFormat(mFileName), false);
        if (flag) {
            mTbsReaderView.openFile(localBundle);
        }
    }

    /**
     * Downloads on a new thread. Only a 200 response is written; any other response or an error
     * ends the loading with a message. Connect and read timeouts are 5 s each.
     */
    private void downLoad(final String path, final String fileName) {
        showLoading();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        FileOutputStream fos = null;
                        if (is != null) {
                            FileUtil fileUtils = new FileUtil();
                            fos = new FileOutputStream(fileUtils.createFile(fileName));
                            // Copied in 1 KB chunks until read returns -1.
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            is.close();
                        }
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                            closeLoading();
                            // Posted only after the stream is flushed and closed, so opNetFile
                            // reads the complete file.
                            handler.sendEmptyMessage(111);
                        }
                    } else {
                        handler.sendEmptyMessage(112);
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    // The user is told on the main thread.
                    e.printStackTrace();
                    handler.sendEmptyMessage(112);
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private String parseName(String url) {
        String fileName = null;
        try {
            // Takes everything after the last slash. An address with no slash is taken whole,
            // since lastIndexOf returns -1 and the substring starts at 0.
            fileName = url.substring(url.lastIndexOf("/")+1);
        }
        finally {
            // An empty name, e.g. for an address ending in a slash, is replaced by the current
            // time in milliseconds.
            if(TextUtils.isEmpty(fileName)){
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }

        return fileName ;
    }

    private String parseFormat(String fileName){
        // For example, report.pdf gives pdf, and a name without a dot is returned whole.
        return  fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reader once the activity is torn down.
        mTbsReaderView.onStop();
    }
}
