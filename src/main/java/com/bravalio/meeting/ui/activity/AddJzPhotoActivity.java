/*
 * Lets the user collect photos in two three-column grids, one filled from the camera and one from
 * the album picker, then returns them to the caller. Each grid's list ends with a literal "button"
 * entry; tapping the last position starts a capture or pick, and any other tap opens a viewer.
 * Each captured or picked file goes through imagePut, which compresses and uploads it, and Success
 * then appends the returned path to the grid chosen by imageType. Pressing OK needs three captured
 * and two picked photos. It merges both lists plus a trailing "button" and sends them back with
 * the index it was given.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.AddJzPhotoContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.presenter.AddJzPhotoPresenter;
import com.bravalio.meeting.ui.adapter.ImgAdapter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.MatisseUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 选取相册/拍照
 */
public class AddJzPhotoActivity extends BaseActivity implements AddJzPhotoContract.View {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.paiZhaoRv) RecyclerView paiZhaoRv;
    @BindView(R.id.xuanQuRv) RecyclerView xuanQuRv;
    @BindView(R.id.btnOk)  TextView btnOk;

    /**
     * Backing lists for the two grids; the "button" entry is kept last, because the click handlers
     * treat the final position as the add action.
     */
    private List<String> paizhaoList;
    private List<String> xuanQuList;


    /**
     * Index read from the "index" extra when the screen opens, -1 if absent, and handed back
     * unchanged in the result under "idex".
     */
    private int position=-1;
    /**
     * Request codes for camera and album results; rvOnClick also receives one as the code to
     * launch with, so each grid's result comes back tagged.
     */
    private static int PAIZHAO_CODE=2001;
    private static int XUANQU_CODE=2002;

    private int imageType=0;   //0未操作,1拍照,2选取

    /**
     * Remembers the path of the last capture it dispatched, so onActivityResult must read
     * getCurrentPhotoPath from this same instance.
     */
    private MediaStoreCompat mediaStoreCompat;
    private ImgAdapter paizhaoAdapter;
    private ImgAdapter xuanQuAdapter;

    private AddJzPhotoPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter=new AddJzPhotoPresenter(this);
    }

    /**
     * Login token from shared preferences, sent with every upload as the "lotoken" form field;
     * empty string if none is stored.
     */
    private String token;
    /**
     * Photo list passed in under "tupian"; it is read before the grids are built, because both
     * init methods split it.
     */
    private List<String> phones;

    @Override
    protected void initVorD() {
        token= (String) SharedPreferencesUtils.getData("login_token", "");
        Intent intent=getIntent();
        position=intent.getIntExtra("index",-1);
        String name=intent.getStringExtra("jz_name");
        baseTvTitle.setText(name+"-相关照片");
        phones=intent.getStringArrayListExtra("tupian");

        baseBtnBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        mediaStoreCompat=new MediaStoreCompat(mContext);
        // Captures are written through the given FileProvider authority into a "meet" directory,
        // which lets the camera app write the file.
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.bravalio.meeting.fileprovider", "meet"));


        initPaiZhaoRv();
        initXuanQuRv();

    }

    /**
     * Takes entries from index 3 up to but not including the last one, the same layout OK returns.
     * For example, [a,b,c,d,e,"button"] yields [d,e], then a fresh "button" is added.
     */
    private void initXuanQuRv() {
        xuanQuRv.setLayoutManager(new GridLayoutManager(mContext,3));
        xuanQuList=new ArrayList<>();
        if (phones!=null){
            for (int i=0;i<phones.size()-1;i++){
                if (i>2){
                    xuanQuList.add(phones.get(i));
                }
            }
        }
        xuanQuList.add("button");
        xuanQuAdapter=new ImgAdapter(xuanQuList,mContext);
        xuanQuRv.setAdapter(xuanQuAdapter);
        rvOnClick(xuanQuAdapter,XUANQU_CODE);
    }

    /**
     * Takes at most the first three incoming entries as captured photos, then appends the "button"
     * entry; with no incoming list the grid holds only "button".
     */
    private void initPaiZhaoRv() {
        paiZhaoRv.setLayoutManager(new GridLayoutManager(mContext,3));
        paizhaoList=new ArrayList<>();
        if (phones!=null){
            for (int i=0;i<phones.size();i++){
                if (i<3){
                    paizhaoList.add(phones.get(i));
                }

            }
        }
        paizhaoList.add("button");
        paizhaoAdapter=new ImgAdapter(paizhaoList,mContext);
        paiZhaoRv.setAdapter(paizhaoAdapter);

        rvOnClick(paizhaoAdapter,PAIZHAO_CODE);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_jz_photo;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnOk:
                // The sizes count the "button" entry, so the checks demand three captured photos
                // (4 entries) and two picked ones (3 entries).
                if (paizhaoAdapter.getData().size()<4 || xuanQuAdapter.getData().size()<3 ){
                    showToast("请检查上传图片是否齐全");
                    return;
                }

                List<String> temList=new ArrayList<>();
                // Both sentinels are dropped before copying so only photos are merged; e.g.
                // [p1,p2,p3] and [s1,s2] give [p1,p2,p3,s1,s2,"button"].
                paizhaoAdapter.remove("button");
                xuanQuAdapter.remove("button");

                for (int i=0;i<paizhaoAdapter.getData().size();i++){
                    temList.add(paizhaoAdapter.getData().get(i));

                }
                for (int i=0;i<xuanQuAdapter.getData().size();i++){
                    temList.add(xuanQuAdapter.getData().get(i));

                }
                // A single trailing "button" is added back, so the returned list has the layout
                // initXuanQuRv and initPaiZhaoRv expect when it is passed in again.
                temList.add("button");


                Intent intent=new Intent();
                intent.putStringArrayListExtra("list", (ArrayList<String>) temList);
                intent.putExtra("idex",position);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, or with a non-OK result code, are ignored. imageType is
        // recorded so that Success appends the uploaded path to the grid that asked for it.
        if (requestCode == PAIZHAO_CODE && resultCode == RESULT_OK) {
            imagePut(mediaStoreCompat.getCurrentPhotoPath());
            imageType=1;
        } else if (requestCode == XUANQU_CODE && resultCode == RESULT_OK) {
            // Every selected path is uploaded separately; each upload's Success appends one entry
            // to the album grid.
            List<String> obtainPathResult = Matisse.obtainPathResult(data);
            for (int i=0;i<obtainPathResult.size();i++){
                imagePut(obtainPathResult.get(i));
            }

            imageType=2;

        }
    }

    /**
     * Wires the tap and long-press handlers of one grid; code is the request code used when that
     * grid's add entry is tapped.
     */
    private void rvOnClick(ImgAdapter adapter, int code){
        adapter.addChildClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = adapter.getData();
                List<Object> imglist = new ArrayList<>();


                // The viewer list leaves out the last entry, so the "button" entry is never shown
                // as an image.
                for (int i = 0; i < list.size()-1; i++) {
                    imglist.add(list.get(i));
                }

                ImageView imageView = view.findViewById(R.id.item_add_iv);

                if (position==(list.size()-1)){

                    if (adapter==xuanQuAdapter){
                        // Size includes "button", so more than 2 means two album photos are
                        // already present, and more than 3 means three captured ones; either limit
                        // blocks another add.
                        if (adapter.getData().size()>2){
                            showToastL("已上传2张,请先移除其中一张");
                        }else {
                            //添加图片(访问相册)
                            MatisseUtils.chooseAddPImage(mContext, code, 1);
                        }
                    }else {
                        if (adapter.getData().size()>3){
                            showToastL("已上传3张,请先移除其中一张");
                        }else {
                            //添加图片(启动拍照)
                            mediaStoreCompat.dispatchCaptureIntent(mContext,code);
                        }
                    }

                }else {
                    // Opens a full-screen viewer at the tapped position over the photos, with the
                    // save button hidden.
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, position, imglist, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // Whatever page the viewer is on, the tapped thumbnail stays
                                    // the view it animates back to.
                                    popupView.updateSrcView(imageView);
                                }
                            }, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();

                }


            }
        });
        adapter.addChildLongClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long-press on the last position does nothing, so the "button" entry cannot be
                // removed; other positions ask for confirmation first.
                if (position!=(adapter.getData().size()-1)){
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .asConfirm("确定要移出该照片吗?", "", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Removes the entry at the position captured when the
                                    // long-press happened.
                                    adapter.remove(position);
                                }
                            }, null,false)
                            .show();
                }

                // Returning true consumes the long-press so no tap follows it.
                return true;
            }
        });
    }

    /**
     * When imageType is 0 nothing is appended. For types 1 and 2, "button" is removed before the
     * new path is added and then appended again, so it stays last.
     */
    @Override
    public void Success(FileModel bean) {
        closeLoading();
        switch (imageType){
            case 1:
                paizhaoAdapter.remove("button");
                // The server returns a relative path in getData; it is prefixed with the file host
                // to form the displayed URL.
                paizhaoAdapter.addData("http://files.example/"+bean.getData());
                paizhaoAdapter.addData("button");
                break;
            case 2:
                xuanQuAdapter.remove("button");
                xuanQuAdapter.addData("http://files.example/"+bean.getData());
                xuanQuAdapter.addData("button");

                break;
        }
    }

    /**
     * Closes the loading shown by imagePut and shows the server's message; no grid changes.
     */
    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }

    /**
     * Compresses the file with Luban, leaving files under 100 KB as they are. It then posts the
     * file as multipart fields "image" and "lotoken". On a compression error it logs and tells the
     * user, and nothing is uploaded and no loading is shown.
     */
    private void imagePut(String filePath) {


        Luban.with(mContext)
                .load(new File(filePath))
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }
                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功"+file.getPath());

                        // 创建 RequestBody，用于封装 构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //添加参数
                        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("image", file.getName(), requestFile);
                        // Token is sent as a plain form field next to the image part.
                        builder.addFormDataPart("lotoken", token);
                        //添加请求
                        presenter.putImage(builder.build());
                        // Loading is shown only once a request is dispatched; Success or Fail
                        // closes it.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩错误"+e);
                        showToast("图片压缩失败");
                    }
                }).launch();
    }
}
