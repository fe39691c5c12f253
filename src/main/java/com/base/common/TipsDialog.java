package com.base.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.dialog13.BaseDialog;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

public class TipsDialog  extends BaseDialog {
    public TextView titleView;
    public TextView contentView;
    public TextView profitView;
    public TextView btn1View;
    public TextView btn2View;
    public TextView btn3View;
    public ImageView iconView;
    public CharSequence content;
    public ImageView closeIconView;

    public   int iconResId =0;
    public   String title ="";
    public   int contentGravity = Gravity.START;
    public   String profitText="";
    public   String button1Text="";
    public   String button2Text="";
    public   String button3Text="";
    public   boolean closeVisible=true;

    public TipsDialog(TipsDialogBuilder tipsDialogBuilder, Context activity) {
        super(activity);
        this.iconResId=tipsDialogBuilder.iconResId;
        this.title=tipsDialogBuilder.title;
        this.content=tipsDialogBuilder.content;
        this.contentGravity=tipsDialogBuilder.contentGravity;
        this.profitText=tipsDialogBuilder.profitText;
        this.button1Text=tipsDialogBuilder.button1Text;
        this.button2Text=tipsDialogBuilder.button2Text;
        this.button3Text=tipsDialogBuilder.button3Text;
        this.closeVisible=tipsDialogBuilder.closeVisible;

    }

    @Override
    public void initView(View view) {
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        btn1View = view.findViewById(R.id.tv_dialog_btn1);
        btn2View = view.findViewById(R.id.tv_dialog_btn2);
        btn3View = view.findViewById(R.id.tv_dialog_btn3);
        titleView=view.findViewById(R.id.title_view);
        contentView=view.findViewById(R.id.tv_content);

        profitView=view.findViewById(R.id.tv_profit);
        closeIconView=view.findViewById(R.id.icon_view_close);
        iconView=view.findViewById(R.id.icon_view);

        closeIconView.setOnClickListener(this);
        btn1View.setOnClickListener(this);
        btn2View.setOnClickListener(this);
        btn3View.setOnClickListener(this);
        bindContent();


    }

    @Override
    public void initLayout() {
        layoutId=R.layout.dialog_comfirm_tips;
        int padding= (int) (DeviceUtils.getInstance().getDensity(context)*15);

        setPadding(padding, 0,padding, 0);
    }
 public final void bindContent(){
      if(iconResId!=0){
          iconView.setImageResource(iconResId);
          iconView.setVisibility(View.VISIBLE);
      }
     if(!TextUtils.isEmpty(title)){
         titleView.setText(title);
         titleView.setVisibility(View.VISIBLE);
     }else {
         titleView.setVisibility(View.GONE);
     }

     if(!TextUtils.isEmpty(content)){
         if(content.toString().contains(StringDecoder.decode("", ""))){
             // The last four characters act as a clickable link.
             SpannableString span=new SpannableString(content);
             span.setSpan(new ClickableSpan() {
                 @Override
                 public void onClick(View view) {
                     new SettingsMenuHandler().checkPermissionOnStart(context);
                     dismiss();
                 }

                 @Override
                 public void updateDrawState(TextPaint ds) {
                     ds.setColor(context.getResources().getColor(R.color.color_k));
                     ds.setUnderlineText(false);
                 }
             },content.length()-4,content.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
             contentView.setText(span);
             contentView.setMovementMethod(LinkMovementMethod.getInstance());
         }else {
             contentView.setText(content);
             contentView.setGravity(contentGravity);
         }

         contentView.setVisibility(View.VISIBLE);
     }else {
         contentView.setVisibility(View.GONE);
     }

     if(!TextUtils.isEmpty(profitText)){
         if(profitText.contains(StringDecoder.decode("", ""))){
             profitView.setTextColor(ColorTheme.getInstance().chartColorA);
             titleView.setText(MainApplication.getAppString(R.string.order_result_title_profit));
         }else {
             profitView.setTextColor(ColorTheme.getInstance().chartColorB);
         }
         profitView.setText(profitText);
         profitView.setVisibility(View.VISIBLE);
     }else {
         profitView.setVisibility(View.GONE);
     }

     if(!TextUtils.isEmpty(button1Text)){
         btn1View.setText(button1Text);
         btn1View.setVisibility(View.VISIBLE);
     }
     if(!TextUtils.isEmpty(button2Text)){
         btn2View.setText(button2Text);
         btn2View.setVisibility(View.VISIBLE);
     }
     if(!TextUtils.isEmpty(button3Text)){
         btn3View.setText(button3Text);
         btn3View.setVisibility(View.VISIBLE);
     }
     closeIconView.setVisibility(closeVisible?View.VISIBLE:View.GONE);

    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()){
            return;
        }

        if (v.getId() == R.id.icon_view_close) {
            dismiss();
        } else {
            if(clickListener!=null) {
                clickListener.onDialogClick(v.getId());
            }
        }
    }

    public static class TipsDialogBuilder {


        public   int iconResId =0;
        public   String title;
        public   CharSequence content;
        public   int contentGravity;
        public   String profitText="";
        public   String button1Text="";
        public   String button2Text="";
        public   String button3Text="";
        public   boolean closeVisible=true;


        public TipsDialogBuilder setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public TipsDialogBuilder setButton1Text(String button1Text) {
            this.button1Text = button1Text;
            return  this;
        }

        public TipsDialogBuilder setButton2Text(String button2Text) {
            this.button2Text = button2Text;
            return this;
        }

        public TipsDialogBuilder setButton3Text(String button3Text) {
            this.button3Text = button3Text;
            return this;
        }



        public TipsDialog create(Context activity){
            return  new TipsDialog(this,activity);
        }
         public TipsDialogBuilder setContent(CharSequence content) {
             this.content = content;
             return  this;
         }

         public TipsDialogBuilder setContentGravity(int contentGravity) {
             this.contentGravity = contentGravity;
             return  this;
         }

         public TipsDialogBuilder setIconResId(int iconResId) {
             this.iconResId = iconResId;
             return  this;
         }

         public TipsDialogBuilder setProfitText(String profitText) {
             this.profitText = profitText;
             return  this;
         }

        public TipsDialogBuilder setTitle(String title) {
            this.title = title;
             return this;
        }
    }


}
