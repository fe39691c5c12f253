package therapy.historical.interested.money;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import hyh.ph.bn.R;

import update.disability.strike.GentlyMistake;

public class LoadingIndicator extends RelativeLayout{

    public View footerContent;

    public ProgressBar progressBar;

    public GentlyMistake hintView;

    public Context contentView;

    /**
     * Static: set it before an indicator is built. Each new indicator picks it up in init;
     * existing ones keep their drawable.
     */
    public static Drawable loadingDrawable;

    /**
     * When this is null or empty, setState(3) falls back to the default no-more text.
     */
    public String stateEndText = "";

    public LoadingIndicator(Context context) {

        super(context);

        init(context);
    }

    public LoadingIndicator(Context this_context, AttributeSet attrs) {

        super(this_context, attrs);

        init(this_context);
    }

    // hide footer
    public void hideFooterContent() {

        // The cast requires footerContent's parent in listview_footer to be a RelativeLayout.
        // Height 0 collapses the content while the indicator stays attached.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) footerContent.getLayoutParams();
        lp.height = 0;
        footerContent.setLayoutParams(lp);
    }
    // show footer
    public void showFooterContent() {

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) footerContent.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        footerContent.setLayoutParams(lp);
    }

    public final void init(Context context) {

        contentView = context;

        // Inflated without a parent, so the root's XML layout params are dropped; addView below
        // supplies MATCH_PARENT width and WRAP_CONTENT height.
        RelativeLayout footview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.listview_footer, null);

        // main layout
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,0,0);
        LoadingIndicator.this.setLayoutParams(lp);
        LoadingIndicator.this.setPadding(0, 0, 0, 0);

        addView(footview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadingIndicator.this.setGravity(Gravity.BOTTOM);

        footerContent = footview.findViewById(R.id.xlistview_footer_content);
        progressBar = (ProgressBar) footview.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (GentlyMistake)footview.findViewById(R.id.xlistview_footer_hint_textview);

        // The progress drawable is replaced only when a static one was set beforehand.
        if(loadingDrawable != null)
            progressBar.setIndeterminateDrawable(loadingDrawable);
    }

    public int getBottomMargin() {

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) footerContent.getLayoutParams();
        return lp.bottomMargin;
    }

    /* margin */
    public void setBottomMargin(int height) {

        // Negative values are ignored, so this setter never makes the margin negative.
        if (height < 0) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)footerContent.getLayoutParams();
        lp.bottomMargin = height;
        footerContent.setLayoutParams(lp);
    }

    // set footer state: 0 normal, 1 ready, 2 loading, 3 no more
    public void setState(int state) {

        // Both views are hidden first so that each state shows only its own view; a state outside
        // 0 to 3 leaves both invisible.
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        if (state == 1) {

            hintView.setVisibility(View.VISIBLE);
            hintView.setEncodeText(R.string.listview_footer_hint_ready);

        } else if (state == 2) {

            progressBar.setVisibility(View.VISIBLE);
        } else if (state == 0) {

            hintView.setVisibility(View.VISIBLE);
            hintView.setEncodeText(R.string.listview_footer_hint_normal);
        }else if (state == 3){

            hintView.setVisibility(View.VISIBLE);

            if(stateEndText != null && stateEndText.length()>0 ){
                hintView.setEncodeText(stateEndText);
            }else{
                hintView.setEncodeText(R.string.listview_footer_hint_nomore);
            }
        }
    }

    public void setStateEndText(String endTipText) {
        this.stateEndText = endTipText;
    }
}
