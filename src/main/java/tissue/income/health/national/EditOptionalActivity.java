package tissue.income.health.national;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.product.ProductAdapter;
import app.strings.StringDecoder;
import app.swipe.SwipeCallback;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import theme.ColorTheme;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;

import callback.ItemHandler;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

import therapy.by.ability.perspective.ImageTextButton;

/**
 * 自选股的选中和删除
 */
public class EditOptionalActivity extends BaseActivity implements ItemHandler {
    public RecyclerView recyclerView;
    public ImageTextButton checkBox;

    public TextView deleteButton;
    public TextView deleteCountView;
    public TextView emptyIcon;
    public View emptyLayout;
    public View deleteLayout;
    public ProductAdapter adapter;
    public ItemTouchHelper itemTouchHelper;


    public int selectedCount = 0;
    public AccountApi presenter;
    public boolean isPartialSelection = false;

    @Override
    public int getLayoutView() {
        return R.layout.activity_edit_aptional_layout;
    }

    @Override
    public void initLayoutView() {
        recyclerView = findViewById(R.id.recyclerview);
        checkBox = findViewById(R.id.checkbox);
        deleteButton = findViewById(R.id.del_optional);
        deleteCountView = findViewById(R.id.del_num);
        emptyIcon = findViewById(R.id.empty_icon);
        emptyLayout = findViewById(R.id.empty_layout);
        deleteLayout = findViewById(R.id.delete_layout);

        mTitleBar = findViewById(R.id.common_title_bar);
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.quote_title_edit_product));
        mTitleBar.setLeftResource(0, R.string.optional_title_add);
        mTitleBar.setRightResource(R.string.optional_title_left);
        mTitleBar.rightButton.setTextColorValue(getResources().getColor(R.color.color_nav_font_p), getResources().getColor(R.color.color_nav_font_p));
        mTitleBar.setBtnClickListener( (new DialogClickListener() {
            @Override
            public void onButtonClick(int view_id) {
                if (view_id == R.id.title_left_btn) {
                    ActivityManager.showPrideVoAddActivity(EditOptionalActivity.this);
                } else if (view_id == R.id.title_right_btn) {
                    presenter.reportSelectedIds(RecordCache.getInstance().getOrderIds());
                    finish();
                }
            }
        }));

        deleteButton.setEnabled(false);
        deleteButton.setTextColor(ColorTheme.getInstance().themeColorC);
        deleteButton.setText(MainApplication.getAppString(R.string.optional_title_del_disable));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(mContext);

        adapter = new ProductAdapter(this, this);
        recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
        }
        emptyIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityManager.showPrideVoAddActivity(EditOptionalActivity.this);
            }
        });

        SwipeCallback swipeCallback = new SwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBox.isSelected()) {
                    isPartialSelection = false;
                    // 全选
                    adapter.setAllChecked(true);
                    selectedCount = adapter.getItemCount();
                    checkBox.setSelected(true);
                    checkBox.setImageResource(R.mipmap.theme_choose);
                } else {
                    // 部分选择逻辑
                    if (!isPartialSelection) {
                        adapter.setAllChecked(false);
                        selectedCount = 0;
                    } else {
                        selectedCount = adapter.countChecked();
                    }

                    checkBox.setSelected(false);
                    checkBox.setImageResource(R.mipmap.kg_unchoose);
                }

                if (selectedCount > 0) {
                    deleteButton.setEnabled(true);
                    deleteButton.setTextColor(ColorTheme.getInstance().chartColorD);
                } else {
                    deleteButton.setEnabled(false);
                    deleteButton.setTextColor(ColorTheme.getInstance().themeColorC);
                    deleteButton.setText(MainApplication.getAppString(R.string.optional_title_del_disable));
                }
                refreshDeleteCount(selectedCount);
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.checkNetworkAndNotify()) {
                    return;
                }
                adapter.moveCheckedToSelected();
                deleteButton.setEnabled(false);
                deleteButton.setTextColor(ColorTheme.getInstance().themeColorC);
                deleteButton.setText(MainApplication.getAppString(R.string.optional_title_del_disable));
                checkBox.setSelected(false);
                checkBox.setImageResource(R.mipmap.kg_unchoose);

                if (adapter.getItemCount() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    deleteLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.GONE);
                }

                if (adapter != null) {
                    adapter.saveProducts(true);
                }

                refreshDeleteCount(0);
                presenter.uploadIdList(adapter.selectedPositions);
            }
        });
        // 监听 adapter 中选中数量变化
        adapter.setListener(new ProductAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(int checkedCount) {
                selectedCount = checkedCount;
                if(checkedCount < adapter.getItemCount()){
                    isPartialSelection = true;
                    checkBox.setSelected(false);
                    checkBox.setImageResource(R.mipmap.kg_unchoose);
                }else{
                    checkBox.setSelected(true);
                    isPartialSelection = false;
                    checkBox.setImageResource(R.mipmap.theme_choose);
                }

                if (checkedCount > 0) {
                    deleteButton.setEnabled(true);
                    deleteButton.setTextColor(ColorTheme.getInstance().chartColorD);
                } else {
                    deleteButton.setEnabled(false);
                    deleteButton.setTextColor(ColorTheme.getInstance().themeColorC);
                    deleteButton.setText(MainApplication.getAppString(R.string.optional_title_del_disable));
                }
                refreshDeleteCount(checkedCount);
            }
        });
        refreshDeleteCount(0);

    }

    public final void refreshDeleteCount(int count) {
        String textStr = MainApplication.getAppString(R.string.optional_title_del_num, "" + count);
        int end = textStr.length() - 1;
        int start = end - String.valueOf(count).length();
        SpannableStringBuilder redText = new SpannableStringBuilder(textStr);
        redText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_k)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deleteCountView.setText(redText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {
            setResult(120);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter != null) {
                presenter.reportSelectedIds(RecordCache.getInstance().getOrderIds());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        onSendQuote();
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance()
                .observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        updateEmptyState();
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle params) throws Exception {
                        updateEmptyState();
                    }
                }));
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle params) throws Exception {
                        if (adapter == null || params == null) {
                            return;
                        }
                        if (params.getInt(StringDecoder.decode("", "")) == 1) {
                            adapter.addItem(params);// 新增
                            if (checkBox.isSelected()) {
                                adapter.setAllChecked(true);
                            }
                        } else {
                            adapter.removeById(params.getInt(StringDecoder.decode("", ""))); // 删除
                        }
                        selectedCount = adapter.countChecked();
                        if (selectedCount > 0) {
                            deleteButton.setEnabled(true);
                            deleteButton.setTextColor(ColorTheme.getInstance().chartColorD);
                        } else {
                            deleteButton.setEnabled(false);
                            deleteButton.setTextColor(ColorTheme.getInstance().themeColorC);
                            deleteButton.setText(MainApplication.getAppString(R.string.optional_title_del_disable));
                        }
                        refreshDeleteCount(selectedCount);
                        if (adapter.getItemCount() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            deleteLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            deleteLayout.setVisibility(View.GONE);
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance()
                .observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        updateEmptyState();
                    }
                }));
    }

    public final void updateEmptyState() {
        if (adapter != null) {
            adapter.reloadProducts();
            if (adapter.getItemCount() > 0) {
                emptyLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void startItemDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }
}
