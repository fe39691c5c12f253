package sea.background.tight.laboratory;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.cache.prefs.LocalStorage;
import app.dialog12.QuoteFloatNumDialog;
import app.strings.StringDecoder;
import app.ui.quote.QuoteEditAdapter;
import com.base.common.ActivityManager;
import hyh.ph.bn.R;
import manner.permanent.producer.GenderFitnessService;
import sea.cash.often.distinct.MainApplication;
import widget.common.DialogClickListener;

/**
 * The settings screen of the quote float window (ActivityManager.gotoFloatSettingActivity): the float's on/off switch
 * (the flag that the main screen's background-service check reads), products per page, and the float's products.
 */
public class FloatSettingActivity extends BaseActivity {
    public CheckBox floatCheck;
    public View floatNumLayout;
    public TextView floatNumSelect;
    public View floatAddLayout;
    public ListView listView;
    public QuoteEditAdapter adapter;

    @Override
    public int getLayoutView() {
        return R.layout.activity_float_setting;
    }

    @Override
    public void initLayoutView() {
        floatCheck = findViewById(R.id.float_check);
        floatNumLayout = findViewById(R.id.float_num_layout);
        floatNumSelect = findViewById(R.id.float_num_select);
        floatAddLayout = findViewById(R.id.float_add_layout);
        listView = findViewById(R.id.lv_product_list);
        floatCheck.setOnClickListener(this);
        floatNumLayout.setOnClickListener(this);
        floatAddLayout.setOnClickListener(this);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewData() {
        floatCheck.setChecked(LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), false));
        floatNumSelect.setText(LocalStorage.getInstance().getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        adapter = new QuoteEditAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.float_check) {
            switchFloat(floatCheck.isChecked());
        } else if (id == R.id.float_num_layout) {
            new QuoteFloatNumDialog(this, floatNumSelect.getText().toString(), new QuoteFloatNumDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, String value) {
                    LocalStorage.getInstance().putString(StringDecoder.decode("", ""), value);
                    floatNumSelect.setText(value);
                    RxBus.getInstance().post(StringDecoder.decode("", ""), value);
                }
            }).show();
        } else if (id == R.id.float_add_layout) {
            ActivityManager.gotoFloatAddActivity(this);
        }
    }

    /** Stores the switch and starts the float service, asking first for the overlay permission where it is missing. */
    public final void switchFloat(boolean checked) {
        LocalStorage.getInstance().putBoolean(StringDecoder.decode("", ""), checked);
        if (!checked) {
            RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.FALSE);
        } else if (PairOddsActivity.canDrawOverlay(this)) {
            if (GenderFitnessService.alive) {
                RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
            } else {
                GenderFitnessService.start(MainApplication.getApp());
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.fromParts(StringDecoder.decode("", ""), getPackageName(), null));
            startActivityForResult(intent, 121);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            adapter.refresh();
        } else if (requestCode == 121) {
            floatCheck.setChecked(PairOddsActivity.canDrawOverlay(this));
            switchFloat(floatCheck.isChecked());
        }
    }
}
