package app.popup3;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.TapGuard;
import app.popup.PopupHelper;
import chart.listener.ItemSelectListener;
import hyh.ph.bn.R;

import manner.definitely.platform.explode.StateTextView;

public class ListPopup extends PopupHelper {
    public int selectedIndex;
    public String title;
    public Activity activity4;
    public String[] items;
    public class ItemAdapter extends RecyclerView.Adapter  {
        public LayoutInflater inflater;

        public ItemAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);

        }
        public String getItem(int position) {
            return position >= 0 && position < items.length ? items[position] : null;
        }
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items!=null?items.length:0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder holder1 = (ItemViewHolder)holder;
            if(holder1.label!=null) {
                String item = getItem(position);
                holder1.label.setText(item);
                holder1.label.setTag(Integer.valueOf(position));
                if(selectedIndex ==position){
                    holder1.label.setSelected(true);
                }else{
                    holder1.label.setSelected(false);
                }
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.list_item_select, parent, false);
            return new ItemViewHolder(root);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public StateTextView label;
            public ItemViewHolder(View root) {
                super(root);
                this.label = root.findViewById(R.id.item_select_type);
                this.label.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                if(callback!=null) {
                    int index = (int) v.getTag();
                    dismiss();
                    popupWindow.setFocusable(false);
                    popupWindow.update();
                    ((ItemAdapter)adapter).setSelectedIndex(index);
                    callback.onItemSelected(index,null);

                }

            }
        }
    }
    public ListPopup(Activity context, View anchor, String title, int default_selected, String[] items, ItemSelectListener itemSelectListener) {

        this.title=title;
        selectedIndex=default_selected;
        activity4=context;
        this.items=items;
        showSized(context,anchor,R.layout.order_product_list_price,itemSelectListener,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void initContent(View root){
   
        LinearLayout listLayout=root.findViewById(R.id.list_layout);

        recyclerView = root.findViewById(R.id.pop_list);
        LinearLayoutManager manager = new LinearLayoutManager(activity4);
        recyclerView.setLayoutManager(manager);
        adapter=new ItemAdapter(activity4);
        recyclerView.setAdapter(adapter);
    }
 

    public void showAt(View anchor){
        if(!isShowing()&&adapter.getItemCount()>=1&&!activity4.isFinishing()) {
            if(anchor!=null) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                popupWindow.showAsDropDown(anchor,0,0, Gravity.BOTTOM);
            }
        }
    }



}
