package tissue.income.presentation.representation;

import am.bottle.exposure.TaskExecutor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.base6.BaseFragment;
import app.callback4.UriCallback;
import app.config2.RequestCallback;
import image.ImageLoader;
import app.listener.ValueCallback2;
import app.media.ImageUtils;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import log.AppLog;
import permission.flow.PermissionHelper;

import european.emphasize.annual.pitch.UploadFileInfo;
import european.staff.executive.gap.FillIsland;

import hyh.ph.bn.R;

import java.io.File;
import java.util.ArrayList;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class PrettyEasy extends BaseFragment implements View.OnClickListener {

    public ImageView selectedImageView;
    public View v1 , v2;
    public ProgressBar progressBar;
    public PermissionHelper imagePicker;
    public AccountApi presenter;
    public TextView submitButton;
    public RelativeLayout rLayout1, rLayout2;
    public ImageView imageview;  // 第一张图片
    public ImageView imageview1; // 第二张图片

    public boolean isCanSubmi1 = false;
    public boolean isCanSubmi2 = false;
    public int type=0;

    //图片的file的路径
    public String[] filePath = new String[2];

    //图片的网络路径
    public String[] filePathUrl = new String[2];

    public int index = 0;
    // 第一张、第二张 选中图片的Uri
    public Uri firstImageUri = null;
    public Uri secondImageUri = null;

    public void setPresenter(AccountApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_backinfo1;
    }

    @Override
    public void initViews() {
        submitButton = rootView.findViewById(R.id.sign_in_button);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        imageview = rootView.findViewById(R.id.backinfo_image_view) ;// 显示第一张
        v1 = (View) rootView.findViewById(R.id.backinfo_image_alpha_1) ;// 第一张
        rLayout1 = (RelativeLayout)rootView.findViewById(R.id.ll_backinfo_image_view);
        imageview1 = (ImageView) rootView.findViewById(R.id.backinfo_back_image_view) ;// 显示第二张
        v2= (View) rootView.findViewById(R.id.backinfo_back_image_alpha_2) ;// 第二张
        rLayout2 = (RelativeLayout)rootView.findViewById(R.id.ll_backinfo_back_image_view);
        Bitmap bitmap=  ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_backinfo1);
        imageview.setImageBitmap(bitmap);
        bitmap=  ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_backinfo2);
        imageview1.setImageBitmap(bitmap);
        submitButton.setOnClickListener(this);
        rLayout1.setOnClickListener(this);
        rLayout2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        imagePicker = new PermissionHelper(getActivity(), this);
        updateSubmitButton();

    }

    @Override
    public void onClick(View view) {
        // 先检查网络
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        // 防抖检查
        if (TimeUtils.isWithinWindow()) {
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.sign_in_button) {
            try {
                submitImages();
            }catch (Exception ex){}
        } else if(viewId== R.id.ll_backinfo_image_view){
            selectedImageView = imageview;
            index=0;
            if (imagePicker != null) imagePicker.showDefaultDialog();
        } else if(viewId== R.id.ll_backinfo_back_image_view){
            selectedImageView = imageview1;
            index=1;
            if (imagePicker != null) imagePicker.showDefaultDialog();
        }
    }

    /**
     * 检查并提交图片
     */
    public final void submitImages() {
        if(firstImageUri == null || secondImageUri == null){
            return;
        }
        String url1 = filePathUrl[0] ;
        String url2 = filePathUrl[1] ;
        if(!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)){
            showLoading();
            submitFiles();
        }else{
            AppLog.logDebug(tag, StringDecoder.decode("","")+filePath[0]);
            AppLog.logDebug(tag,StringDecoder.decode("","")+filePath[1]);
            showLoading();
            // 第一张 压缩
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    File file=  ImageUtils.compressToFile(getActivity(),firstImageUri);
                    if(presenter != null && file != null){
                        filePath[0] = file.getAbsolutePath();
                        presenter.checkLogin(getActivity(), filePath[0], new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                try {
                                    String json=data.toString();
                                    FillIsland result = BaseRequestHelper.gson.fromJson(json, FillIsland.class);
                                    filePathUrl[0] = result.data;
                                    onFileUploaded(PrettyEasy.this);
                                }catch (Exception e){

                                }

                            }
                            @Override
                            public void onFailure(String code, String msg) {
                                hideLoading();
                                // 显示统一错误提示
                                showDialog(msg);
                            }
                        });
                    }
                }
            });

            // 第二张 压缩
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    File file=  ImageUtils.compressToFile(getActivity(),secondImageUri);
                    if(presenter != null && file != null){
                        filePath[1] = file.getAbsolutePath();
                        presenter.checkLogin(getActivity(), filePath[1], new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                try {
                                    String json=data.toString();
                                    FillIsland result = BaseRequestHelper.gson.fromJson(json, FillIsland.class);
                                    filePathUrl[1] = result.data;
                                    onFileUploaded(PrettyEasy.this);
                                }catch (Exception e){

                                }

                            }
                            @Override
                            public void onFailure(String code, String msg) {
                                hideLoading();
                                // 显示统一错误提示
                                showDialog(msg);
                            }
                        });
                    }
                }
            });

        }

    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        submitButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
    }

    /**
     * 隐藏加载状态
     */
    public void hideLoading() {
        if (submitButton == null) {
            return;
        }
        submitButton.setClickable(true);
        progressBar.setVisibility(View.INVISIBLE);
        submitButton.setText(MainApplication.getAppString(R.string.btn_next));
    }

    /**
     * 文件上传完成
     */
    public static void onFileUploaded(PrettyEasy fragment) {
        fragment.submitFiles();
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 照相回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        try {
            if (requestCode == 3) {
                Uri photoUri = null;
                if (intent != null) {
                    photoUri = intent.getData();
                } else {
                    String tempPathIn = imagePicker.parseActivityResult(intent);
                    if (TextUtils.isEmpty(tempPathIn) || !new File(tempPathIn).exists()) {
                        tempPathIn = imagePicker.tempPath;
                        if (TextUtils.isEmpty(tempPathIn) || !new File(tempPathIn).exists()) {
                            imagePicker.tempPath = null;
                            return;
                        }
                    }
                    photoUri = Uri.fromFile(new File(tempPathIn));
                }

                String uriString = photoUri.toString();
                if (uriString.contains(StringDecoder.decode("",""))) {
                    showDialog(MainApplication.getAppString(R.string.kyc_userinfo_backinfo_tips2));
                    return;
                }

                ImageUtils.compressImage(hostActivity, photoUri, new UriCallback() {
                    @Override
                    public void onSuccess(Uri compressedUri) {
                        onPhotoPicked(PrettyEasy.this, compressedUri);
                    }

                    @Override
                    public void onFailure(Throwable t, Uri fallbackUri) {
                        onPhotoPicked(PrettyEasy.this, fallbackUri);
                    }
                });
            } else if (requestCode == 4) {
                Uri photoUri = null;
                if (Build.VERSION.SDK_INT >= 29) {
                    // 从相机拿到图片路径
                    photoUri = imagePicker.photoUri;
                } else {
                    String tempPathIn = imagePicker.parseActivityResult(intent);
                    if (TextUtils.isEmpty(tempPathIn) || !new File(tempPathIn).exists()) {
                        tempPathIn = imagePicker.tempPath;
                        if (TextUtils.isEmpty(tempPathIn) || !new File(tempPathIn).exists()) {
                            imagePicker.tempPath = null;
                            return;
                        }
                    }
                    photoUri = Uri.fromFile(new File(tempPathIn));
                }

                ImageUtils.compressImage(hostActivity, photoUri, new UriCallback() {
                    @Override
                    public void onSuccess(Uri compressedUri) {
                        onPhotoPicked(PrettyEasy.this, compressedUri);
                    }

                    @Override
                    public void onFailure(Throwable t, Uri fallbackUri) {
                        onPhotoPicked(PrettyEasy.this, fallbackUri);
                    }
                });
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 处理照片回调
     */
    public static void onPhotoPicked(PrettyEasy fragment, Uri imageUri) {
        fragment.onImageSelected(imageUri);
    }

    /**
     * 处理图片选择结果
     */
    public final void onImageSelected(Uri imageUri) {
        if (imageUri == null || selectedImageView == null) {
            return;
        }
        Glide.with(getActivity()).load(imageUri).into(selectedImageView);
        filePathUrl[index] = null;
        if (index == 0) {
            firstImageUri = imageUri;
            isCanSubmi1 = true;
            v1.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            secondImageUri = imageUri;
            isCanSubmi2 = true;
            v2.setVisibility(View.VISIBLE);
        }
        // 更新提交按钮状态
        updateSubmitButton();
    }

    /**
     * 回调
     */
    public ValueCallback2<ArrayList<UploadFileInfo>> callback;

    public void setCallback(ValueCallback2<ArrayList<UploadFileInfo>> callback1) {
        this.callback = callback1;
    }

    /**
     * 提交文件列表
     */

    public final void submitFiles() {
        String url1 = filePathUrl[0];
        String url2 = filePathUrl[1];
        if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            hideLoading();
            //回调给子Actiivty
            ArrayList<UploadFileInfo> files = buildFileList();
            if (callback != null) {
                callback.onItemSelected(files,type);
            } else {
                showDialog(StringDecoder.decode("",""));
            }
        }
    }

    /**
     * 构建文件列表
     */
    public ArrayList<UploadFileInfo> buildFileList() {
        ArrayList<UploadFileInfo> files = new ArrayList<>();
        for (int i = 0; i < filePath.length; i++) {
            File file = new File(filePath[i]);
            UploadFileInfo tag = new UploadFileInfo();
            tag.fileName = file.getName();
            tag.filePath = filePathUrl[i];
            if (i == 0) {
                tag.fileType = StringDecoder.decode("","") + type+ StringDecoder.decode("","");
            } else if (i == 1) {
                tag.fileType = StringDecoder.decode("","") + type+ StringDecoder.decode("","");
            }
            files.add(tag);
        }
        return files;
    }


    /**
     * 更新提交按钮状态
     */
    public void updateSubmitButton() {
        if (isCanSubmi1 && isCanSubmi2) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    /**
     * 重置选择状态
     */
    public void resetSelection() {
        isCanSubmi1 = false;
        isCanSubmi2 = false;
        Bitmap bitmap = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_backinfo1);
        imageview.setImageBitmap(bitmap);
        bitmap = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_backinfo2);
        imageview1.setImageBitmap(bitmap);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        filePath[0] = null;
        filePath[1] = null;
        filePathUrl[0] = null;
        filePathUrl[1] = null;
    }
    public void setX(int type){
       this.type = type;
    }
}
