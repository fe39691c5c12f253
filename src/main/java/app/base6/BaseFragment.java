package app.base6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.analytics.ToastHelper;
import app.click.TapGuard;
import app.strings.StringDecoder;
import log.AppLog;

/**
 * 基础Fragment类，提供通用的Fragment生命周期管理和工具方法
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public CompositeDisposable disposables;

    abstract public void initViews();

    abstract public void initData();

    public String tag = getClass().getSimpleName();
    public FragmentManager childManager = null;
    public FragmentTransaction transaction = null;
    public boolean isFirstLoad = true;
    public BaseFragment BaseFragment = null;
    public ToastHelper loadingDialog;
    public FragmentActivity hostActivity;

    /**
     * 添加Disposable
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    public void onLoginStateChanged(Boolean isLogin) {
    }

    public void onQuoteServerNotice(Boolean isMarketClose) {
    }

    public void onTradeServerNotice(Boolean isMarketClose) {
    }

    public void showToast(String message) {
        app.ui2.ToastHelper.showToast(getActivity(), message);
    }

    /**
     * 显示加载对话框
     */
    public void showDialog(String message) {
        if (getActivity() != null && TapGuard.isExcludedUrl(message)) {
            if (loadingDialog != null && !loadingDialog.cancelled) {
                // 如果对话框已存在且未取消，则更新内容
                loadingDialog.setMessage(message);
            } else {
                // 创建新的对话框
                loadingDialog = new ToastHelper(getActivity().getApplicationContext(), message);
            }
            loadingDialog.show();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
        Fragment parentFragment = getParentFragment();
        childManager = getChildFragmentManager();
        AppLog.error(getClass().getSimpleName() +StringDecoder.decode("","") + (parentFragment == null));
        if (parentFragment instanceof BaseFragment) {
            BaseFragment = (BaseFragment) parentFragment;
        }
        hostActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
        rootView = inflater.inflate(getLayoutId(), null);
        System.currentTimeMillis();
        initViews();
        System.currentTimeMillis();
        System.currentTimeMillis();
        onLoadData();
        System.currentTimeMillis();
        System.currentTimeMillis();
        initData();
        System.currentTimeMillis();
        return rootView;
    }
    // 获取布局
    public abstract int getLayoutId();

    public void onLoadData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog.error(getClass().getSimpleName() +StringDecoder.decode("","") + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
    }


    /**
     * 资源清理
     */
    public void releaseResources() {
        AppLog.error(getClass().getSimpleName()+StringDecoder.decode("",""));
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.error(getClass().getSimpleName() +StringDecoder.decode("","") + isVisibleToUser);
    }

    public void lazyLoad() {

    }


    /**
     * 安全的可见性检查，不依赖 isHidden()
     */
    public boolean isUserVisible() {
        return isResumed() && isVisible() && getUserVisibleHint();
    }

    public void onShow() {
        // 子类重写实现具体逻辑
    }

    public void onHide() {
        // 子类重写实现具体逻辑
    }

    public void onPageChanged(int oldPosition, int newPosition) {
        // 子类重写实现具体逻辑
    }

    public void onProgress(int position) {
        // 子类重写实现具体逻辑
    }
    public void onEnable(Boolean isUp) {
    }


    public void onToggle(Boolean isUp) {
    }

    public void onChecked(Boolean isUp) {
    }

    public void onRefresh2() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppLog.error(getClass().getSimpleName() +StringDecoder.decode("",""));
    }

}
