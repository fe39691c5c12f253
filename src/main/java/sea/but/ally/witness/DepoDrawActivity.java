package sea.but.ally.witness;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.account.AccountApi;

import app.base4.BaseActivity;

import app.config2.Callback2;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import share.image.WithdrawResultFragment;

import theme.ColorTheme;

import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import update.disability.strike.GentlyMistake;

import withdraw.WithdrawFragment;

/**
 * Withdraw screen with two fragments, the form and the detail shown after the form reports a
 * result; mCurrentTag tells which one is shown and decides what back does.
 */
public class DepoDrawActivity extends BaseActivity {

    public String logTag = StringDecoder.decode(
            "", "");

    public GentlyMistake drawListView;
    public GentlyMistake drawCountView;

    public WithdrawFragment drawFragment;
    public WithdrawResultFragment detailFragment;
    public AccountApi presenter;

    public void refreshDrawCount() {
        if (drawCountView != null) {
            int count = GTConfig.instance().getNotifiCount(StringDecoder.decode(
                    "", ""));

            // Counts above 99 show a fixed label instead of the number; zero or less hides the
            // badge.
            if (count > 0) {
                if (count > 99)
                    drawCountView.setText(StringDecoder.decode("", ""));
                else
                    drawCountView.setText(Integer.toString(count));
                drawCountView.setVisibility(View.VISIBLE);
            } else {
                drawCountView.setVisibility(View.GONE);
            }
        }
    }

    public final void showDrawFragment() {
        // New Fragment
        mCurrentTag = StringDecoder.decode(
                "", "");

        // A fragment already held by the manager under this tag is reused, and its listener is
        // only set when a new one is made.
        drawFragment = (WithdrawFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (drawFragment == null) {
            drawFragment = new WithdrawFragment();

            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), "");
            drawFragment.setArguments(bundle);

            drawFragment.setListener(new Callback2() {
                @Override
                public void onResult(Object obj) {
                    // Without a presenter the upload is skipped, but the detail is still shown.
                    if (presenter != null) {
                        presenter.uploadClientInfo(15);
                    }

                    // The listener must get a ParamBundle; any other result type throws
                    // ClassCastException here.
                    ParamBundle info = (ParamBundle) obj;
                    showDetailFor(DepoDrawActivity.this, info);
                }
            });
        }

        // The help button and the record link show only with the form and are hidden again in
        // showDetailFragment.
        mTitleBar.setRightButton(true);
        drawListView.setVisibility(View.VISIBLE);

        showFragment(drawFragment);
    }

    public final void showDetailFragment(ParamBundle info) {
        // New Fragment
        mCurrentTag = StringDecoder.decode(
                "", "");

        detailFragment = (WithdrawResultFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        // A new detail fragment gets the info through newInstance; an existing one gets it through
        // showAccount instead of being made again.
        if (detailFragment == null) {
            detailFragment = WithdrawResultFragment.newInstance(info);

            detailFragment.setCallback(new Callback2() {
                @Override
                public void onResult(Object obj) {
                }
            });
        } else {
            detailFragment.showAccount(info);
        }

        mTitleBar.setRightButton(false);
        drawListView.setVisibility(View.GONE);

        showFragment(detailFragment);
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.me_top_withdraw);
        mTitleBar.colorView.setColorValue(
                ColorTheme.getInstance().themeColorK,
                ColorTheme.getInstance().themeColorK);

        mTitleBar.setRightResource(0, R.string.draw_help); // withdraw help

        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int buttonId) {
                if (buttonId == R.id.title_left_btn) {
                    // From the form the title back button leaves the screen; from the detail it
                    // returns to the form.
                    if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                        finish();
                    } else {
                        returnToDraw(DepoDrawActivity.this); // Back to WithdrawFragment.
                    }

                } else if (buttonId == R.id.title_right_btn) {
                    String helpPage = StringDecoder.decode(
                            "",
                            "");

                    ParamBundle entrance = new ParamBundle();
                    entrance.putString(StringDecoder.decode("", "")
                            , helpPage);
                    entrance.putString(StringDecoder.decode("", "")
                            , StringDecoder.decode("", ""));
                    ActivityManager.showWebPageActivity(DepoDrawActivity.this, entrance);
                }
            }
        });

        drawListView = findViewById(R.id.tv_draw_list);         // withdraw records.
        drawCountView = findViewById(R.id.draw_count_view);

        drawListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showDrawListActivity(DepoDrawActivity.this, "");
            }
        });

        drawListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(this);

        setDealTouchEvent(false);
        showDrawFragment();
        refreshDrawCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 214 from any screen started here is passed on to the caller, and this screen
        // closes too, so the whole flow unwinds.
        if (resultCode == 214) {
            setResult(214);
            finish();
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the title back button: leave from the form, return to the form from the
            // detail.
            if (mCurrentTag.equals(StringDecoder.decode("",
                    "")))
                finish();
            else
                showDrawFragment(); // Back to WithdrawFragment.

            // Back is always consumed here, so the base class never handles it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public static void returnToDraw(DepoDrawActivity act) {
        act.showDrawFragment();
    }

    public static void showDetailFor(DepoDrawActivity act, ParamBundle info) {
        act.showDetailFragment(info);
    }
}
