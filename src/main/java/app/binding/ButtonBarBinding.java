/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout: a left button,
 * a right button, an inner RelativeLayout and a message TextView. Both inflate overloads build the
 * view tree from a layout resource and hand its root to bind. bind looks up each child by id, then
 * either returns a binding or throws a NullPointerException that names the missing view. The
 * fields are final and set once in the constructor. They point at views owned by the view
 * hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button leftIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button rightButton;

  public ButtonBarBinding(@NonNull RelativeLayout rootView, @NonNull Button leftIcon,
      @NonNull Button rightButton, @NonNull RelativeLayout layout, @NonNull TextView message) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.layout = layout;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and no attach, so the returned root has no layout
   * params derived from a parent.
   */
  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root instead of
    // the parent. The parent is still used to build layout params. Attaching by hand afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493620, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296477;
      Button leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131296479;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131296709;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131298331;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ButtonBarBinding((RelativeLayout) rootView, leftIcon, rightButton, layout,
          message);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
