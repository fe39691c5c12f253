package app.bulletin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.constants.AppConstants;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;

/** The announcements tab: the app server's bulletins, newest first; an empty note when there are none. */
public class BulletinListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ChunkBatch bulletins = new ChunkBatch();
    public BulletinAdapter adapter = new BulletinAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bulletin_list;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        reloadOnShow();
    }

    public void reloadOnShow() {
        if (getActivity() == null) {
            return;
        }
        new AccountApi(getActivity()).loadNotice(getActivity(), AppConstants.NOTICE_CODE, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                bulletins = (ChunkBatch) data;
                showBulletins();
            }

            @Override
            public void onFailure(String code, String msg) {
                showBulletins();
            }
        });
    }

    public final void showBulletins() {
        if (recyclerView == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(bulletins.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public class BulletinAdapter extends RecyclerView.Adapter<BulletinAdapter.BulletinHolder> {

        @NonNull
        @Override
        public BulletinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BulletinHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BulletinHolder holder, int position) {
            ParamBundle bulletin = bulletins.getItem(position);
            holder.titleView.setText(bulletin.getString(StringDecoder.decode("", "")));
            holder.timeView.setText(bulletin.getString(StringDecoder.decode("", "")));
        }

        @Override
        public int getItemCount() {
            return bulletins.getItemCount();
        }

        public class BulletinHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView timeView;

            public BulletinHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(android.R.id.text1);
                timeView = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
