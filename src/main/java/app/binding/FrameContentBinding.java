/*
 * Wraps an already inflated tree rooted at a FrameLayout and exposes eight required children. Only
 * bind is offered, so the layout must be inflated elsewhere and its root passed in. bind walks the
 * ids in order, quits at the first absent one and reports it by resource name, and builds the
 * holder only when all eight are found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup and only its presence
   * is checked.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Also a plain View, and like the divider it is checked only for presence.
   */
  @NonNull
  public final View spacerView;

  public FrameContentBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleView, @NonNull View dividerView, @NonNull ImageView iconView,
      @NonNull TextView subtitleView, @NonNull TextView valueView,
      @NonNull LinearLayout footerLayout, @NonNull View spacerView) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerLayout = footerLayout;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FrameContentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so after a break the thrown message names
    // exactly the view that was missing.
    missingId: {
      id = 2131298024;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298028;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298029;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131298031;
      // The lookup result is assigned to an ImageView, so a view of another type with this id
      // throws ClassCastException instead of reaching the null check.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131298032;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131298033;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131298034;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298035;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a root of another type fails only after every child
      // was found.
      return new FrameContentBinding((FrameLayout) rootView, headerLayout, titleView, dividerView,
          iconView, subtitleView, valueView, footerLayout, spacerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
