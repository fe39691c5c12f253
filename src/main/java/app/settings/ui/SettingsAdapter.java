package app.settings.ui;

import am.minority.ultimately.responsible.EnvConfig;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.batch.ChunkBatch;
import app.config2.ConfigManager;
import engine.bridge.EngineBridge;
import app.settings2.SettingsMenuHandler;
import app.base6.BaseFragment;
import app.task.model.ParamBundle;
import app.strings.StringDecoder;
import theme.ColorTheme;
import app.time2.TimeUtils;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;

import manner.definitely.platform.explode.MereHeadquarters;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import therapy.by.ability.perspective.QuitArgue;

public class SettingsAdapter extends BaseExpandableListAdapter {
    public String key = StringDecoder.decode("", "");

    public ChunkBatch groupList;
    public ArrayList<ChunkBatch> childLists = new ArrayList<>();
    public FragmentActivity activity;
    public SettingsMenuHandler clickListener;
    public BaseFragment navigator;
    public ExpandableListView listView;
    public int companyId = 0;

    public SettingsAdapter(ChunkBatch groupList, ArrayList<ChunkBatch> childs,
                           FragmentActivity activity, BaseFragment naivigator,
                           SettingsMenuHandler clickListener) {
        this.groupList = new ChunkBatch();
        this.groupList.merge(groupList);
        this.childLists.addAll(childs);
        this.activity = activity;
        this.clickListener = clickListener;
        this.navigator = naivigator;
        this.companyId = EnvConfig.getCompanyId();
    }

    @Override
    public int getGroupCount() {
        return groupList.getItemCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childLists.get(groupPosition).getItemCount();
    }

    @Override
    public ParamBundle getChild(int groupPosition, int childPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            ChunkBatch childs = childLists.get(groupPosition);
            if (childPosition >= 0 && childPosition < getChildrenCount(groupPosition)) {
                return childs.getItem(childPosition);
            }
        }

