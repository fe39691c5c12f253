package adpopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.notice.NoticeHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.bumptech.glide.Glide;

import european.problem.cake.form.ConfirmTreeActivity;

import hyh.ph.bn.R;

public class AdDialog extends Dialog {

	public FragmentActivity activity;
	public ImageView adImage;

	public AdDialog(Activity activity) {
		super(activity, R.style.dialog_loading_bar_no_frame);
		this.activity = (FragmentActivity) activity;
		initView();
	}

	public final void bindListeners(View view) {
		view.findViewById(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			    dismiss();
			}
		});
		view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		adImage = (ImageView) view.findViewById(R.id.ads_imageview);
	}

	public final void initView() {
		LayoutInflater inflater = this.getLayoutInflater();
		if (inflater != null) {
			View view = inflater.inflate(R.layout.dialog_ads_image, null, false);
			bindListeners(view);
			addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public void bindAd(ParamBundle params, NoticeHandler handler) {
		if (activity instanceof ConfirmTreeActivity) {
			return;
		}
		adImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.handleAction(activity, params);
				dismiss();
			}
		});
		setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				Glide.with(activity)
				.load(params.getString(StringDecoder.decode("", "")))
				.placeholder(R.mipmap.edf_default_adpopup)
				.error(R.mipmap.edf_default_adpopup)
				.into(adImage);
			}
		});
	}

	@Override
	public void onStart() {
		getWindow().setBackgroundDrawable(new ColorDrawable(0x4D000000));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

}
