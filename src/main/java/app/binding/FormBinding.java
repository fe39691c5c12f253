package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBatchLabel;

  @NonNull
  public final TextView labelAddTime;

  @NonNull
  public final TextView labelAddTimeType;

  @NonNull
  public final TextView labelInputStart;

  @NonNull
  public final CheckBox checkboxBatch;

  @NonNull
  public final AppCompatEditText addStartAreaStart;

  @NonNull
  public final AppCompatEditText addStartLabel;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatEditText multiEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout buttonLayout;

  public FormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBatchLabel,
      @NonNull TextView labelAddTime, @NonNull TextView labelAddTimeType,
      @NonNull TextView labelInputStart, @NonNull CheckBox checkboxBatch,
      @NonNull AppCompatEditText addStartAreaStart, @NonNull AppCompatEditText addStartLabel,
      @NonNull RelativeLayout layoutStart, @NonNull ImageView imageView,
      @NonNull AppCompatEditText multiEdit, @NonNull TextView title,
      @NonNull Button positiveButton, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.ivBatchLabel = ivBatchLabel;
    this.labelAddTime = labelAddTime;
    this.labelAddTimeType = labelAddTimeType;
    this.labelInputStart = labelInputStart;
    this.checkboxBatch = checkboxBatch;
    this.addStartAreaStart = addStartAreaStart;
    this.addStartLabel = addStartLabel;
    this.layoutStart = layoutStart;
    this.imageView = imageView;
    this.multiEdit = multiEdit;
    this.title = title;
    this.positiveButton = positiveButton;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297242;
      ImageView ivBatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchLabel == null) {
        break missingId;
      }

      id = 2131297243;
      TextView labelAddTime = ViewBindings.findChildViewById(rootView, id);
      if (labelAddTime == null) {
        break missingId;
      }

      id = 2131297674;
      TextView labelAddTimeType = ViewBindings.findChildViewById(rootView, id);
      if (labelAddTimeType == null) {
        break missingId;
      }

      id = 2131297675;
      TextView labelInputStart = ViewBindings.findChildViewById(rootView, id);
      if (labelInputStart == null) {
        break missingId;
      }

      id = 2131299143;
      CheckBox checkboxBatch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBatch == null) {
        break missingId;
      }

      id = 2131299144;
      AppCompatEditText addStartAreaStart = ViewBindings.findChildViewById(rootView, id);
      if (addStartAreaStart == null) {
        break missingId;
      }

      id = 2131299146;
      AppCompatEditText addStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (addStartLabel == null) {
        break missingId;
      }

      id = 2131299147;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = 2131299148;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299149;
      AppCompatEditText multiEdit = ViewBindings.findChildViewById(rootView, id);
      if (multiEdit == null) {
        break missingId;
      }

      id = 2131299151;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131299152;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131299153;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new FormBinding((RelativeLayout) rootView, ivBatchLabel, labelAddTime,
          labelAddTimeType, labelInputStart, checkboxBatch, addStartAreaStart, addStartLabel,
          layoutStart, imageView, multiEdit, title, positiveButton, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
