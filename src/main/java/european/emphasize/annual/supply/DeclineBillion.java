package european.emphasize.annual.supply;

import am.investigator.academic.representative.InviteMusical;

import android.content.Context;
import android.util.AttributeSet;

import hyh.ph.bn.R;

public class DeclineBillion extends InviteMusical {
    public DeclineBillion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeclineBillion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeclineBillion(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.order_numeric_edit_home;
    }
}
