package tissue.politically.consciousness;

import again.craft.screen.scope.DiningUrge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountApi;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.config3.RemoteConfig;
import app.device2.DeviceUtils;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import image.ImageLoader;

import cache2.RecordCache;

import manner.college.capability.phenomenon.CountdownView;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import widget.common.DialogClickListener;

import european.investigate.oppose.disappear.CountdownResponse;

import hyh.ph.bn.R;

import account3.LoginDialog;

import dialog.GradeDialog;

public class BarrierControversial extends RelativeLayout implements View.OnClickListener {
   public TextView titleView;
   public TextView subView;
   public TextView buttonView;
   public View rootLayout;
   public DiningUrge statusAnim;
   public Context context;
   public DialogClickListener btnClickListener;
   public CountdownView countTimer;
   public ImageView statusImage;
   public AccountApi accountPresenter;
   public String accountKey;
   public JSONObject statusJson = null;
   public int statusType = 0;
   public String fromPage = "";
   public String groupName = "";

   // countdown data from the last successful request
   public CountdownResponse accountInfo = null;
   // a countdown request is in progress
   public boolean loadingFlag = false;
   public GradeDialog gradeDialog = null;

   public BarrierControversial(Context context) {
      super(context);
      accountKey = StringDecoder.decode("", "");
      this.context = context;
   }

   public BarrierControversial(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      accountKey = StringDecoder.decode("", "");
      this.context = context;
   }

   public BarrierControversial(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      accountKey = StringDecoder.decode("", "");
      this.context = context;
   }

   // Requests countdown data and shows the countdown view when the response has content
   public final void loadCountdown() {
      if(ConfigManager.getInstance().isReportEnabled() == false && countTimer != null && countTimer.getVisibility() != View.VISIBLE) {
         if(accountPresenter == null) {
            accountPresenter = new AccountApi(context);
            countTimer.setClickListener(new DialogClickListener() {
               @Override
               public void onClick(int id) {
                  countTimer.startCountDown(0L);
                  subView.setVisibility(View.VISIBLE);
               }
            });
         }

         if (GTConfig.instance().getAccountType() == 1) {
            if (context != null && !TextUtils.isEmpty(AccountApi.getToken()) && !this.loadingFlag) {
               this.loadingFlag = true;
               accountPresenter.fetchAll(new RequestCallback(){
                  @Override
                  public void onSuccess(Object response) {
                     try {
                        loadingFlag = false;
                        accountInfo = BaseRequestHelper.gson.fromJson(response.toString(), CountdownResponse.class);
                        if (accountInfo.getData().getContent() != null && !accountInfo.getData().getContent().isEmpty()) {
                           countTimer.startCountDown(accountInfo.getData().getRemainingSeconds() * 1000L);
                           countTimer.setTitle(MainApplication.getAppString(R.string.app_tmp_title9));
                           countTimer.setVisibility(View.VISIBLE);
                           subView.setVisibility(View.GONE);
                        } else {
                           countTimer.startCountDown(0L);
                           subView.setVisibility(View.VISIBLE);
                           accountInfo = null;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                  }

                  @Override
                  public void onFailure(String errorCode, String msg) {
                     loadingFlag = false;
                     countTimer.startCountDown(0L);
                     subView.setVisibility(View.VISIBLE);
                  }
               });
            }
         }
      }

   }

   public final void showGradeDialog(final int resId) {
      if(this.gradeDialog == null) {
         this.gradeDialog = new GradeDialog((Activity) this.context);
         this.gradeDialog.setCancelable(false);
         this.gradeDialog.setCanceledOnTouchOutside(true);

         this.gradeDialog.setOnConfirmListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
               if(GTConfig.instance().getAccountType() == 2) {
                  showPage(StringDecoder.decode("", ""));
               } else {
                  ActivityManager.showDeposit(context, 0.0D);
               }

               if(btnClickListener != null) {
                  btnClickListener.onClick(resId);
               }

            }
         });
      }

