package manner.definitely.active.sister;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import hyh.ph.bn.R;

import manner.governor.explanation.song.BeachEmission;

public class SimpleRefreshHeader extends BeachEmission {
    public SimpleRefreshHeader(Context context) {
        super(context);
    }

    public SimpleRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        if (state != STATE_NORMAL && state != STATE_DONE) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        switch (state) {
            case STATE_NORMAL:
                hintTextView.setEncodeText(R.string.listview_header_hint_normal1);
                break;
            case STATE_READY:
            case STATE_LOADING:
            case STATE_DONE:
                hintTextView.setEncodeText(R.string.listview_header_hint_ready1);
                break;
            default:
                break;
        }
        this.state = state;
    }
}
