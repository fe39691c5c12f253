package manner.permanent.consciousness.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.imageround.RoundedCornersTransformation;

import hyh.ph.bn.R;

public class MaterialItemView extends RelativeLayout {
    public ImageView imageView;
    public OnRemoveListener removeListener;
    public String resource;

    public interface OnRemoveListener {
        void onRemove(MaterialItemView materialItemView);
    }

    public MaterialItemView(Context context) {
        super(context);
        initViews();
    }

    public MaterialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MaterialItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Create ImageView
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams imageViewParams = new LayoutParams(
                dpToPx(72.0F),
                dpToPx(72.0F)
        );
        imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(imageView, imageViewParams);

        // Create delete ImageView
        ImageView deleteImageView = new ImageView(getContext());
        deleteImageView.setImageResource(R.mipmap.edf_feedback_delete);
        LayoutParams deleteParams = new LayoutParams(
                dpToPx(18.0F),
                dpToPx(18.0F)
        );
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(deleteImageView, deleteParams);

        // Set delete button click event
        deleteImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeListener != null) {
                    removeListener.onRemove(MaterialItemView.this);
                }
            }
        });
    }

    public void reset() {
        resource = null;
        imageView.setImageResource(0);
        removeListener = null;
    }

    public void setResource(String path) {
        resource = path;
        Glide.with(getContext()).load(path).transform(new CenterCrop(), new RoundedCornersTransformation(getContext(), 7)).into(imageView);
    }

    public final int dpToPx(float dp) {
        return (int)(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }
}
