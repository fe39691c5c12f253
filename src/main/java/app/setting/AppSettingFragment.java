package app.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.settings.ui.SettingsAdapter;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.ArrayList;

import tissue.income.eight.garden.ExpandedListView;

public class AppSettingFragment extends BaseFragment {

    public String settingType, settingTitle;
    public ExpandedListView listView;

    public AppSettingFragment() {
    }

    public static AppSettingFragment newInstance(String type, String title) {
        AppSettingFragment fragment = new AppSettingFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), type);
        args.putString(StringDecoder.decode("", ""), title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.list_view);
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void initData() {
        SettingsMenuHandler provider = new SettingsMenuHandler();
        ChunkBatch parent = new ChunkBatch();
        ArrayList<ChunkBatch> children;
        if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildLanguageMenu(parent);
        } else if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildTimeZoneMenu(parent);
        } else if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildColorMenu(parent);
        } else if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildSoundMenu(parent);
        } else if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildPrivacyMenu(parent);
        } else if (settingType.equals(StringDecoder.decode("", ""))) {
            children = provider.buildStopMenu(parent);
        } else {
            children = provider.buildMainMenu(parent);
        }
        SettingsAdapter adapter = new SettingsAdapter(parent, children, getActivity(), this, provider);
        listView.setAdapter(adapter);
        for (int i = 0; i < parent.getItemCount(); i++) {
            listView.expandGroup(i);
        }
        adapter.bindListView(listView,settingTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            settingType = getArguments().getString(StringDecoder.decode("", ""));
            settingTitle = getArguments().getString(StringDecoder.decode("", ""));
        }
    }

    public void reload() {
        try {
            initData();
        } catch (Exception ignore) {
        }
    }

}
