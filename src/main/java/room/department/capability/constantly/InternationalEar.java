package room.department.capability.constantly;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

public class InternationalEar extends RelativeLayout {

    public View rootView;
    public ProgressBar progressBar;
    public TextView messageView;
    public Context context;

    public InternationalEar(Context context) {
        super(context);
        init(context, null);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, this, true);
        progressBar = rootView.findViewById(R.id.loading_progress);
        messageView = rootView.findViewById(R.id.loading_message);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingProgress);
            String text = typedArray.getString(R.styleable.LoadingProgress_text_message);
            setLoadingMessage(text);
        }
    }

    public void setLoadingMessage(String message) {
        if (message != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
        }
    }

    public InternationalEar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InternationalEar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setViewVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }
}
