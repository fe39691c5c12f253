/*
 * Inflates or binds a RelativeLayout-rooted item with an icon, an arrow icon and a label, and also
 * exposes the root a second time as containerLayout. Only the three-argument inflate exists, so
 * callers always state the parent and whether to attach. bind then finds the three children in
 * order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds the same object as rootLayout, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView labelView;

  public RelativeItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView arrowIcon,
      @NonNull TextView labelView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.arrowIcon = arrowIcon;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. addView below attaches when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(2131493623, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131299127;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is cast. A root that is not a
      // RelativeLayout therefore fails with ClassCastException after the first lookup, before the
      // arrow is searched.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = 2131299130;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131299131;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new RelativeItemBinding((RelativeLayout) rootView, iconView, containerLayout,
          arrowIcon, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
