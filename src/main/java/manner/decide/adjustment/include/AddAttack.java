package manner.decide.adjustment.include;

import again.one.shelter.ProteinLocate;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hyh.ph.bn.R;

import therapy.by.ability.perspective.QuitArgue;

import app.strings.StringDecoder;

public class AddAttack extends ProteinLocate {
    public TextView titleText;
    public ImageView menuImage;
    public QuitArgue rightBtn3;

    public int titleColor;
    public int titleSize;
    public View titleLine;

    public String tag;
    public int index = 0;

    /** The chart screen's product, its price data type and chart period (set by BarrelCampusActivity). */
    public int priceType;
    public int productId;
    public int chartPeriod;

    public AddAttack(Context context) {
        super(context);
        tag = StringDecoder.decode("", "");
    }

    public AddAttack(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = StringDecoder.decode("", "");
    }

    public AddAttack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = StringDecoder.decode("", "");
    }

    @Override
    public int getLayout() {
        return R.layout.warp_common_title_bar_3;
    }

    @Override
    public View createView(Context context) {
        View view = super.createView(context);
        titleText = (TextView) view.findViewById(R.id.warp_title_bar_txt);
        menuImage = (ImageView) view.findViewById(R.id.warp_title_bar_menu);
        rightBtn3 = view.findViewById(R.id.title_right_btn3);
        titleLine = view.findViewById(R.id.warp_title_bar_line);

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (titleBarListener != null) {
                    titleBarListener.onTitleBarClick(R.id.warp_title_bar_menu);
                }
            }
        });

        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (titleBarListener != null) {
                    titleBarListener.onTitleBarClick(R.id.warp_title_bar_txt);
                }
            }
        });

        rightBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (titleBarListener != null) {
                    titleBarListener.onTitleBarClick(R.id.title_right_btn3);
                }
            }
        });

        return view;
    }

    @Override
    public void setNightMode(final boolean flag) {
        super.setNightMode(flag);
        if (flag) {
            titleText.setTextColor(getResources().getColor(R.color.color_f));
            titleLine.setBackgroundColor(getResources().getColor(R.color.color_night_line));
            menuImage.setImageResource(R.mipmap.open_menu_chart_b);
        }
    }

    public void setRightBtn3(final int res_id) {
        if (res_id != 0) {
            rightBtn3.setImageResource(res_id);
            rightBtn3.setVisibility(View.VISIBLE);
        } else {
            rightBtn3.setVisibility(View.GONE);
        }
    }

    public void setRightBtn3(final Bitmap bitmap) {
        if (bitmap != null) {
            rightBtn3.setImageResource(bitmap);
            rightBtn3.setVisibility(View.VISIBLE);
        } else {
            rightBtn3.setVisibility(View.GONE);
        }
    }

    public void setTitle(final String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
