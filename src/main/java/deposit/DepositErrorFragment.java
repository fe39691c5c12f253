package deposit;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base6.BaseFragment;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class DepositErrorFragment extends BaseFragment implements View.OnClickListener {
    public ImageView backButton, kf5Icon;
    public TextView kf5Text, subText, descText;
    public String errorMessage = "";


    public static DepositErrorFragment newInstance(String message) {
        DepositErrorFragment fragment = new DepositErrorFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        backButton = rootView.findViewById(R.id.iv_back);
        kf5Icon = rootView.findViewById(R.id.iv_kf5);
        kf5Text = rootView.findViewById(R.id.tv_kf5);
        subText = rootView.findViewById(R.id.tv_sub);
        descText = rootView.findViewById(R.id.tv_desc);
        subText.setText(Html.fromHtml(MainApplication.getAppString(R.string.deposit_feedback_sub)));
        descText.setText(String.format(StringDecoder.decode("", ""), errorMessage));

        backButton.setOnClickListener(this);
        kf5Icon.setOnClickListener(this);
        kf5Text.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            getActivity().finish();
        } else if (viewId == R.id.iv_kf5 || viewId == R.id.tv_kf5) {
            new SettingsMenuHandler().checkPermissionOnStart(getActivity());
            getActivity().finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_error;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            errorMessage = getArguments().getString(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
