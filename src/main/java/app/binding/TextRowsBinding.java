/*
 * Wraps an inflated tree rooted at a LinearLayout and exposes two TextViews and two nested
 * LinearLayouts found by id. There is no inflate method, so callers inflate the layout elsewhere
 * and pass its root to bind. bind returns a binding only when all four children exist.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TextRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296840;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296841;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131296842;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131298024;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the nested panels being LinearLayouts does not
      // satisfy this cast.
      return new TextRowsBinding((LinearLayout) rootView, title, subtitle, leftPanel, rightPanel);
    }
    // The resource name lookup runs only on failure, after a break has left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
