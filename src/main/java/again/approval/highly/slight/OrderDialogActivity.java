package again.approval.highly.slight;

import again.reaction.etc.family.OpenOrderBaseActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.barlibrary.ImmersionBar;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import keyboard.visibility.KeyboardVisibilityDetector;

import static lorbeto.DeviceUtils.getScreenSize;

public class OrderDialogActivity extends OpenOrderBaseActivity {

    public String tagName = this.getClass().getSimpleName();

    public RelativeLayout contentLayout;
    public ImageView closeImage;
    public View closeLayout;
    public ImageView demoImage;
    public View orderView;

    public BottomSheetBehavior sheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = findViewById(R.id.content_layout);
        closeImage = findViewById(R.id.close_image);
        closeLayout = findViewById(R.id.close_layout);
        demoImage = findViewById(R.id.demo_image_view);

        orderView = findViewById(R.id.view_id);
        orderView.setOnClickListener(view -> onOrderViewClick(view));


        hasOrderDialog = false;

        if (closeLayout != null && closeImage != null) {
            closeImage.setImageResource(R.mipmap.liou_trade_close);
            closeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (sheetBehavior != null) {
                            if (sheetBehavior.getState() == 3) {
                                sheetBehavior.setState(4);
                                closeImage.setImageResource(R.mipmap.liou_trade_open);
                            } else {
                                sheetBehavior.setState(3);
                                closeImage.setImageResource(R.mipmap.liou_trade_close);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initImmersionBar();
        setupBottomSheet();

        int navigationBarHeight = DeviceUtils.getInstance().getNavigationBarHeight(this);
        if (contentLayout != null) {
            contentLayout.setPadding(0, 0, 0, navigationBarHeight);
        }

        registerKeyboardListener();

    }

    public void onDismiss(View view) {
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    @Override
    public void onStart() {
        super.onStart();
        int statusBarHeight = DeviceUtils.getInstance().getStatusBarHeight(closeLayout);
        int screenHeight = DeviceUtils.getInstance().getScreenHeight(this);
        screenHeight = screenHeight - statusBarHeight;
        getScreenSize(getWindow());
        getWindow().setLayout(-1, screenHeight);
        getWindow().setGravity(80);
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        if (Build.VERSION.SDK_INT != 26) {
            getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
    }

    public final void setupBottomSheet() {
        NestedScrollView bottomSheet = findViewById(R.id.bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);

        int screenHeight = DeviceUtils.getInstance().getScreenHeight(this) / 2;
        int height = screenHeight * 1;
        sheetBehavior.setPeekHeight(height);
        sheetBehavior.setState(3);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (closeImage != null) {
                        closeImage.setImageResource(R.mipmap.liou_trade_close);
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (closeImage != null) {
                        closeImage.setImageResource(R.mipmap.liou_trade_open);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });
    }

    private void onOrderViewClick(View view) {
        onDismiss(view);
    }

    @Override
    public void goBack() {
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_dialog_order_create;
    }

    @Override
    public void onTitleButtonClick(int button) {
        finish();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    public final void registerKeyboardListener() {
        KeyboardVisibilityDetector.register(this, new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                RelativeLayout layout = contentLayout;
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }
        });

    }

}
