package app.ui.quote;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.recent.RecentList;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

public class QuoteEditAdapter extends BaseAdapter {
   public Activity activity;
   public ChunkBatch quoteList;

   public QuoteEditAdapter(Activity ctx) {
      activity = ctx;
      quoteList = new ChunkBatch();
      quoteList.merge(RecentList.getInstance().getItems());
   }

   public class ViewHolder {
      public TextView productName;
      public ImageView toTopButton;
   }

   public final void unbind() {
      RecentList.getInstance().persist(quoteList);
      RxBus.getInstance().post(StringDecoder.decode("", ""), "");
   }


   public void refresh() {
      quoteList.reset();
      quoteList.merge(RecentList.getInstance().getItems());
      notifyDataSetChanged();
   }

   @Override
   public View getView(int position, View v, ViewGroup parent) {
      ViewHolder holder = null;
      if (v == null) {
         v = activity.getLayoutInflater().inflate(R.layout.quote_float_edit_item, null);
         holder = new ViewHolder();
         holder.productName = v.findViewById(R.id.product_name);
         holder.toTopButton = v.findViewById(R.id.to_top);

         v.setTag(holder);
      } else {
         holder = (ViewHolder) v.getTag();
      }

      // set info
      ParamBundle contract = quoteList.getItem(position);
      if (contract != null) {
         holder.productName.setText(contract.getString(StringDecoder.decode("", "")));
      }

      holder.toTopButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View arg0) {
            ParamBundle removedItem = quoteList.getItems().remove(position);
            quoteList.addAt(0, removedItem);
            notifyDataSetChanged();
            unbind();
         }
      });

      return v;
   }

   @Override
   public int getCount() {
      return quoteList.getItemCount();
   }

   @Override
   public Object getItem(int pos) {
      return quoteList.getItem(pos);
   }

   @Override
   public long getItemId(int pos) {
      return pos;
   }
}
