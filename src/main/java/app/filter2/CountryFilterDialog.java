package app.filter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device2.DeviceUtils;
import app.reminder.ScheduledNote;
import app.strings.StringDecoder;
import app.ui.decoration.SpacingItemDecoration;

import hyh.ph.bn.R;

import java.util.List;

import popup2.BaseBottomSheetDialog;

public class CountryFilterDialog extends BaseBottomSheetDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public CheckBox statusPublicCheck;
    public CheckBox statusPrivateCheck;
    public CheckBox importance1Check;
    public CheckBox importance2Check;
    public CheckBox importance3Check;
    public CheckBox dataCheck;
    public CheckBox eventCheck;
    public CheckBox vacationCheck;

    public ScheduledNote currentFilter = new ScheduledNote();

    public ScheduledNote initialFilter;
    public OnFilterConfirmListener confirmListener;
    public CountryAdapter countryAdapter;

    public CountryFilterDialog(Context context, ScheduledNote initialFilter) {
        super(context);
        this.initialFilter = initialFilter;
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.view_pop_filter;
    }

    @Override
    public void onContentInflated(View view) {
        RecyclerView rvCountry = view.findViewById(R.id.rcv_country);
        rvCountry.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, getContext())));
        rvCountry.setLayoutManager(new GridLayoutManager(getContext(), 4));
        countryAdapter = new CountryAdapter(getContext(), initialFilter == null ? null : initialFilter.alarms);
        rvCountry.setAdapter(countryAdapter);


        statusPublicCheck = view.findViewById(R.id.cb_status_public);
        statusPrivateCheck = view.findViewById(R.id.cb_status_private);
        statusPublicCheck.setOnCheckedChangeListener(this);
        statusPrivateCheck.setOnCheckedChangeListener(this);

        importance1Check = view.findViewById(R.id.cb_importance_1);
        importance2Check = view.findViewById(R.id.cb_importance_2);
        importance3Check = view.findViewById(R.id.cb_importance_3);
        importance1Check.setOnCheckedChangeListener(this);
        importance2Check.setOnCheckedChangeListener(this);
        importance3Check.setOnCheckedChangeListener(this);


        dataCheck = view.findViewById(R.id.cb_data);
        eventCheck = view.findViewById(R.id.cb_event);
        vacationCheck = view.findViewById(R.id.cb_vacation);
        dataCheck.setOnCheckedChangeListener(this);
        eventCheck.setOnCheckedChangeListener(this);
        vacationCheck.setOnCheckedChangeListener(this);

        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

    }

    @Override
    public void onPrepare() {
        if (countryAdapter != null && initialFilter != null) {
            countryAdapter.setItems(initialFilter.alarms); // 动态更新国家列表
        }
        syncCheckStates();
    }

    public void syncCheckStates() {
        if (currentFilter == null) return;

        if (currentFilter.title != null) {
            if (currentFilter.title.equals(StringDecoder.decode("", ""))) {
                statusPublicCheck.setChecked(true);
            } else if (currentFilter.title.equals(StringDecoder.decode("", ""))) {
                statusPrivateCheck.setChecked(true);
            }
        }

        if (currentFilter.repeats != null) {
            if (currentFilter.repeats.contains(StringDecoder.decode("", ""))) {
                importance1Check.setChecked(true);
            } else if (currentFilter.repeats.contains(StringDecoder.decode("", ""))) {
                importance2Check.setChecked(true);
            } else if (currentFilter.repeats.contains(StringDecoder.decode("", ""))) {
                importance3Check.setChecked(true);
            }
        }

        if (currentFilter.labels != null) {
            if (currentFilter.labels.contains(StringDecoder.decode("", "")))
                dataCheck.setChecked(true);
            if (currentFilter.labels.contains(StringDecoder.decode("", "")))
                eventCheck.setChecked(true);
            if (currentFilter.labels.contains(StringDecoder.decode("", "")))
                vacationCheck.setChecked(true);
        }
    }

    public final void resetFilter() {
        currentFilter.alarms = null;
        currentFilter.repeats = null;
        currentFilter.labels = null;
        currentFilter.title = null;

        statusPublicCheck.setChecked(false);
        statusPrivateCheck.setChecked(false);
        importance1Check.setChecked(false);
        importance2Check.setChecked(false);
        importance3Check.setChecked(false);
        dataCheck.setChecked(false);
        eventCheck.setChecked(false);
        vacationCheck.setChecked(false);

        countryAdapter.refresh();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.cb_status_public) {
            if (isChecked) {
                statusPrivateCheck.setChecked(false);
                currentFilter.title = StringDecoder.decode("", "");
                vacationCheck.setChecked(false);
                vacationCheck.setEnabled(false);
            } else {
                currentFilter.title = null;
                vacationCheck.setEnabled(true);
            }
        } else if (id == R.id.cb_status_private) {
            if (isChecked) {
                statusPublicCheck.setChecked(false);
                currentFilter.title = StringDecoder.decode("", "");
                vacationCheck.setChecked(false);
                vacationCheck.setEnabled(false);
            } else {
                currentFilter.title = null;
                vacationCheck.setEnabled(true);
            }
        } else if (id == R.id.cb_importance_1) {
            if (isChecked) {
                importance2Check.setChecked(false);
                importance3Check.setChecked(false);
                currentFilter.setRepeat(StringDecoder.decode("", ""));
            } else {
                currentFilter.removeRepeat(StringDecoder.decode("", ""));
            }
        } else if (id == R.id.cb_importance_2) {
            if (isChecked) {
                importance1Check.setChecked(false);
                importance3Check.setChecked(false);
                currentFilter.setRepeat(StringDecoder.decode("", ""));
            } else {
                currentFilter.removeRepeat(StringDecoder.decode("", ""));
            }
        } else if (id == R.id.cb_importance_3) {
            if (isChecked) {
                importance1Check.setChecked(false);
                importance2Check.setChecked(false);
                currentFilter.setRepeat(StringDecoder.decode("", ""));
            } else {
                currentFilter.removeRepeat(StringDecoder.decode("", ""));
            }
        } else if (id == R.id.cb_data) {
            if (isChecked)
                currentFilter.addLabel(StringDecoder.decode("", ""));
            else
                currentFilter.removeLabel(StringDecoder.decode("", ""));
        } else if (id == R.id.cb_event) {
            if (isChecked)
                currentFilter.addLabel(StringDecoder.decode("", ""));
            else currentFilter.removeLabel(StringDecoder.decode("", ""));
        } else if (id == R.id.cb_vacation) {
            if (isChecked) currentFilter.addLabel(StringDecoder.decode("", ""));
            else currentFilter.removeLabel(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset) {
            resetFilter();
        } else if (id == R.id.tv_confirm) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onFilterConfirmed(currentFilter);
            }
        }
    }

    public void setOnConfirmListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnFilterConfirmListener {
        void onFilterConfirmed(ScheduledNote filter);
    }

    public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<String> items;

        public CountryAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public final String getItem(int position) {
            if (items != null && position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        public void setItems(List<String> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String item = getItem(position);
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.checkBox.setText(item);


            countryHolder.checkBox.setOnCheckedChangeListener(null);


            countryHolder.checkBox.setChecked(currentFilter.alarms != null && currentFilter.alarms.contains(item));


            countryHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (currentFilter.alarms == null || !currentFilter.alarms.contains(item)) {
                            currentFilter.addAlarm(item);
                        }
                    } else {
                        currentFilter.removeAlarm(item);
                    }
                }
            });
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public CountryViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.rb_country);
            }
        }
    }
}
