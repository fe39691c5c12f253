package am.investigator.academic.pregnant;

import am.shadow.afternoon.slice.ThankMost;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.analytics.NetworkUtils;
import app.api.AppApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.callback4.UriCallback;
import app.config2.RequestCallback;
import app.media.ImageUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import keyboard.visibility.KeyboardVisibilityDetector;
import listdialog.ListSelectDialog;
import log.AppLog;
import ui.photo.PhotoSelectDialog;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.libs.base.PermissionUtil;

import hyh.ph.bn.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import manner.permanent.consciousness.test.MaterialItemView;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.eight.burden.DeeplyRailActivity;

public class FeedbackActivity extends BaseActivity implements TextWatcher {
    public ThankMost photoPicker;
    public EditText contentInput;
    public TextView wordCountView;
    public TextView typeSelectView;
    public TextView submitView;
    public PermissionUtil permissionUtil;
    public View paddingView;
    public TipsDialog dialog;
    public View badgeView;
    public final ArrayList<String> selectedPaths = new ArrayList<>(3);
    public final String tag = StringDecoder.decode("", "");
    public String currentPhotoPath;
    public static final String extraImagePath = StringDecoder.decode("", "");
    public boolean submitting = false;

    public AppApi presenter = new AppApi();
    public int badgeCount = 0;

    public ChunkBatch typeList = new ChunkBatch();
    public String selectedType = "";
    public ScrollView scrollView;
    public Uri cameraUri;

