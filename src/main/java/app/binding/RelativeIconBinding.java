/*
 * Binds an existing RelativeLayout root to its required icon and label. There is no inflate
 * method, so the caller inflates the layout and passes its root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  public RelativeIconBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconView,
      @NonNull TextView labelView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RelativeIconBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If the icon is missing, the block is left at once and the label is never looked up, so the
      // message names the icon's id.
      id = 2131296901;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296902;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root cast runs only after both children were found.
      return new RelativeIconBinding((RelativeLayout) rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
