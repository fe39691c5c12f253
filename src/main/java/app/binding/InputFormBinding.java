package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatEditText eIcdeviceNo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatEditText eIcdeviceOrderNo;

  public InputFormBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout topLayout, @NonNull ImageView imageView2,
      @NonNull AppCompatEditText eIcdeviceNo, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView imageView3, @NonNull AppCompatEditText eIcdeviceOrderNo) {
    this.rootView = rootView;
    this.button = button;
    this.topLayout = topLayout;
    this.imageView2 = imageView2;
    this.eIcdeviceNo = eIcdeviceNo;
    this.bottomLayout = bottomLayout;
    this.imageView3 = imageView3;
    this.eIcdeviceOrderNo = eIcdeviceOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297680;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131299150;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131299154;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131299155;
      AppCompatEditText eIcdeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (eIcdeviceNo == null) {
        break missingId;
      }

      id = 2131299156;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131299157;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131299158;
      AppCompatEditText eIcdeviceOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (eIcdeviceOrderNo == null) {
        break missingId;
      }

      return new InputFormBinding((LinearLayout) rootView, button, topLayout, imageView2,
          eIcdeviceNo, bottomLayout, imageView3, eIcdeviceOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493644, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