      this.gradeDialog.refresh();
      this.gradeDialog.show();
   }

   public final void showPage(String fromPage) {
      (new LoginDialog((Activity)this.context)).open(1, fromPage);
   }

   @Override
   public void onClick(View v) {
      if (!TapGuard.isRapidTap()) {
         int id = v.getId();
         if (id != R.id.statu_btn_view && id != R.id.root_layout) {
            return;
         }

         int i = this.statusType;
         if (i != 0) {
            if (i != 1) {
               if (i != 2) {
                  if (i == 3) {
                     if (GTConfig.instance().getAccountType() == 2) {
                        if(groupName.contains(StringDecoder.decode("", ""))  || groupName.contains(StringDecoder.decode("", ""))
                                || groupName.contains(StringDecoder.decode("", ""))) {

                           showPage(StringDecoder.decode("", ""));

                        }else if (groupName.contains(StringDecoder.decode("", ""))){

                           showPage(StringDecoder.decode("", ""));

                        }else {
                           if (GTConfig.instance().isHasAuth) {
                              showPage(StringDecoder.decode("", ""));
                           } else {
                              showPage(StringDecoder.decode("", ""));
                           }
                        }

                     } else {
                        groupName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));

                        if (groupName.contains(StringDecoder.decode("", "")) || groupName.contains(StringDecoder.decode("", ""))
                                || groupName.contains(StringDecoder.decode("", ""))) {
                           ActivityManager.goToActiveFriends((Activity) context, false);

                        } else if (groupName.contains(StringDecoder.decode("", ""))) {
                           ActivityManager.ShowAccountGradeActivity(context);
                        } else {
                           if (GTConfig.instance().isHasAuth) {
                              ActivityManager.ShowAccountGradeActivity(context);
                           } else {
                              ActivityManager.gotoUserInfoEditActivity((Activity) context, 1, 10);
                           }
                        }
                     }
                     DialogClickListener listener = this.btnClickListener;
                     if (listener != null) {
                        listener.onClick(v.getId());
                     }
                  }
               } else {
                  this.showGradeDialog(v.getId());
               }
            } else {
               if (GTConfig.instance().getAccountType() == 2) {
                  this.showPage(StringDecoder.decode("", ""));
               } else {
                  ActivityManager.toKycActivity((Activity)this.context);
               }

               DialogClickListener listener = this.btnClickListener;
               if (listener != null) {
                  listener.onClick(v.getId());
               }
            }
         } else {
            ActivityManager.showRegister((Activity)this.getContext(), this.fromPage);
         }
      }

   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      this.rootLayout = this.findViewById(R.id.root_layout);
      this.statusAnim = (DiningUrge)this.findViewById(R.id.status_anim);
      this.titleView = (TextView)this.findViewById(R.id.statu_title_view);
      this.subView = (TextView)this.findViewById(R.id.statu_sub_view);
      this.buttonView = (TextView)this.findViewById(R.id.statu_btn_view);
      this.countTimer = (CountdownView)this.findViewById(R.id.v_count_time);
      this.statusImage = (ImageView)this.findViewById(R.id.statu_image_view);
      this.rootLayout.setOnClickListener(this);
      this.buttonView.setOnClickListener(this);
      this.statusAnim.setOnClickListener(this);
   }

   public void setAccountStatus(int status, String fromPage) {
      if (statusJson == null) {
         statusJson = (new RemoteConfig()).getUserInfo();
      }

      JSONObject public_value_JsonObject = null;
      int a_Drawable = (int)(DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 17.0F);

      statusType = status;
      this.fromPage = fromPage;

      switch (status) {
         case 0:
            public_value_JsonObject = statusJson.optJSONObject(StringDecoder.decode("", ""));
            if(fromPage.equals(StringDecoder.decode("", ""))) {
               if(statusImage != null) {
                  statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon1));
               }

            }else{
               titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu1, a_Drawable), null, null, null);

            }
            break;
         case 1:
            public_value_JsonObject = statusJson.optJSONObject(StringDecoder.decode("", ""));
            if(fromPage.equals(StringDecoder.decode("", ""))){
               if(statusImage != null){
                  statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon2));
               }

            }else{
               titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu1, a_Drawable), null, null, null);
            }
            break;
         case 2:
            public_value_JsonObject = statusJson.optJSONObject(StringDecoder.decode("", ""));
            if(fromPage.equals(StringDecoder.decode("", ""))){
               if(statusImage != null){
                  statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon3));
               }


            }else{
               if(fromPage.equals(StringDecoder.decode("", ""))){
                  loadCountdown();

               }
               titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu2, a_Drawable), null, null, null);

            }
            break;
         case 3:
            if (GTConfig.instance().getAccountType() == 1) {
               groupName = "" + RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
               GTConfig.instance().mCurGroupName = groupName;
            } else {
               groupName = GTConfig.instance().mCurGroupName;
            }

            if(groupName.contains(StringDecoder.decode("", "")) || groupName.contains(StringDecoder.decode("", ""))
                    || groupName.contains(StringDecoder.decode("", ""))){
               public_value_JsonObject = this.statusJson.optJSONObject(StringDecoder.decode("", ""));

               if(fromPage.equals(StringDecoder.decode("", ""))){

                  if(statusImage != null){
                     statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon5));
                  }

               }else{
                  titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu3, a_Drawable), null, null, null);
               }


            }else if(groupName.contains(StringDecoder.decode("", ""))){
               public_value_JsonObject = this.statusJson.optJSONObject(StringDecoder.decode("", ""));

               if(fromPage.equals(StringDecoder.decode("", ""))){

                  if(statusImage != null){
                     statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon4));
                  }

               }else{
                  titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu4, a_Drawable), null, null, null);
               }


            }else{
               public_value_JsonObject = this.statusJson.optJSONObject(StringDecoder.decode("", ""));

               if(fromPage.equals(StringDecoder.decode("", ""))){

                  if(statusImage != null){
                     statusImage.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.home_status_icon4));
                  }

               }else{
                  titleView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.a_icon_statu4, a_Drawable), null, null, null);
               }
            }
      }

      if(fromPage.equals(StringDecoder.decode("", ""))){
         String title_Txt = public_value_JsonObject.optString(StringDecoder.decode("", ""));
         SpannableString ss = new SpannableString(title_Txt);
         String colorText = public_value_JsonObject.optString(StringDecoder.decode("", ""));
         int highlightStart = title_Txt.indexOf(colorText);
         if (highlightStart >= 0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), highlightStart, highlightStart + colorText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         }

         titleView.setText(ss);
         subView.setText(public_value_JsonObject.optString(StringDecoder.decode("", "")));
         titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_status_go, 0);


      }else{
         titleView.setText(public_value_JsonObject.optString(StringDecoder.decode("", "")));

         String sub_Txt = public_value_JsonObject.optString(StringDecoder.decode("", ""));
         if(sub_Txt == null || TextUtils.isEmpty(sub_Txt)){
            sub_Txt = public_value_JsonObject.optString(StringDecoder.decode("", ""));
         }

         SpannableString ss = new SpannableString(sub_Txt);
         String colorText = public_value_JsonObject.optString(StringDecoder.decode("", ""));
         int highlightStart = sub_Txt.indexOf(colorText);
         if (highlightStart >= 0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), highlightStart, highlightStart + colorText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         }

         subView.setText(ss);

         buttonView.setText(public_value_JsonObject.optString(StringDecoder.decode("", "")));
      }

      if(this.fromPage.equals(StringDecoder.decode("", "")) && ConfigManager.getInstance().isReportEnabled() == false){

         this.rootLayout.setBackgroundResource(R.drawable.status_user_bg1);

         this.subView.setTextColor(this.context.getResources().getColor(R.color.color_D57400));
         this.subView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developright_light2, 0);
         if(countTimer != null && countTimer.getVisibility() == View.VISIBLE){
            subView.setVisibility(View.GONE);
         }
      }


      if(fromPage.equals(StringDecoder.decode("", ""))){
         statusAnim.setVisibility(View.GONE);

      }else{
         if(status == 0){
            statusAnim.setVisibility(View.VISIBLE);
         } else {
            statusAnim.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public void setVisibility(int v) {
      if (this.fromPage.equals(StringDecoder.decode("", ""))) {
         super.setVisibility(v);
      } else {
         if (this.statusAnim != null) {
            if (v == View.VISIBLE) {
               this.statusAnim.setVisibility(View.GONE);
            } else {
               this.statusAnim.setVisibility(View.VISIBLE);
            }
         }

      }
   }

   public void setBtnClick(DialogClickListener listener) {
      this.btnClickListener = listener;
   }

   public void setFromPage(String fromPage) {
      this.fromPage = fromPage;
   }
}
