package again.approval.box.compose;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.base6.BaseFragment;
import am.bottle.exposure.TaskExecutor;
import app.config2.ResultCallback;
import app.callback4.UriCallback;
import app.config2.Callback2;
import image.ImageLoader;
import app.media.ImageUtils;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import permission.flow.PermissionHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import european.staff.executive.gap.FillIsland;

import hyh.ph.bn.R;

import java.io.File;
import java.util.ArrayList;

import nor.toy.scientific.ChangeSystem;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class DealLetter extends BaseFragment implements View.OnClickListener {
    /**
     * 提交审核
     */
    public TextView submitButton;
    public ProgressBar progressBar;
    /**
     * 正面
     */
    public ImageView cardImageView;

    /**
     * 正面
     */
    public View cardFrontMask;
    public ImageView cardBackImageView;
    public View cardBackMask;
    public PermissionHelper imagePicker;
    public ImageView currentTarget;
    public Callback2 callback;
    public boolean frontReady = false;
    public boolean backReady = false;
    public AccountApi uploadManager;
    public Gson gson = new Gson();
    public String[] localPaths = new String[2];
    public String[] remotePaths = new String[2];

    public RelativeLayout cardFrontContainer;
    public RelativeLayout cardBackContainer;
    /**
     * 0：正面；1：反面
     */
    public int sideIndex = 0;
    public Uri frontUri = null;
    public Uri backUri = null;
    public boolean submitting = false;
    public ImageView uploadHint1, uploadHint2, uploadHint3, uploadHint4;


    @Override
    public void initViews() {
        submitButton = rootView.findViewById(R.id.sign_in_button);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        cardImageView = rootView.findViewById(R.id.card_image_view);
        cardFrontMask = rootView.findViewById(R.id.card_image_alpha_1);
        cardFrontContainer = rootView.findViewById(R.id.ll_card_image_view);
        cardBackImageView = rootView.findViewById(R.id.card_back_image_view);
        cardBackMask = rootView.findViewById(R.id.card_back_image_alpha_2);
        cardBackContainer = rootView.findViewById(R.id.ll_card_back_image_view);
        submitButton.setOnClickListener(this);
        cardFrontContainer.setOnClickListener(this);
        cardBackContainer.setOnClickListener(this);


        uploadHint1 = rootView.findViewById(R.id.text_upload1);
        uploadHint2 = rootView.findViewById(R.id.text_upload2);
        uploadHint3 = rootView.findViewById(R.id.text_upload3);
        uploadHint4 = rootView.findViewById(R.id.text_upload4);
        uploadHint1.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.dep_kyc_upload1));
        uploadHint2.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.dep_kyc_upload2));

        uploadHint3.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.dep_kyc_upload3));
        uploadHint4.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.dep_kyc_upload4));

        cardImageView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_card1));
        cardBackImageView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ul_kyc_card2));

        updateSubmitButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 4:
                try {
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT >= 29) {
                        uri = imagePicker.photoUri;
                    } else {
                        String realFilePath = imagePicker.parseActivityResult(data);
                        if (TextUtils.isEmpty(realFilePath) || !new File(realFilePath).exists()) {
                            realFilePath = imagePicker.tempPath;
                            if (TextUtils.isEmpty(realFilePath) || !new File(realFilePath).exists()) {
                                imagePicker.tempPath = null;
                                return;
                            }
                        }
                        File file = new File(realFilePath);
                        uri = Uri.fromFile(file);
                    }


                    ImageUtils.compressImage(hostActivity, uri, new UriCallback() {
                        @Override
                        public void onSuccess(Uri uri) {
                            onImagePicked(DealLetter.this, uri);
                        }

                        @Override
                        public void onFailure(Throwable e, Uri originUri) {
                            onImagePicked(DealLetter.this, originUri);
                        }
                    });


                } catch (Exception e) {
                }
                break;
            case 3:
                try {
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        String realFilePath = imagePicker.parseActivityResult(data);
                        if (TextUtils.isEmpty(realFilePath) || !new File(realFilePath).exists()) {
                            realFilePath = imagePicker.tempPath;
                            if (TextUtils.isEmpty(realFilePath) || !new File(realFilePath).exists()) {
                                imagePicker.tempPath = null;
                                return;
                            }
                        }
                        File file = new File(realFilePath);
                        uri = Uri.fromFile(file);
                    }

                    if (uri.toString().contains(StringDecoder.decode("", ""))) {
                        showDialog(MainApplication.getAppString(R.string.kyc_userinfo_backinfo_tips2));
                        return;
                    }

                    ImageUtils.compressImage(hostActivity, uri, new UriCallback() {
                        @Override
                        public void onSuccess(Uri uri) {
                            onImagePicked(DealLetter.this, uri);
                        }

                        @Override
                        public void onFailure(Throwable e, Uri originUri) {
                            onImagePicked(DealLetter.this, originUri);
                        }
                    });

                } catch (Exception e) {

                }
                break;
        }


    }

    public static void onImagePicked(final DealLetter photoPicker, final Uri imgPath) {
        photoPicker.applyPickedImage(imgPath);
    }


    @Override
    public void initData() {
        imagePicker = new PermissionHelper(getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_card1;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }

        if (TimeUtils.isWithinWindow()) {
            return;
        }
        int vid = view.getId();
        switch (vid) {
            case R.id.sign_in_button:
                submit();

                break;
            case R.id.ll_card_image_view:
                currentTarget = cardImageView;
                sideIndex = 0;
                if (imagePicker != null) {
                    imagePicker.showDefaultDialog();
                }
                break;

            case R.id.ll_card_back_image_view:
                currentTarget = cardBackImageView;
                sideIndex = 1;
                if (imagePicker != null) {
                    imagePicker.showDefaultDialog();
                }
                break;
        }
    }


    public final void submit() {
        if (frontUri == null || backUri == null) {
            return;
        }
        Log.d(tag, StringDecoder.decode("", "") + frontUri.getPath());
        Log.d(tag, StringDecoder.decode("", "") + backUri.getPath());
        if (!TextUtils.isEmpty(remotePaths[0]) && !TextUtils.isEmpty(remotePaths[1])) {
            showLoading();
            submitIfComplete();
            return;
        }
        showLoading();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file = ImageUtils.compressToFile(getActivity(), frontUri);
                if (uploadManager != null && file != null) {
                    localPaths[0] = file.getAbsolutePath();
                    uploadManager.checkLogin(getActivity(), localPaths[0], new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            try {
                                FillIsland result = gson.fromJson(data.toString(), FillIsland.class);
                                remotePaths[0] = result.data;
                                submitFromUpload(DealLetter.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(String error, String msg) {
                            showDialog(msg);
                            hideLoading();
                        }
                    });

                }
            }
        });

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file2 = ImageUtils.compressToFile(getActivity(), backUri);
                if (uploadManager != null && file2 != null) {
                    localPaths[1] = file2.getAbsolutePath();
                    uploadManager.checkLogin(getActivity(), localPaths[1], new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            try {
                                FillIsland result = gson.fromJson(data.toString(), FillIsland.class);
                                remotePaths[1] = result.data;
                                submitFromUpload(DealLetter.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(String error, String msg) {
                            showDialog(msg);
                            hideLoading();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    public static void submitFromUpload(final DealLetter photoPicker) {
        photoPicker.submitIfComplete();
    }

    public ArrayList<ChangeSystem> buildChangeList() {
        ArrayList<ChangeSystem> list = new ArrayList<>();

        for (int i = 0; i < localPaths.length; i++) {
            File file = new File(localPaths[i]);
            ChangeSystem item = new ChangeSystem();
            item.fileName = file.getName();
            item.filePath = remotePaths[i];
            if (i == 0) {
                item.fileType = StringDecoder.decode("", "");
            } else if (i == 1) {
                item.fileType = StringDecoder.decode("", "");
            }
            list.add(item);
        }
        return list;
    }


    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setUploadManager(AccountApi uploadManager) {
        this.uploadManager = uploadManager;
    }

    public void showLoading() {
        submitting = true;
        submitButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
    }


    public void hideLoading() {
        if (submitButton != null) {
            submitting = false;
            submitButton.setClickable(true);
            progressBar.setVisibility(View.INVISIBLE);
            submitButton.setText(MainApplication.getAppString(R.string.btn_submit));
        }
    }

    public void updateSubmitButton() {
        if (frontReady && backReady) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public final void submitIfComplete() {
        if (TextUtils.isEmpty(remotePaths[0]) || TextUtils.isEmpty(remotePaths[1])) {
            return;
        }
        hideLoading();
        ArrayList<ChangeSystem> list = buildChangeList();
        if (callback != null) {
            callback.onResult(list);
        } else {
            showDialog(StringDecoder.decode("", ""));
        }
    }

    public final void applyPickedImage(Uri uri) {
        if (uri == null || currentTarget == null) {
            return;
        }
        Glide.with(getActivity()).load(uri).into(currentTarget);
        remotePaths[sideIndex] = null;
        if (sideIndex == 0) {
            frontUri = uri;
            frontReady = true;
            cardFrontMask.setVisibility(View.VISIBLE);
        } else if (sideIndex == 1) {
            backUri = uri;
            backReady = true;
            cardBackMask.setVisibility(View.VISIBLE);
        }
        updateSubmitButton();
    }

}
