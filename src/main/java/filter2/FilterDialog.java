package filter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.analytics.NetworkUtils;
import app.device2.DeviceUtils;
import app.text.LineBuffer;
import app.ui.decoration.SpacingItemDecoration;
import cache2.RecordCache;
import popup2.BaseBottomSheetDialog;
import app.strings.StringDecoder;
import widget.edit.ClearTextWatcher;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

public class FilterDialog extends BaseBottomSheetDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  public Context context;
  public EditText searchEdit;
  public CheckBox allCheckBox;
  public CheckBox buyCheckBox;
  public CheckBox askCheckBox;
  public TextView typeNameView;
  public TypeAdapter typeAdapter;
  public ProductAdapter productAdapter;
  public ChunkBatch optionList;
  public OnFilterListener listener;

  public String direction = null;
  public int typeIndex = -1;
  public int productIndex = -1;
  public int mode = 1;

  public LineBuffer filterData;


  public FilterDialog(Context context, int mode) {
    super(context, R.style.BottomAnimDialogStyle);
    this.activity = (FragmentActivity) context;
    this.context = context;
    this.mode = mode;
    initParams();
    initWindow();
    initContentView();
  }

  @Override
  public void onContentInflated(View contentView) {
    //类型
    typeNameView = (TextView) contentView.findViewById(R.id.rcv_type_name);
    initFilterData();

    //绑定
    searchEdit = (EditText) contentView.findViewById(R.id.et_search_orderid);
    ClearTextWatcher.attach(searchEdit, R.id.et_search_orderid_clean);
    RecyclerView typeRecycleView = (RecyclerView) contentView.findViewById(R.id.rcv_type);
    typeRecycleView.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, context)));
    typeRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
    typeAdapter = new TypeAdapter(context, filterData == null ? null : filterData.names);
    typeRecycleView.setAdapter(typeAdapter);

    allCheckBox = (CheckBox) contentView.findViewById(R.id.cb_direction_all);
    buyCheckBox = (CheckBox) contentView.findViewById(R.id.cb_direction_buy);
    askCheckBox = (CheckBox) contentView.findViewById(R.id.cb_direction_ask);
    allCheckBox.setOnCheckedChangeListener(this);
    buyCheckBox.setOnCheckedChangeListener(this);
    askCheckBox.setOnCheckedChangeListener(this);

    RecyclerView productRecycleView = (RecyclerView) contentView.findViewById(R.id.rcv_product);
    productRecycleView.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, context)));
    productRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
    productAdapter = new ProductAdapter(context, filterData != null ? filterData.labels : null);
    productRecycleView.setAdapter(productAdapter);

    contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
    contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    updateCheckBoxes();
  }

  public final void initFilterData() {
    filterData = new LineBuffer();
    if (mode == 1) {
      typeNameView.setText(MainApplication.getAppString(R.string.news_calendar_status));
      filterData.addName(MainApplication.getAppString(R.string.time_select_type_1));
      filterData.addName(MainApplication.getAppString(R.string.successed));
      filterData.addName(MainApplication.getAppString(R.string.un_auto));
      filterData.addName(MainApplication.getAppString(R.string.unfuse));
      filterData.addName(MainApplication.getAppString(R.string.system_cancel));

    } else if (mode == 2) {
      typeNameView.setText(MainApplication.getAppString(R.string.news_project));
      filterData.addName(MainApplication.getAppString(R.string.time_select_type_1));
      filterData.addName(MainApplication.getAppString(R.string.delivery_success));
      filterData.addName(MainApplication.getAppString(R.string.delivery_cancel));
      filterData.addName(MainApplication.getAppString(R.string.delivery_fail));
      filterData.addName(MainApplication.getAppString(R.string.delivery_open_mobi));
      filterData.addName(MainApplication.getAppString(R.string.delivery_open_price));
    }

    optionList = RecordCache.getInstance()
        .getActiveItemsByType(StringDecoder.decode("", ""));
    filterData.addLabel(
          MainApplication.getAppString(R.string.time_select_type_1));
    for (int i = 0; i < optionList.total; i++) {
      filterData.addLabel(optionList.getItem(i).getString(StringDecoder.decode("", "")).replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), ""));
    }

  }

  public void updateCheckBoxes() {
    if (filterData == null) {
      return;
    }

    if (direction != null) {
      if (direction.equals(StringDecoder.decode("", ""))) {
        buyCheckBox.setChecked(true);
        allCheckBox.setChecked(false);
        askCheckBox.setChecked(false);
      } else if (direction.equals(StringDecoder.decode("", ""))) {
        buyCheckBox.setChecked(false);
        allCheckBox.setChecked(false);
        askCheckBox.setChecked(true);
      } else {
        buyCheckBox.setChecked(false);
        allCheckBox.setChecked(true);
        askCheckBox.setChecked(false);
      }
    }
  }

  public final void reset() {
    allCheckBox.setChecked(false);
    buyCheckBox.setChecked(false);
    askCheckBox.setChecked(false);

    direction = null;
    productIndex = -1;
    typeIndex = -1;
    typeAdapter.notifyDataSetChanged();
    productAdapter.notifyDataSetChanged();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    int id = buttonView.getId();
    if (id == R.id.cb_direction_all) {
      if (isChecked) {
        allCheckBox.setChecked(true);
        buyCheckBox.setChecked(false);
        askCheckBox.setChecked(false);
        direction = "";
      } else {
        direction = null;
      }
    } else if (id == R.id.cb_direction_buy) {
      if (isChecked) {
        buyCheckBox.setChecked(true);
        allCheckBox.setChecked(false);
        askCheckBox.setChecked(false);
        direction = StringDecoder.decode("", "");
      } else {
        direction = null;
      }

    } else if (id == R.id.cb_direction_ask) {
      if (isChecked) {
        askCheckBox.setChecked(true);
        buyCheckBox.setChecked(false);
        allCheckBox.setChecked(false);
        direction = StringDecoder.decode("", "");
      } else {
        direction = null;
      }
    }

  }

  @Override
  public void onClick(View v) {
    if (!NetworkUtils.checkNetworkAndNotify()) {
      ((BaseActivity) context).showToastPopWindow(
          MainApplication.getAppString(R.string.no_network_error2));
      return;
    }

    if (TapGuard.isRapidTap()) {
      return;
    }

    int id = v.getId();

    if (id == R.id.tv_reset) {
      searchEdit.setText("");
      reset();
    } else if (id == R.id.tv_confirm) {
      if (!searchEdit.getText().toString().trim().equals("")) {
        listener.onFilter(searchEdit.getText().toString().trim(), "", "",
            "");
        reset();
        dismiss();
        return;
      }

      String productName = "";
      if (productIndex != -1 && productIndex != 0) {
        productName = optionList.getItem(productIndex - 1).getString(StringDecoder.decode("", ""));
      }

      String type = "";
      switch (typeIndex) {
        case 1:
          type = StringDecoder.decode("", "");
          break;
        case 2:
          type = StringDecoder.decode("", "");
          break;
        case 3:
          type =StringDecoder.decode("", "");
          break;
        case 4:
          type = StringDecoder.decode("", "");
          break;
        default:
          break;

      }
      String mDirection = direction == null ? "" : direction;
      listener.onFilter("", type, mDirection,
          productName);
      dismiss();
    }

  }

  @Override
  public void initParams() {
    contentLayoutRes = R.layout.view_pop_record_css_filter;
  }


  public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<String> items;

    public ProductAdapter(Context context, List<String> items) {
      this.context = context;
      this.items = items;
    }

    public final String getItem(int position) {
      String result = null;
      if (items != null && position >= 0 && position < items.size()) {
        result = items.get(position);
      }
      return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
      String name = getItem(position);
      final ProductHolder productHolder = (ProductHolder) holder;
      productHolder.checkBox.setText(name);

      if (productIndex == position) {
        productHolder.checkBox.setChecked(true);
      } else {
        productHolder.checkBox.setChecked(false);
      }

      productHolder.checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (productIndex == position) {
            productIndex = -1;
            productHolder.checkBox.setChecked(false);
          } else {
            productIndex = position;
            productHolder.checkBox.setChecked(true);
            ProductAdapter.this.notifyDataSetChanged();
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      return items == null ? 0 : items.size();
    }

    public class ProductHolder extends RecyclerView.ViewHolder {

      public CheckBox checkBox;

      public ProductHolder(@NonNull View itemView) {
        super(itemView);
        checkBox = (CheckBox) itemView.findViewById(R.id.rb_country);
      }
    }
  }

  public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<String> items;

    public TypeAdapter(Context context, List<String> items) {
      this.context = context;
      this.items = items;
    }

    public final String getItem(int position) {
      String result = null;
      if (items != null && position >= 0 && position < items.size()) {
        result = items.get(position);
      }
      return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new TypeHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
      String name = getItem(position);
      final TypeHolder typeHolder = (TypeHolder) holder;
      typeHolder.checkBox.setText(name);
      if (typeIndex == position) {
        typeHolder.checkBox.setChecked(true);
      } else {
        typeHolder.checkBox.setChecked(false);
      }

      typeHolder.checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (typeIndex == position) {
            typeIndex = -1;
            typeHolder.checkBox.setChecked(false);
          } else {
            typeIndex = position;
            typeHolder.checkBox.setChecked(true);
            TypeAdapter.this.notifyDataSetChanged();
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      return items == null ? 0 : items.size();
    }

    public class TypeHolder extends RecyclerView.ViewHolder {

      public CheckBox checkBox;

      public TypeHolder(@NonNull View itemView) {
        super(itemView);
        checkBox = (CheckBox) itemView.findViewById(R.id.rb_country);
      }
    }
  }

  public void setOnFilterListener(OnFilterListener listener) {
    this.listener = listener;
  }

  public interface OnFilterListener {

    void onFilter(String search, String type, String direction, String product);
  }
}
