package tissue.teaching.slave.include;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import cache2.RecordCache;

/**
 * The rise/fall block of the chart screen's data tab: the product's price change, taken from its cached quote and
 * refreshed by the quote pushes.
 */
public class HabitatUpdate extends RelativeLayout {
    public TextView riseText;
    public int productId, productType;
    public ParamBundle productInfo;

    public HabitatUpdate(Context context) {
        super(context);
        initViews(context);
    }

    public HabitatUpdate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Final because both constructors call it, so a subclass cannot override it before its own
     * fields are set.
     */
    public final void initViews(Context context) {
        riseText = new TextView(context);
        addView(riseText);
    }

    /**
     * Shows the cached quote at once; a product not yet cached keeps the previous text until
     * updateQuote.
     */
    public void setProduct(int productId, int productType) {
        this.productId = productId;
        this.productType = productType;
        getKLineData();
    }

    /**
     * Reads the product's latest quote from the cache and shows it.
     */
    public void getKLineData() {
        // A cache miss still overwrites productInfo with null but leaves the shown text unchanged.
        productInfo = RecordCache.getInstance().getItemById(productId);
        if (productInfo != null) {
            bindData(productInfo);
        }
    }

    public void bindData(ParamBundle data) {
        riseText.setText(data.getString(StringDecoder.decode("", "")));
    }

    /**
     * Shows the pushed value as given, without checking it against productId.
     */
    public void updateQuote(String value) {
        riseText.setText(value);
    }
}
