package calendar3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.base.common.GTConfig;

import app.ads.parse.AdParser.Item;

import image.ImageLoader;

import hyh.ph.bn.R;

import java.util.Calendar;
import java.util.List;

import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

import tissue.project.strategy.married.GlobalConstants;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        public void onItemClick(int position, Item item);
    }
    public Context context;
    public List<Item> items;
    public OnItemClickListener listener;
    public Calendar calendar;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItem(int position, Item item) {
        this.items.set(position, item);
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= getItemCount()) {
            return super.getItemViewType(position);
        }
        Item item = getItem(position);
        if (item != null) {
            if (item.hasTitle()) {
                return 0x01;
            }
            if (item.hasSubtitle()) {
                return 0x02;
            }
            if (item.hasLink()) {
                return 0x03;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Item item = getItem(position);
        if (viewHolder instanceof EventViewHolder) {
            bindEventItem((EventViewHolder) viewHolder, item, position);
        } else if (viewHolder instanceof DataViewHolder) {
            bindDataItem((DataViewHolder) viewHolder, item, position);
        } else if (viewHolder instanceof VacationViewHolder) {
            bindVacationItem((VacationViewHolder) viewHolder, item, position);
        }
    }

    public final void bindDataItem(DataViewHolder viewHolder, final Item item, final int position) {
        if (item == null) {
            return;
        }
        String time;
        if (item.sortKey != null && item.sortKey.length() >= 5) {
            time = item.sortKey.substring(0, 5);
            viewHolder.time.setText(time);
        } else {
            viewHolder.time.setText(item.sortKey + "");
            time = item.sortKey;
        }
        String rate = StringDecoder.decode("", "");
        if (item.priority < 4) {
            rate = StringDecoder.decode("", "");
        } else if (item.priority == 4) {
            rate = StringDecoder.decode("", "");
        } else if (item.priority == 5) {
            rate = StringDecoder.decode("", "");
        }
        SpannableString sp = new SpannableString(rate);
        int color = ColorTheme.getInstance().themeColorK;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        sp.setSpan(foregroundColorSpan, 0, item.priority * 2 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rate.setText(sp);
        setImpactColor(viewHolder.description, viewHolder.pubValue, item.url);
        viewHolder.pubValue.setTextColor(ColorTheme.getInstance().chartColorC);

        if (item.code.contains(StringDecoder.decode("", ""))) {
            viewHolder.message.setText(item.iconUrl + StringDecoder.decode("", ""));
        } else {
            viewHolder.message.setText(item.iconUrl);
        }
        viewHolder.lastValue.setText("".equals(item.imageUrl) ? StringDecoder.decode("", "") : item.imageUrl);
        viewHolder.preValue.setText("".equals(item.footer) ? StringDecoder.decode("", "") : item.footer);
        viewHolder.pubValue.setText("".equals(item.label) ? StringDecoder.decode("", "") : item.label);
        final String imageUrl = getFlagResource(item.startTime);

        if (TextUtils.isEmpty(imageUrl)) {
            viewHolder.country.setImageResource(MainApplication.getApp().mSystemSettingConfig.getAppIconResId());
        }
        else {
            viewHolder.country.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), imageUrl));
        }

        bindAlert(item, viewHolder.alertLayout, viewHolder.alertTitle, viewHolder.alertContent, viewHolder.alertImage, time, position);
    }

    public final void setImpactColor(TextView description, TextView value, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.equals(StringDecoder.decode("", ""))) {
                StringDecoder.decode("", "");
                description.setTextColor(0xFFFD383F);
                value.setTextColor(0xFFFD383F);
            } else if (url.equals(StringDecoder.decode("", ""))) {
                StringDecoder.decode("", "");
                description.setTextColor(0xFF2BBB72);
                value.setTextColor(0xFF2BBB72);
            } else if (url.equals(StringDecoder.decode("", ""))) {
                StringDecoder.decode("", "");
                description.setTextColor(0xFFADB2BB);
                value.setTextColor(0xFF000000);
            }
        }
    }

    public final void bindEventItem(EventViewHolder viewHolder, final Item item, final int position) {
        String time;
        if (item.sortKey != null && item.sortKey.length() >= 5) {
            time = item.sortKey.substring(0, 5);
            viewHolder.time.setText(time);
        } else {
            viewHolder.time.setText(item.sortKey + "");
            time = item.sortKey;
        }


        String rate = StringDecoder.decode("", "");
        if (item.priority < 4) {
            rate = StringDecoder.decode("", "");
        } else if (item.priority == 4) {
            rate = StringDecoder.decode("", "");
        } else if (item.priority == 5) {
            rate = StringDecoder.decode("", "");
        }
        SpannableString sp = new SpannableString(rate);
        int color = ColorTheme.getInstance().themeColorK;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        sp.setSpan(foregroundColorSpan, 0, item.priority * 2 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.rate.setText(sp);
        viewHolder.message.setText(item.note);

        final String imageUrl = getFlagResource(item.startTime);

        if (TextUtils.isEmpty(imageUrl)) {
            viewHolder.country.setImageResource(MainApplication.getApp().mSystemSettingConfig.getAppIconResId());
        }
        else {
            viewHolder.country.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), imageUrl));
        }
        bindAlert(item, viewHolder.alertLayout, viewHolder.alertTitle, viewHolder.alertContent, viewHolder.alertImage, time, position);
    }


    public final void bindVacationItem(final VacationViewHolder viewHolder, final Item item, final int position) {
        String sortKey = item.sortKey;
        String time;
        if (sortKey != null && sortKey.length() >= 5) {
            time = item.sortKey.substring(0, 5);
        } else {
            time = item.sortKey;
        }

        viewHolder.message.setText(item.note);
        final String imageUrl = getFlagResource(item.startTime);

        if (TextUtils.isEmpty(imageUrl)) {
            viewHolder.country.setImageResource(MainApplication.getApp().mSystemSettingConfig.getAppIconResId());
        }
        else {
            viewHolder.country.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), imageUrl));
        }
        bindAlert(item, viewHolder.alertLayout, viewHolder.alertTitle, viewHolder.alertContent, viewHolder.alertImage, time, position);
    }


    public final void bindAlert(final Item item,
                           RelativeLayout alertLayout,
                           TextView alertTitle,
                           TextView alertContent,
                           ImageView statusImageView,
                           String time, final int position) {
        int hour = 0, minute = 0;
        if (calendar != null) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            if (time != null && time.contains(StringDecoder.decode("", ""))) {
                hour = 0;
                minute = 0;
                String splitTime[] = time.split(StringDecoder.decode("", ""));
                String hourResult = splitTime[0];
                String minuteResult = time.split(StringDecoder.decode("", ""))[1];
                try {
                    hour = Integer.parseInt(hourResult);
                    minute = Integer.parseInt(minuteResult);
                } catch (Exception e) {

                }

            }
            Calendar now = Calendar.getInstance();
            Calendar curEventCalendar = Calendar.getInstance();
            curEventCalendar.set(year, month, date, hour, minute);
            if (now.getTimeInMillis() < curEventCalendar.getTimeInMillis()) {
                alertTitle.setVisibility(View.VISIBLE);
                statusImageView.setVisibility(View.VISIBLE);
            } else {
                alertTitle.setVisibility(View.GONE);
                statusImageView.setVisibility(View.GONE);
            }
        }


        if (TextUtils.isEmpty(item.extra)
                || item.extra.equals(MainApplication.getAppString(R.string.finance_calendar_alert_impact_4))
                || item.extra.equals(MainApplication.getAppString(R.string.finance_calendar_alert_impact_5))) {
            alertContent.setVisibility(View.GONE);
            item.extra = "";
        } else {
            alertContent.setVisibility(View.VISIBLE);
        }
        alertContent.setText(item.extra);
        String colorConfig = GTConfig.instance().getPrefColorConfig();
        if (item.extra.equals(MainApplication.getAppString(R.string.finance_calendar_alert_impact_1))) {
            alertContent.setBackgroundResource(R.drawable.bg_calendar_item_yellow);
        } else if (item.extra.equals(MainApplication.getAppString(R.string.finance_calendar_alert_impact_2))) {
            if (colorConfig.equals(StringDecoder.decode("", ""))) {
                alertContent.setBackgroundResource(R.drawable.bg_calendar_item_green);
            } else {
                alertContent.setBackgroundResource(R.drawable.bg_calendar_item_red);
            }
        } else if (item.extra.equals(MainApplication.getAppString(R.string.finance_calendar_alert_impact_3))) {
            if (colorConfig.equals(StringDecoder.decode("", ""))) {
                alertContent.setBackgroundResource(R.drawable.bg_calendar_item_red);
            } else {
                alertContent.setBackgroundResource(R.drawable.bg_calendar_item_green);
            }
        } else {
            alertContent.setBackgroundResource(R.drawable.bg_calendar_item_gray);
        }

        if (item.kind.equals(StringDecoder.decode("", ""))) {
            alertTitle.setText(MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
            alertTitle.setTextColor(context.getResources().getColor(R.color.color_b));
            statusImageView.setImageResource(R.mipmap.icon_alert_calendar_disable);
        } else {
            alertTitle.setText(RecordCache.getInstance().getAlertStatusDisplays().get(item.kind));
            alertTitle.setTextColor(context.getResources().getColor(R.color.color_k));
            statusImageView.setImageResource(R.mipmap.icon_alert_calendar_enable);
        }

        alertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            }
        });
    }

    // Level from the minutes between cur and the sortKey time on other's date
    public int computeLevel(Calendar cur, Calendar other, String sortKey) {
        if (sortKey != null && sortKey.length() >= 5) {
            sortKey = sortKey.substring(0, 5);
        }
        int year = other.get(Calendar.YEAR);
        int month = other.get(Calendar.MONTH);
        int date = other.get(Calendar.DAY_OF_MONTH);
        int hour = 0, minute = 0;
        if (sortKey.contains(StringDecoder.decode("", ""))) {
            String hourStr = sortKey.split(StringDecoder.decode("", ""))[0];
            String minuteStr = sortKey.split(StringDecoder.decode("", ""))[1];
            try {
                hour = Integer.parseInt(hourStr);
                minute = Integer.parseInt(minuteStr);
            } catch (Exception e) {

            }
        }
        other.set(year, month, date, hour, minute);
        long curMillis = cur.getTimeInMillis();
        long eventMillis = other.getTimeInMillis();
        long diffMinutes = (eventMillis - curMillis) / 60000;
        if (diffMinutes < 5) {
            return 2;
        } else if (diffMinutes < 10) {
            return 3;
        } else if (diffMinutes < 30) {
            return 4;
        } else {
            return 5;
        }
    }

    public final String getFlagResource(String startTime) {
        if (TextUtils.isEmpty(startTime))
            return "";
        String iconUrl = "";

        if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_newzealand;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_south_korea;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_australia;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_japan;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_germany;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_switzerland;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_china_hongkong;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_spain;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_greatbritain;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_italy;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_canada;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_usa;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_china;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_china_taiwan;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_india;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_france;
        } else if (startTime.contains(StringDecoder.decode("", ""))
                || startTime.contains(StringDecoder.decode("", ""))
        ) {
            iconUrl = GlobalConstants.flag_euro;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_singapor;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_portugal;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_aodili;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_luxembourg;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_netherlands;
        } else if (startTime.contains(StringDecoder.decode("", ""))) {
            iconUrl = GlobalConstants.flag_russia;
        }

        return iconUrl;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0x01:
                viewHolder = new DataViewHolder(View.inflate(context, R.layout.item_calendar_data_new, null));
                break;
            case 0x02:
                viewHolder = new EventViewHolder(View.inflate(context, R.layout.item_calendar_event_new, null));
                break;
            case 0x03:
                viewHolder = new VacationViewHolder(View.inflate(context, R.layout.item_calendar_vacation_new, null));
                break;
            default:
            	viewHolder = new DataViewHolder(View.inflate(context, R.layout.item_calendar_data_new, null));
                break;
        }
        return viewHolder;
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        public ImageView country;
        public TextView time;
        public TextView rate;
        public TextView description;
        public TextView lastValue;
        public TextView preValue;
        public TextView pubValue;
        public RelativeLayout alertLayout;
        public TextView alertTitle;
        public TextView alertContent;
        public ImageView alertImage;
        public TextView message;
        public DataViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            description = (TextView) itemView.findViewById(R.id.tv_description);
            rate = (TextView) itemView.findViewById(R.id.rate13);
            message = (TextView) itemView.findViewById(R.id.tv_message);
            lastValue = (TextView) itemView.findViewById(R.id.tv_last_value);
            preValue = (TextView) itemView.findViewById(R.id.tv_pre_value);
            pubValue = (TextView) itemView.findViewById(R.id.tv_pub_value);
            country = (ImageView) itemView.findViewById(R.id.iv_country);
            alertLayout = (RelativeLayout) itemView.findViewById(R.id.tv_alert_layout);
            alertTitle = (TextView) itemView.findViewById(R.id.tv_alert_title);
            alertContent = (TextView) itemView.findViewById(R.id.tv_alert_content);
            alertImage = (ImageView) itemView.findViewById(R.id.tv_alert_image);
        }
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public ImageView country;
        public TextView time;
        public TextView rate;
        public TextView message;
        public RelativeLayout alertLayout;
        public TextView alertTitle;
        public TextView alertContent;
        public ImageView alertImage;
        public EventViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            rate = (TextView) itemView.findViewById(R.id.rate13);
            message = (TextView) itemView.findViewById(R.id.tv_message);
            country = (ImageView) itemView.findViewById(R.id.iv_country);
            alertLayout = (RelativeLayout) itemView.findViewById(R.id.tv_alert_layout);
            alertTitle = (TextView) itemView.findViewById(R.id.tv_alert_title);
            alertContent = (TextView) itemView.findViewById(R.id.tv_alert_content);
            alertImage = (ImageView) itemView.findViewById(R.id.tv_alert_image);
        }
    }

    public static class VacationViewHolder extends RecyclerView.ViewHolder {
        public ImageView country;
        public TextView message;
        public RelativeLayout alertLayout;
        public TextView alertTitle;
        public TextView alertContent;
        public ImageView alertImage;
        public VacationViewHolder(View itemView) {
            super(itemView);
            message = (TextView) itemView.findViewById(R.id.tv_message);
            country = (ImageView) itemView.findViewById(R.id.iv_country);
            alertLayout = (RelativeLayout) itemView.findViewById(R.id.tv_alert_layout);
            alertTitle = (TextView) itemView.findViewById(R.id.tv_alert_title);
            alertContent = (TextView) itemView.findViewById(R.id.tv_alert_content);
            alertImage = (ImageView) itemView.findViewById(R.id.tv_alert_image);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
}
