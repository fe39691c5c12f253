/*
 * Binds an existing RelativeLayout root to its single required TextView, and throws a
 * NullPointerException with the resource name when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  public RelativeTextBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    // With one child, the failure is handled inline rather than by a labeled block, and the root
    // is cast only after the TextView is found.
    int id = 2131296767;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RelativeTextBinding((RelativeLayout) rootView, textView);
  }
}
