package base;

import am.proposed.tire.AnchorView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.me.MeFragment;
import app.strings.StringDecoder;
import app.tips.TipsDialog;
import widget.common.DialogClickListener;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
public abstract class TipsBaseFragment extends BaseFragment {

	public TipsDialog demoAssetTip,realAssetTip;


	public static TipsBaseFragment newInstance(BaseActivity baseActivity) {
		Bundle bundle = new Bundle();
		TipsBaseFragment meFragment = new MeFragment(baseActivity);
		meFragment.setArguments(bundle);
		return meFragment;
	}

	public void showFirstTips(Context context ,AnchorView tv){
		if (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("",
				""),false)){
			return;
		}

			if (!GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("",
					""),false)){
				createDemoAssetTip(context,tv);
				GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("",
						""),true);
			}


	}
	public void showRealAssetTip(View tv){
		if (realAssetTip!=null)
			realAssetTip.showWithDirection(tv, MainApplication.getAppString(R.string.tips_title_more_real_asset), TipsDialog.TOP_LEFT);
	}

	public void createDemoAssetTip(Context context,View tv){
		if (demoAssetTip == null) {
			demoAssetTip = new TipsDialog(context);
			demoAssetTip.showWithDirection(tv, MainApplication.getAppString(R.string.tips_title_more_demo_asset), TipsDialog.TOP_LEFT);
			demoAssetTip.setListener(new DialogClickListener() {
				@Override
				public void onClick(int cnt) {
					demoAssetTip.dismiss();
					demoAssetTip = null;
				}
			});
			demoAssetTip.show();
		}
	}

	public void createRealAssetTip(Context context, View tv){
		if (realAssetTip == null) {
			realAssetTip = new TipsDialog(context);
			realAssetTip.showWithDirection(tv, MainApplication.getAppString(R.string.tips_title_more_real_asset), TipsDialog.TOP_LEFT);
			realAssetTip.setListener(new DialogClickListener() {
				@Override
				public void onClick(int cnt) {
					realAssetTip.dismiss();
					realAssetTip = null;
				}
			});
			realAssetTip.show();
		}
	}

}
