package manner.observer;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import channel.HomeMoreAdapter;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.json.JsonUtils;
import oe.HomeMenuHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import touch.ItemTouchCallback;
import widget.common.DialogClickListener;

import org.json.JSONArray;

import sea.cash.often.distinct.MainApplication;

public class HomeMoreActivity extends BaseActivity {

    public String tag = StringDecoder.decode(
            "",
            "");


    public HomeMoreAdapter adapter;
    public RecyclerView recyclerView;
    public HomeMenuHelper presenter;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public int getLayoutView() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initViewData() {
        setupRecyclerView();
    }

    public final void refreshData() {
        mTitleBar.setRightButton(GTConfig.instance().getAccountType() != 0);
        List<ParamBundle> result1 = new ArrayList<ParamBundle>();

        // A saved layout is only used for logged-in accounts; otherwise the default menu is built
        if ((TextUtils.isEmpty(GTConfig.instance().getStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""))) || GTConfig.instance().getAccountType() == 0)) {
            result1 = presenter.buildTabMenu(GTConfig.instance().getAccountType() != 0);

        } else {
            try {
                JSONArray array1 = new JSONArray(GTConfig.instance().getStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", "")));
                JsonUtils.collectJsonValues(result1, array1);
            } catch (Exception e1) {

            }

        }
        List<ParamBundle> result2 = new ArrayList<ParamBundle>();
        if ((TextUtils.isEmpty(GTConfig.instance().getStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""))) || GTConfig.instance().getAccountType() == 0)) {
            result2 = presenter.buildMainMenu(GTConfig.instance().getAccountType() != 0);
        } else {
            try {
                JSONArray array2 = new JSONArray(GTConfig.instance().getStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", "")));
                JsonUtils.collectJsonValues(result2, array2);
            } catch (Exception e1) {

            }

        }
        if (adapter == null) {
            adapter = new HomeMoreAdapter(this, itemTouchHelper, result1, result2);
        } else {
            adapter.setChannels(result1, result2);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(205);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setupRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);

        ItemTouchCallback callback = new ItemTouchCallback();
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        refreshData();

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                return (viewType == 1 || viewType == 3) ? 1 : 4; // View types 1 and 3 take one column, the rest span the row
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.setOnChannelClickListener(new HomeMoreAdapter.OnChannelClickListener() {
            @Override
            public void onItemClick(View v, ParamBundle item) {
                presenter.handleItemClick(HomeMoreActivity.this, item, true);
            }
        });
    }

    public final void saveItems() {
        if (!ChunkBatch.normalizeJson(adapter.myChannels).equals("")) {
            GTConfig.instance().setStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), ChunkBatch.normalizeJson(adapter.myChannels));
            GTConfig.instance().setStringValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), ChunkBatch.normalizeJson(adapter.otherChannels));
        }
    }

    @Override
    public void initLayoutView() {
        recyclerView = (RecyclerView) findViewById(R.id.recy);
        presenter = new HomeMenuHelper();
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.home_more_title));
        mTitleBar.setLeftResource("");
        mTitleBar.titleText.setTextColorValue(getResources().getColor(R.color.color_k), getResources().getColor(R.color.color_k));
        mTitleBar.setRightResource(0, R.string.edit);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int btnId) {
                if (R.id.title_left_btn == btnId) {
                    setResult(205);
                    finish();
                } else if (R.id.title_right_btn == btnId) {
                    if (!adapter.editMode) {
                        adapter.enterEditMode(null);
                        mTitleBar.setRightResource(0, R.string.finish);
                        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.edit));
                    } else {
                        // At least 7 items must stay selected before the layout is saved
                        if (adapter.myChannels.size() >= 7) {
                            saveItems();
                            adapter.exitEditMode(null);
                            mTitleBar.setRightResource(0, R.string.edit);
                            mTitleBar.setAppTitle(MainApplication.getAppString(R.string.home_more_title));
                        } else {
                            showToastPopWindow(MainApplication.getAppString(R.string.home_more_fun));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean event) {
                try {
                    refreshData();
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));


    }


}
