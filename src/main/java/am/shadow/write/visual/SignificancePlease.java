package am.shadow.write.visual;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.TapGuard;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import app.analytics.NetworkUtils;

public class SignificancePlease extends LinearLayout implements View.OnClickListener {

  public TextView errorButton;
  public Context context;

  public SignificancePlease(Context context) {
    super(context);
    initView(context);
  }

  public SignificancePlease(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SignificancePlease(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  public final void initView(final Context context) {
    setOrientation(HORIZONTAL);
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    View contentView = inflater.inflate(R.layout.view_common_server_error, this, true);
    errorButton = (TextView) contentView.findViewById(R.id.net_error_btn);
    errorButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (TapGuard.isRapidTap()) {
      return;
    }
    int id = v.getId();
    if (id == R.id.net_error_btn) {  //refresh
       if(NetworkUtils.checkNetworkAndNotify()){
         EngineBridge.getInstance().onStart(2);
       }
    }
  }
}
