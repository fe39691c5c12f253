/*
 * Binds an existing LinearLayout root to two icon-and-label pairs, all four required. bind looks
 * them up left then right and exits the labeled block on the first missing one, reporting that id
 * by name. Otherwise it casts the root and builds the holder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightLabel;

  /**
   * Stores the views as handed in and checks nothing. Only bind makes sure they were all found
   * under one root.
   */
  public LinearPairBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull TextView leftLabel, @NonNull ImageView rightIcon, @NonNull TextView rightLabel) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearPairBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If this first lookup fails, id already holds its value, so the message names the left
      // icon.
      id = 2131299159;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131299160;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = 2131299161;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131299162;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new LinearPairBinding((LinearLayout) rootView, leftIcon, leftLabel, rightIcon,
          rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
