package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.AccountApi;
import app.base6.BaseFragment;
import app.callback.ResultCallback;

public abstract class BaseRequestFragment extends BaseFragment {
    public String TAG = getClass().getSimpleName();
    public AccountApi apiClient;
    @Override
    public void onResume() {
        super.onResume();
        apiClient = new AccountApi(getActivity());
        apiClient.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int i, String msg) {
                onDataLoaded();
            }

            @Override
            public void onError(int i) {
                onLoadFailed();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void onDataLoaded();

    public abstract void onLoadFailed();

}
