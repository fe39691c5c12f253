package european.staff.shelter.cost;

import again.craft.screen.scope.DiningUrge;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;

import image.ImageLoader;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

import org.json.JSONArray;

import tissue.income.researcher.his.WorkElementary;
import tissue.project.strategy.married.GlobalConstants;

public class DepoIndexDrawActivity extends BaseActivity {

    public ImageView imageView1, imageView2;
    public WorkElementary netErrorLayout;
    public DiningUrge animView;
    public View typeLayout1, typeLayout2;
    public TextView titleView3;
    public AccountApi presenter;
    public String logTag = StringDecoder.decode("", "");

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.me_top_withdraw);

        animView = findViewById(R.id.anim_view);
        typeLayout1 = findViewById(R.id.type_layout1);
        typeLayout2 = findViewById(R.id.type_layout2);
        imageView1 = findViewById(R.id.image_view1);
        imageView2 = findViewById(R.id.image_view2);
        titleView3 = findViewById(R.id.title_view3);
        titleView3.setPaintFlags(titleView3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        imageView1.setImageBitmap(ImageLoader.loadBitmap(this, GlobalConstants.depo_draw_type1));
        imageView2.setImageBitmap(ImageLoader.loadBitmap(this, GlobalConstants.depo_draw_type2));

        typeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出金
                if (presenter != null) {
                    presenter.uploadClientInfo(18);
                }
                ActivityManager.showDepoDrawActivity(DepoIndexDrawActivity.this, "");
            }
        });
        typeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //UT出金
                if (presenter != null) {
                    presenter.uploadClientInfo(17);
                }
                ActivityManager.showDepoUtDrawActivity(DepoIndexDrawActivity.this, "");
            }
        });
        netErrorLayout = findViewById(R.id.net_error_layout);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick(DepoIndexDrawActivity.this);
            }
        });

        titleView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showTransferActivity(mContext, Wallets.WalletType.UT);
            }
        });

        typeLayout1.setVisibility(View.GONE);
        typeLayout2.setVisibility(View.GONE);
        titleView3.setVisibility(View.GONE);
        animView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(this);
        loadData();
    }

    public final void loadData() {
        presenter.fetchList(mContext, new RequestCallback() {
            @Override
            public void onSuccess(Object mApiName) {
                dispatchData(DepoIndexDrawActivity.this, mApiName);
            }

            @Override
            public void onFailure(String mApiName, String printedMessage) {
                dispatchError(DepoIndexDrawActivity.this, printedMessage);
            }
        });
    }

    public final void onDataLoaded(Object mApiName) {
        JSONArray list = null;
        if (mApiName != null) {
            list = (JSONArray) mApiName;
        } else {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animView != null) {
            animView.setVisibility(View.GONE);
        }
        //可能数据为0, 直接跳过
        if (list.length() > 0) {
            typeLayout1.setVisibility(View.VISIBLE);
            typeLayout2.setVisibility(View.VISIBLE);
            titleView3.setVisibility(View.VISIBLE);
        } else {
            ActivityManager.showDepoDrawActivity(this, "");
            finish();
        }
    }

    public final void showError(String errorMsg) {
        if (animView != null) {
            animView.setVisibility(View.GONE);
        }
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        if (!"".equals(errorMsg)) {
            showToastPopWindow(errorMsg);
        }
    }

    public static void onRetryClick(DepoIndexDrawActivity self) {
        self.loadData();
    }

    public static void dispatchData(DepoIndexDrawActivity self, Object mApiName) {
        self.onDataLoaded(mApiName);
    }

    public static void dispatchError(DepoIndexDrawActivity self, String printedMessage) {
        self.showError(printedMessage);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw_index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 214) {
            finish();
        } else if (resultCode == 213) {
            finish();
        }
    }
}
