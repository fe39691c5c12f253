package sea.cash.institutional.loss;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import app.config2.RequestCallback;

import nor.surprise.wood.emergency.RiskResultResponse;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import app.flow.BaseFlowActivity;

import app.strings.StringDecoder;

import app.time2.TimeUtils;

import app.batch.ChunkBatch;

import app.task.model.ParamBundle;

import cache2.RecordCache;

import image.ImageLoader;

public class RiskResultActivity extends BaseFlowActivity {

    public LinearLayout riskResultLayout;
    public TextView riskResultText;
    public RecyclerView recommendList;
    public TextView restartButton;
    public TextView signInButton;
    public String riskKey = StringDecoder.decode("", "");
    public int assessmentId = 0;
    public int savedSelectedId = 0;
    public ChunkBatch resultItem = null;
    public RiskLevelAdapter resultAdapter;

    public ParamBundle selectedItem = null;

    public int selectedIndex = 0;

    public String recommendIds[];

    @Override
    public int getLayoutView() {
        return R.layout.activity_risk_result;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.risk_assessment));
        riskResultLayout = findViewById(R.id.ll_risk_result);
        riskResultText = findViewById(R.id.tv_risk_result);
        recommendList = findViewById(R.id.rv_risk_recomment);
        restartButton = findViewById(R.id.restart_in_button);
        signInButton = findViewById(R.id.sign_in_button);
        restartButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        assessmentId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        recommendList.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public void onPageReady() {
        showLoading();
        api.loadAssessment(assessmentId, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                try {
                    RiskResultResponse vo = RiskResultActivity.this.gson.fromJson(data.toString(), RiskResultResponse.class);
                    String riskLevel = vo.getData().getRiskLevel();
                    if (riskLevel.equals(StringDecoder.decode("", ""))) {
                        riskResultText.setText(MainApplication.getAppString(R.string.risk_level_1));
                        riskResultLayout.setBackgroundDrawable(ImageLoader.getDrawable(MainApplication.getApp(), GlobalConstants.bg_risk_one));
                    } else {
                        if (riskLevel.equals(StringDecoder.decode("", ""))) {
                            riskResultText.setText(MainApplication.getAppString(R.string.risk_level_2));
                            riskResultLayout.setBackgroundDrawable(ImageLoader.getDrawable(MainApplication.getApp(), GlobalConstants.bg_risk_two));
                        } else {
                            riskResultText.setText(MainApplication.getAppString(R.string.risk_level_3));
                            riskResultLayout.setBackgroundDrawable(ImageLoader.getDrawable(MainApplication.getApp(), GlobalConstants.bg_risk_three));
                        }
                    }

                    recommendIds = vo.getData().getProduct().split(StringDecoder.decode("", ""));
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < recommendIds.length; i++) {
                        if (RecordCache.getInstance().getItemById(Integer.valueOf(recommendIds[i])) != null)
                            ids.add(Integer.valueOf(recommendIds[i]));
                    }
                    resultAdapter = new RiskLevelAdapter(ids);
                    recommendList.setAdapter(resultAdapter);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                finish();
            }

        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        if (id == R.id.restart_in_button) {
            GTConfig.instance().setIntValue(GTConfig.instance().getLoginPhone() + StringDecoder.decode("", "") + StringDecoder.decode("", ""), 0);
            ActivityManager.showRiskAssessmentGuide(mContext, true);
            finish();
        } else if (id == R.id.sign_in_button) {
            try {
                int index = resultAdapter.ids.get(selectedIndex);
                ParamBundle contentItem = RecordCache.getInstance().getItemById(index);
                if (contentItem != null) {
                    ActivityManager.showChartActivity(mContext, index, contentItem.getInt(StringDecoder.decode("", "")), 18, null);
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }

    public class RiskLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Integer> ids;

        public RiskLevelAdapter(List<Integer> ids) {
            this.ids = ids;
            savedSelectedId = GTConfig.instance().getIntValue(GTConfig.instance().getLoginPhone() + StringDecoder.decode("", "") + StringDecoder.decode("", ""), 0);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                final int itemId = ids.get(position).intValue();
                ParamBundle singleTon = RecordCache.getInstance().getItemById(itemId);
                if (savedSelectedId == 0) {
                    savedSelectedId = ids.get(0);
                }
                if (savedSelectedId == itemId) {
                    selectedIndex = position;
                    ((ItemViewHolder) holder).itemText.setBackgroundResource(R.drawable.corners_gray_select);
                    ((ItemViewHolder) holder).itemText.setTextColor(getResources().getColor(R.color.color_k));
                } else {
                    ((ItemViewHolder) holder).itemText.setBackgroundResource(R.drawable.corners_gray);
                    ((ItemViewHolder) holder).itemText.setTextColor(getResources().getColor(R.color.color_b));
                }
                ((ItemViewHolder) holder).itemText.setText(singleTon.getString(StringDecoder.decode("", "")));
                ((ItemViewHolder) holder).itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        savedSelectedId = ids.get(selectedIndex);
                        GTConfig.instance().setIntValue(GTConfig.instance().getLoginPhone() + StringDecoder.decode("", "") + StringDecoder.decode("", ""), itemId);
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
            }

        }

        @Override
        public int getItemCount() {
            return ids == null ? 0 : ids.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemViewType) {
            return new ItemViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.item_risk_pro, parent, false));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView itemText;

            public ItemViewHolder(View view) {
                super(view);
                itemText = view.findViewById(R.id.item_pro);

            }
        }


    }
}
