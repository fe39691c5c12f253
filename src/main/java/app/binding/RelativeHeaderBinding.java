/*
 * Inflates or binds a RelativeLayout-rooted form with an input, a title, a submit button and a
 * ZJCHCustomHeader, all four required. Inflation goes through bind, which looks the children up in
 * a fixed order and leaves the labeled block at the first one absent. It then throws a
 * NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.mktapp.ui.view.ZJCHCustomHeader;

public final class RelativeHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ZJCHCustomHeader headerView;

  public RelativeHeaderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatEditText inputView, @NonNull TextView titleView,
      @NonNull Button submitButton, @NonNull ZJCHCustomHeader headerView) {
    this.rootLayout = rootLayout;
    this.inputView = inputView;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching, when asked for, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(2131493627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296508;
      AppCompatEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = 2131296509;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Assigned to a Button, so a view of another type with this id throws ClassCastException
      // rather than reaching the null check.
      id = 2131296874;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The header is looked up under the same id as in StubHeaderBinding.
      id = 2131299128;
      ZJCHCustomHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Only reached with all four views found. The RelativeLayout cast of the root is the last
      // step that can fail.
      return new RelativeHeaderBinding((RelativeLayout) rootView, inputView, titleView,
          submitButton, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
