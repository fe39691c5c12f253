package tissue.project.your.mix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.home2.HomeMyAdapter;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import oe.HomeMenuHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class EarningsSpecies extends LinearLayout {
    public String tag;
    public Context context;
    public RecyclerView listView;
    public HomeMyAdapter adapter;
    public List<ParamBundle> items = new ArrayList<>();
    public HomeMenuHelper itemHelper;

    public EarningsSpecies(Context context) {
        super(context);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public EarningsSpecies(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public EarningsSpecies(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public View getChildViewAt(int index) {
        if (listView != null && adapter != null && adapter.getItemCount() > 0) {
            if (index > adapter.getItemCount() - 1) {
                index = adapter.getItemCount() - 1 ;
            }
            return listView.getChildAt(index);
        }

        return null;
    }


    public void loadData() {
        if(!GTConfig.instance().getBooleanValue(GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", ""))){
            GTConfig.instance().setStringValue(GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", ""), "");
            GTConfig.instance().setStringValue(GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", ""), "");
            GTConfig.instance().setBooleanValue(GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", ""), true);
        }

        items.clear();
        if (TextUtils.isEmpty(GTConfig.instance().getStringValue(GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", ""))) || GTConfig.instance().getAccountType() == 0) {
            items = itemHelper.buildTabMenu(GTConfig.instance().getAccountType() != 0);
        } else {
            try {
                JSONArray array = new JSONArray( GTConfig.instance().getStringValue( GTConfig.instance().mCurLoginPhone+StringDecoder.decode("", "")));
                JsonUtils.collectJsonValues(items, array);
            } catch (Exception e) {
            }

        }

        ParamBundle  bundle = new ParamBundle();
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.home_more_title));
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_more);
        items.add(bundle);


        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        itemHelper = new HomeMenuHelper();

        listView =  this.findViewById(R.id.list_view);
        adapter = new HomeMyAdapter((Activity) context, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle bundle) {
                itemHelper.handleItemClick((FragmentActivity) context, bundle, false);
            }
        });

        GridLayoutManager manager = new GridLayoutManager(context, 4);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);
    }
}
