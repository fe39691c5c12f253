package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import hyh.ph.bn.R;

import widget.common.DialogClickListener;
import app.config2.ConfigManager;
import app.strings.StringDecoder;

public class AdImageDialog extends Dialog {

    public FragmentActivity activity;
    public ImageView adImage;
    public TextView viewButton;
    public DialogClickListener listener;

    public AdImageDialog(Activity activity) {
        super(activity, R.style.dialog_loading_bar_no_frame);
        this.activity = (FragmentActivity) activity;
        inflateContent();
    }

    public final void bindViews(View root) {
        root.findViewById(R.id.list_layout).setOnClickListener
                (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdImageDialog.this.dismiss();
            }
        });

        root.findViewById(R.id.btn_cancel).setOnClickListener
                (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdImageDialog.this.dismiss();
            }
        });

        adImage = root.findViewById(R.id.ads_imageview);
        viewButton = root.findViewById(R.id.btn_view1);

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v.getId());
                }
                AdImageDialog.this.dismiss();
            }
        });
    }

    public final void inflateContent() {

        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null) {
            return;
        }
        View root = inflater.inflate(R.layout.dialog_depo_first_image, null,
                false);
        bindViews(root);
        addContentView(root, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onStart() {
        getWindow().setBackgroundDrawable
                (new ColorDrawable(0x4D000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void loadImage() {
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ConfigManager manager = ConfigManager.getInstance();
                JSONObject cnf = manager.config;
                String url = cnf.optString(StringDecoder.decode("", ""));
                Glide.with(activity).load(url)
                        .placeholder(R.mipmap.edf_default_adpopup)
                        .error(R.mipmap.edf_default_adpopup).into(adImage);
            }
        });
    }
}
