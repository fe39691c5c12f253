/*
 * Builds a typed holder for a form layout whose root is a LinearLayout, and exposes six required
 * children as final fields. Both inflate overloads end in bind. bind looks each child up in a
 * fixed order, leaves the labeled block at the first miss and throws a NullPointerException naming
 * that id. The constructor runs only after every lookup succeeds, so an instance built through
 * bind never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout footerLayout;

  public ButtonFormBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
      @NonNull AppCompatEditText firstInput, @NonNull LinearLayout innerLayout,
      @NonNull AppCompatEditText secondInput, @NonNull TextView titleView,
      @NonNull RelativeLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.firstInput = firstInput;
    this.innerLayout = innerLayout;
    this.secondInput = secondInput;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached tree whose root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(2131493626, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297318;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131299132;
      AppCompatEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131299133;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131299134;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131299135;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131299150;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ButtonFormBinding((LinearLayout) rootView, actionButton, firstInput, innerLayout,
          secondInput, titleView, footerLayout);
    }
    // For example, if the first input is absent, id still holds the value set just before its
    // lookup, so the message names that input rather than the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