    public final void showPermissionDialog() {
        new AlertDialog.Builder(FeedbackActivity.this).setMessage(StringDecoder.decode("", "")).setPositiveButton(MainApplication.getAppString(R.string.dialog_btn_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtil.gotoPermission(FeedbackActivity.this);
                finish();
            }
        }).setNegativeButton(MainApplication.getAppString(R.string.str_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create().show();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initLayoutView() {
        badgeCount = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        photoPicker = findViewById(R.id.piv_add_photo);
        contentInput = findViewById(R.id.et_content);
        wordCountView = findViewById(R.id.tv_word_count);
        typeSelectView = findViewById(R.id.tv_select_type);
        submitView = findViewById(R.id.tv_submit);
        paddingView = findViewById(R.id.tv_padding);
        submitView.setOnClickListener(this);
        scrollView = findViewById(R.id.feedback_scroll_view);
        mTitleBar.setAppTitle(R.string.feedback_title);
        mTitleBar.setRightResource(R.string.feedback_record);
        mTitleBar.rightButton.setTextColorValue(getResources().getColor(R.color.color_k), getResources().getColor(R.color.color_l));
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    onBackPressed();
                } else if (id == R.id.title_right_btn) {
                    ActivityManager.showFeedbackRecordListActivity(FeedbackActivity.this,0);
                }
            }
        });
        badgeView = mTitleBar.getRootView().findViewById(R.id.badge);
        contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = s.toString().length();
                wordCountView.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), count, 200));
            }
        });
        photoPicker.setMaxCount(3);
        photoPicker.setOnPickImageListener(new ThankMost.OnPickImageListener() {
            @Override
            public void onAddClicked(ThankMost view) {
                showPhotoMenu();
            }

            @Override
            public void onItemRemoved(ThankMost view, MaterialItemView callback, String removedItem) {
                selectedPaths.remove(removedItem);
            }

            @Override
            public void onItemClicked(ThankMost pickImageView, int position) {
                Intent intent = new Intent(FeedbackActivity.this, DeeplyRailActivity.class);
                intent.putStringArrayListExtra(StringDecoder.decode("", ""), new ArrayList<>(selectedPaths));
                intent.putExtra(StringDecoder.decode("", ""), position);
                startActivityForResult(intent, 24);
            }
        });
        setupTypeSelector();
        updateBadge();
        KeyboardVisibilityDetector.register(this, new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                paddingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                paddingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViewData() {
        String imagePath = getIntent().getStringExtra(extraImagePath);
        if (!TextUtils.isEmpty(imagePath)) {
            selectedPaths.add(imagePath);
            photoPicker.addImage(imagePath);
        }
        contentInput.addTextChangedListener(this);
    }

    public final void showPhotoMenu() {
        new PhotoSelectDialog(this).setListener(new PhotoSelectDialog.PhotoSelectListener() {
            @Override
            public void onSelectImg(PhotoSelectDialog photoSelectDialog, View view) {
                openGallery();
            }

            @Override
            public void onTakePhoto(PhotoSelectDialog photoSelectDialog, View view) {
                requestPermissionsAndOpenCamera();
            }
        }).show();
    }

    public final void openCamera() {
        Intent intent;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cameraUri = ImageUtils.createImageUri(this, "");
                intent = ImageUtils.buildIntentForUri(cameraUri);
            } else {
                currentPhotoPath = ImageUtils.createImageFilePath();
                intent = ImageUtils.buildIntentForPath(this, currentPhotoPath);
            }
            startActivityForResult(intent, 23);
        } catch (Exception e) {
        }
    }

    public final void openGallery() {
        Intent intent = ImageUtils.buildImagesIntent();
        mContext.startActivityForResult(intent, 22);
    }

    public final String saveImageToFile(Uri data) {
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(this, data);
        File file = new File(ImageUtils.createImageFilePath());
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fileOutputStream);
        } catch (FileNotFoundException e) {
            AppLog.logThrowable(tag, e);
        }
        return file.getPath();
    }

    // 22: picked from gallery, 23: taken with the camera, 24: returned from the preview with removed paths
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 22 && data != null) {
                if (selectedPaths.size() >= 3) return;
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String path = selectedImage.toString();
                    if (path.contains(StringDecoder.decode("", ""))) {
                        showToastPopWindow(MainApplication.getAppString(R.string.kyc_userinfo_backinfo_tips2));
                        return;
                    }
                    ImageUtils.compressImage(this, selectedImage, new UriCallback() {
                        @Override
                        public void onSuccess(Uri data) {
                            selectedPaths.add(data.getPath());
                            photoPicker.addImage(data.getPath());
                        }

                        @Override
                        public void onFailure(Throwable e, Uri data) {
                            String path = saveImageToFile(selectedImage);
                            selectedPaths.add(path);
                            photoPicker.addImage(path);
                        }
                    });
                }
            } else if (requestCode == 23) {
                if (selectedPaths.size() >= 3) return;
                if (cameraUri != null) {
                    ImageUtils.compressImage(this, cameraUri, new UriCallback() {
                        @Override
                        public void onSuccess(Uri data) {
                            currentPhotoPath = data.getPath();
                            if (TextUtils.isEmpty(currentPhotoPath))
                                return;
                            selectedPaths.add(currentPhotoPath);
                            photoPicker.addImage(currentPhotoPath);
                            currentPhotoPath = null;
                        }

                        @Override
                        public void onFailure(Throwable e, Uri data) {
                            currentPhotoPath = saveImageToFile(cameraUri);
                            if (TextUtils.isEmpty(currentPhotoPath))
                                return;
                            selectedPaths.add(currentPhotoPath);
                            photoPicker.addImage(currentPhotoPath);
                            currentPhotoPath = null;
                        }
                    });

                } else if (!TextUtils.isEmpty(currentPhotoPath)) {
                    selectedPaths.add(currentPhotoPath);
                    photoPicker.addImage(currentPhotoPath);
                    currentPhotoPath = null;
                }
            } else if (requestCode == 24 && data != null) {
                ArrayList<String> deletedUrls = data.getStringArrayListExtra(StringDecoder.decode("", ""));
                if (deletedUrls != null && !deletedUrls.isEmpty()) {
                    selectedPaths.removeAll(deletedUrls);
                    photoPicker.removeItemsByKey(deletedUrls);
                }
            }
        }
    }

    public final void requestPermissionsAndOpenCamera() {
        boolean showFirstRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode("", ""));
        boolean showSecondRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode("", ""));
        if (showSecondRationale || showFirstRationale) {
            showPermissionDialog();
        } else {
            if (permissionUtil == null) {
                permissionUtil = new PermissionUtil();
            }
            permissionUtil.requestPermission(this, StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), 5, new PermissionUtil.PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBadgeCount();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            submitView.setSelected(true);
        } else {
            submitView.setSelected(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public final void setupTypeSelector() {
        typeSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jsonData = GTConfig.instance().getStringValue(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(jsonData)) return;
                try {
                    JSONObject json = new JSONObject(jsonData);
                    typeList.reset();
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        ParamBundle bundle = new ParamBundle();
                        bundle.putBoolean(StringDecoder.decode("", ""), selectedType.equalsIgnoreCase(key));
                        bundle.putString(StringDecoder.decode("", ""), key);
                        bundle.putString(StringDecoder.decode("", ""), json.optString(key));
                        typeList.add(bundle);
                    }
                    new ListSelectDialog(FeedbackActivity.this, MainApplication.getAppString(R.string.feedback_select_type), typeList, new ItemSelectListener() {
                        @Override
                        public void onItemSelected(int i, ParamBundle bundle) {
                            selectedType = bundle.getString(StringDecoder.decode("", ""));
                            typeSelectView.setText(bundle.getString(StringDecoder.decode("", "")));
                        }
                    }).show();
                } catch (JSONException e) {
                    AppLog.logThrowable(tag, e);
                }
            }
        });
        presenter.requestNotice(this, new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONObject data = result.optJSONObject(StringDecoder.decode("", ""));
                String jsonStr = GTConfig.instance().getStringValue(StringDecoder.decode("", ""));
                if (jsonStr == null || !jsonStr.equalsIgnoreCase(data.toString())) {
                    AppLog.debug(StringDecoder.decode("", ""));
                    GTConfig.instance().setStringValue(StringDecoder.decode("", ""), data.toString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public final List<File> toFiles(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            if (TextUtils.isEmpty(path))
                continue;
            files.add(new File(path));
        }
        return files;
    }

    @Override
    public void onClick(View view) {
        submit(view);
    }

    public void submit(View view) {
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        boolean connected = NetworkUtils.isConnectedAndAvailable(this);
        if (!connected) {
            showToastPopWindow(MainApplication.getAppString(R.string.feedback_network_error));
            return;
        }

        if (TextUtils.isEmpty(selectedType)) {
            showToastPopWindow(MainApplication.getAppString(R.string.feedback_select_type));
            return;
        }

        String content = contentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToastPopWindow(MainApplication.getAppString(R.string.feedback_content_empty));
            return;
        }

        if (submitting) {
            AppLog.logInfo(tag, StringDecoder.decode("", ""));
            return;
        }

        submitting = true;
        List<File> files = toFiles(new ArrayList<>(selectedPaths));
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        showLoading();
        presenter.uploadImages(this, content, Integer.parseInt(selectedType), "", files, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
                builder.setIconResId(R.mipmap.theme_dialog_success);
                builder.setCloseVisible(false);
                builder.setTitle(MainApplication.getAppString(R.string.feedback_submit_success));
                builder.setContent(MainApplication.getAppString(R.string.feedback_tips));
                builder.setButton1Text(MainApplication.getAppString(R.string.btn_ok));
                dialog = builder.create(FeedbackActivity.this);
                dialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(int id) {
                        if (id == R.id.tv_dialog_btn1) {
                            dialog.dismiss();
                            ActivityManager.showFeedbackRecordListActivity(FeedbackActivity.this,1);
                            finish();
                        }
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
                submitting = false;
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToastPopWindow(msg);
                submitting = false;
            }
        });
    }

    public final void updateBadge() {
        if (badgeCount > 0) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    public final void loadBadgeCount() {
        presenter.requestBanner(this, new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                badgeCount = data.optInt(StringDecoder.decode("", ""));
                updateBadge();
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
