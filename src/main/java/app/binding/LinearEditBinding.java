/*
 * Binds an existing LinearLayout root to its one required edit field, and fails with a
 * NullPointerException naming the id when the field is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText editText;

  public LinearEditBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText editText) {
    this.rootLayout = rootLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearEditBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed, so the failure path is inline and the root
    // is cast only once the field has been found.
    int id = 2131298119;
    AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LinearEditBinding((LinearLayout) rootView, editText);
  }
}
