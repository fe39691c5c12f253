package app.orderdetail;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.trade2.BaseTradeListFragment;
import engine.bridge.EngineBridge;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;
import trade.orderlist.PositionOrderAdapter;

/**
 * The positions of one product that a one-key request works on, listed on its result screen: given stop prices it sends
 * the one-key modify (ModifyResultActivity), without them the one-key close (OnKeyCloseActivity). The request goes to
 * the engine under sequence number seq; the screen feeds each position's answer back through getItem/onItemRemoved.
 */
public class OrderDetailFragment extends BaseTradeListFragment {
    public int orderId;
    public int positionId;
    public String lossPrice;
    public String winPrice;
    public String extraNote;
    public int seq;
    public PositionOrderAdapter listAdapter;

    public static OrderDetailFragment newInstance(int orderId, int positionId) {
        return newInstance(orderId, positionId, null, null, null);
    }

    public static OrderDetailFragment newInstance(int orderId, int positionId, String lossPrice, String winPrice, String extraNote) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.orderId = orderId;
        fragment.positionId = positionId;
        fragment.lossPrice = lossPrice;
        fragment.winPrice = winPrice;
        fragment.extraNote = extraNote;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getInt(StringDecoder.decode("", ""));
            positionId = savedInstanceState.getInt(StringDecoder.decode("", ""));
            lossPrice = savedInstanceState.getString(StringDecoder.decode("", ""));
            winPrice = savedInstanceState.getString(StringDecoder.decode("", ""));
            extraNote = savedInstanceState.getString(StringDecoder.decode("", ""));
            seq = savedInstanceState.getInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), orderId);
        outState.putInt(StringDecoder.decode("", ""), positionId);
        outState.putString(StringDecoder.decode("", ""), lossPrice);
        outState.putString(StringDecoder.decode("", ""), winPrice);
        outState.putString(StringDecoder.decode("", ""), extraNote);
        outState.putInt(StringDecoder.decode("", ""), seq);
    }

    @Override
    public void setupAdapter() {
        emptyTitleView.setText(MainApplication.getAppString(R.string.order_position_no_date));
    }

    @Override
    public void initData() {
        listAdapter = new PositionOrderAdapter(getActivity(), recyclerView, orderId, positionId, false);
        adapter = listAdapter;
        recyclerView.setAdapter(listAdapter);
        if (seq == 0) {
            sendRequest();
        }
    }

    public final void sendRequest() {
        int orderStatus = lossPrice == null ? 12 : 14;
        seq = ObserveDesign.curSeq++;
        ObserveDesign.instance().addSeqList(seq + "", orderStatus + "");
        JSONObject request = new JSONObject();
        try {
            request.put(StringDecoder.decode("", ""), orderId);
            request.put(StringDecoder.decode("", ""), positionId);
            if (lossPrice != null) {
                request.put(StringDecoder.decode("", ""), lossPrice);
                request.put(StringDecoder.decode("", ""), winPrice);
            }
            request.put(StringDecoder.decode("", ""), seq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EngineBridge.getInstance().evaluate(orderStatus, request.toString());
    }

    public ParamBundle getItem(int id) {
        for (ParamBundle item : listAdapter.orderList.getItems()) {
            if (item.getInt(StringDecoder.decode("", "")) == id) {
                return item;
            }
        }
        return null;
    }

    /** A position's answer came in: redraw its row. */
    public void onItemRemoved(int id, int updateCount) {
        listAdapter.updateItem(id);
    }

    /** An answer without a position: read the positions again. */
    public void refreshItem(int count) {
        listAdapter.reloadData();
    }
}