        return null;
    }

    @Override
    public String getGroup(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            return groupList.getItem(groupPosition).getString(StringDecoder.decode("", ""));
        }

        return "";
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private static final int CENTERED = 1;
    private static final int SWITCHED = 2;
    private static final int CHECKED = 3;
    private static final int LINKED = 4;
    private static final int CONTENTED = 5;
    private static final int ARROWED = 6;

    @Override
    public int getChildTypeCount() {
        //居中 switch checkbox arrow link
        return 7;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        ParamBundle ui = getChild(groupPosition, childPosition);
        String layout = ui.getString(StringDecoder.decode("", ""));
        if (layout.equals(StringDecoder.decode("", ""))) {
            return CENTERED;
        } else if (layout.equals(StringDecoder.decode("", ""))) {
            return SWITCHED;
        } else if (layout.equals(StringDecoder.decode("", ""))) {
            return CHECKED;
        } else if (layout.equals(StringDecoder.decode("", ""))) {
            return LINKED;
        } else if (layout.equals(StringDecoder.decode("", ""))) {
            return CONTENTED;
        }
        return ARROWED;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupTypeCount() {
        return 3;
    }

    @Override
    public int getGroupType(int groupPosition) {
        if (getGroup(groupPosition).equals(StringDecoder.decode("", ""))) {
            return 1;
        } else {
            return 2;
        }
    }

    //当前选中的选项显示勾选图标
    public final void setThemeIcon(String page, String name, final MayorVideo icon) {
        if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
        else if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
        else if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
        else if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        } else if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
        else if (page.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
        else if (page.equals(StringDecoder.decode("", ""))) {
            if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        } else {
            String desc = EngineBridge.getInstance().getStatus() + "";
            if (page.equals(desc)) {
                icon.setImageResource(R.mipmap.theme_select2);
            } else {
                icon.setImageResource(0);
            }
        }
    }

    public void bindListView(ExpandableListView groupListView, final String key) {
        this.listView = groupListView;
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (TimeUtils.isWithinWindow()) {
                    return false;
                }
                ParamBundle item = getChild(groupPosition, childPosition);
                if (item == null) {
                    return true;
                }
                clickListener.handleItemClick(activity, item, key);
                if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //如果要返回的是同一种界面，那就复用之前的View,否则，产生新的View
        int type = this.getChildType(groupPosition, childPosition);
        if (null == convertView) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (type == CENTERED) {
                convertView = inflater.inflate(R.layout.list_item_setting_center, parent, false);
                convertView.setTag(new CenterHolder(convertView));
            } else if (type == SWITCHED) {
                convertView = inflater.inflate(R.layout.list_item_setting_switch, parent, false);
                convertView.setTag(new SwitchHolder(convertView));
            } else if (type == CHECKED) {
                convertView = inflater.inflate(R.layout.list_item_setting_check, parent, false);
                convertView.setTag(new CheckHolder(convertView));
            } else if (type == LINKED) {
                convertView = inflater.inflate(R.layout.list_item_setting_custom, parent, false);
                convertView.setTag(new LinkHolder(convertView));
            } else if (type == CONTENTED) {
                convertView = inflater.inflate(R.layout.list_item_setting_arraw_new, parent, false);
                convertView.setTag(new ArrowTipHolder(convertView));
            } else {
                convertView = inflater.inflate(R.layout.list_item_setting_arraw, parent, false);
                convertView.setTag(new ArrowHolder(convertView));
            }
        }

        final ParamBundle item = getChild(groupPosition, childPosition);
        if (null != item) {
            if (type == CENTERED) {
                CenterHolder holder = (CenterHolder) convertView.getTag();
                if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    holder.title.setText(item.getString(StringDecoder.decode("", "")));
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title2.setVisibility(View.GONE);
                } else {
                    holder.title2.setText(item.getString(StringDecoder.decode("", "")));
                    holder.title2.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                }
            } else if (type == SWITCHED) {
                final SwitchHolder holder = (SwitchHolder) convertView.getTag();
                String content = item.getString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(content)) {
                    holder.titleContainer.setVisibility(View.GONE);
                    holder.title.setText(item.getString(StringDecoder.decode("", "")));
                } else {
                    holder.titleContainer.setVisibility(View.VISIBLE);
                    holder.mainTitle.setText(item.getString(StringDecoder.decode("", "")));
                    holder.subTitle.setText(content);
                }
                holder.checkBox.setChecked(item.getBoolean(StringDecoder.decode("", "")));
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (item == null) {
                            return;
                        }
                        if (!button.isPressed()) {
                            return;
                        }

                        if (isChecked) {
                            clickListener.toggleSetting(activity, item, true);
                        } else {
                            clickListener.toggleSetting(activity, item, false);
                        }
                    }
                });
            } else if (type == CHECKED) {
                final CheckHolder holder = (CheckHolder) convertView.getTag();
                String page = item.getString(StringDecoder.decode("", ""));
                holder.title.setText(page);
                String name = item.getString(StringDecoder.decode("", ""));
                setThemeIcon(name, page, holder.checkIcon);

            } else if (type == LINKED) {
                final LinkHolder holder = (LinkHolder) convertView.getTag();
                holder.title.setText(item.getString(StringDecoder.decode("", "")));
                holder.value.setMovementMethod(LinkMovementMethod.getInstance());
                holder.value.setText(LinkHolder.linkTextOf(holder, item));
                holder.value.setHighlightColor(ColorTheme.getInstance().highlightColor);
                holder.value.setTag(item);
            } else if (type == CONTENTED) {
                final ArrowTipHolder holder = (ArrowTipHolder) convertView.getTag();
                holder.bindItem(item);
            } else {
                ArrowHolder holder = (ArrowHolder) convertView.getTag();
                holder.bindItem(item);

            }
        }

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final String group = getGroup(groupPosition);
        if (null == convertView) {
            LayoutInflater inflater = activity.getLayoutInflater();
            GroupHolder holder = null;
            if (getGroupType(groupPosition) == 1) {
                convertView = inflater.inflate(R.layout.list_item_setting_logo, parent, false);
                holder = new GroupHolder(convertView);

            } else if (getGroupType(groupPosition) == 2) {
                convertView = inflater.inflate(R.layout.list_item_setting_group, parent, false);
                holder = new GroupHolder(convertView);
            }

            convertView.setTag(holder);
        }
        GroupHolder holder1 = (GroupHolder) convertView.getTag();

        if (getGroupType(groupPosition) == 1) {
            holder1.title.setText(MainApplication.getAppString(R.string.about_version, BuildConfig_.getVersionName()));
            if (MainApplication.getApp().mSystemSettingConfig != null) {
                holder1.logo.setImageResource(MainApplication.getApp().mSystemSettingConfig.getAppIconResId());
            }

        } else if (getGroupType(groupPosition) == 2) {
            if (group != null) {
                holder1.title.setText(group);
            }
            if(groupPosition == 0)
            {
                holder1.title.setVisibility(View.GONE);
            }
            else
            {
                holder1.title.setVisibility(View.VISIBLE);
            }

        }


        return convertView;
    }

    public class ArrowHolder {
        public TextView title;
        public TextView newTips;
        public QuitArgue value;
        public View divider;

        public ArrowHolder(View view) {
            title = view.findViewById(R.id.item_title);
            newTips = view.findViewById(R.id.new_tips);
            value = view.findViewById(R.id.item_value);
            divider = view.findViewById(R.id.divider);
        }

        void bindItem(ParamBundle item) {
            this.title.setText(item.getString(StringDecoder.decode("", "")));
            this.value.setText(item.getString(StringDecoder.decode("", "")));
            String type = item.getString(StringDecoder.decode("", ""));
            if (type.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().hasNewVersion) {
                    newTips.setVisibility(android.view.View.VISIBLE);
                } else {
                    newTips.setVisibility(android.view.View.GONE);
                }

            } else {
                newTips.setVisibility(android.view.View.GONE);
            }
        }
    }

    public class ArrowTipHolder {
        public TextView title;
        public TextView newTips;
        public QuitArgue value;

        public ArrowTipHolder(View view) {
            title = view.findViewById(R.id.item_title);
            newTips = view.findViewById(R.id.new_tips);
            value = view.findViewById(R.id.item_value);
        }

        void bindItem(ParamBundle item) {
            this.title.setText(item.getString(StringDecoder.decode("", "")));
            String title = item.getString(StringDecoder.decode("", ""));
            validateText(title, value);
            String tip = item.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(tip)) {
                newTips.setVisibility(android.view.View.VISIBLE);
                newTips.setText(tip);
            } else {
                newTips.setVisibility(View.GONE);
            }
        }
    }

    public final void validateText(String type, QuitArgue textView) {
        TextUtils.isEmpty(type);
    }

    public class CenterHolder {
        public TextView title;
        public TextView title2;

        public CenterHolder(View view) {
            title = view.findViewById(R.id.item_title);
            title2 = view.findViewById(R.id.item_title2);
        }
    }

    public class LinkHolder {
        public TextView title;
        public MereHeadquarters value;

        public LinkHolder(View view) {
            title = view.findViewById(R.id.item_title);
            value = view.findViewById(R.id.item_value);

        }

        public final SpannableString buildLinks(final ParamBundle item) {
            try {
                String key = item.getString(StringDecoder.decode("", ""));
                String itemText = ConfigManager.getInstance().config.optString(key);
                String[] spans;
                if (itemText.contains(StringDecoder.decode("", ""))) {
                    spans = itemText.split(StringDecoder.decode("", ""));
                    itemText = itemText.replace(StringDecoder.decode("", ""), "\n");

                } else {
                    spans = new String[1];
                    spans[0] = itemText;
                }
                SpannableString sps = new SpannableString(itemText);
                int start = 0;
                for (int i = 0; i < spans.length; ++i) {
                    final int end1 = start + spans[i].length();
                    sps.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ColorTheme.getInstance().themeColorL);
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            clickListener.handleAccountItem(activity, item);
                        }

                    }, start, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = end1 + 1;
                }

                return sps;
            } catch (Exception e) {
                return new SpannableString("");
            }
        }

        public static SpannableString linkTextOf(LinkHolder holder, ParamBundle item) {
            return holder.buildLinks(item);
        }
    }

    public class SwitchHolder {
        public TextView title;
        public CheckBox checkBox;
        public ViewGroup titleContainer;
        public TextView mainTitle;
        public TextView subTitle;
        public View divider;

        public SwitchHolder(View view) {
            title = view.findViewById(R.id.item_title);
            checkBox = view.findViewById(R.id.item_value);
            titleContainer = view.findViewById(R.id.item_title_container);
            mainTitle = view.findViewById(R.id.item_title_main);
            subTitle = view.findViewById(R.id.item_title_sub);
            divider = view.findViewById(R.id.view_divider);
        }
    }

    public class CheckHolder {
        public TextView title;
        public MayorVideo checkIcon;
        public View divider;

        public CheckHolder(View view) {
            title = view.findViewById(R.id.item_title);
            checkIcon = view.findViewById(R.id.item_value);
            divider = view.findViewById(R.id.divider);
        }
    }

    public class GroupHolder {
        public TextView title;
        public ImageView logo;

        public GroupHolder(View view) {
            title = view.findViewById(R.id.item_title);
            logo = view.findViewById(R.id.about_us_logo);

        }
    }
}
