/*
 * Inflates or binds a LinearLayout-rooted screen made of a FrameLayout content area, a ViewStub
 * and a ZJCHCustomHeader, all required. Inflation hands the root to bind, which finds the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.mktapp.ui.view.ZJCHCustomHeader;

public final class StubHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Keeps the ViewStub found at bind time. Once a ViewStub is inflated it removes itself from its
   * parent, so this reference then no longer sits in the tree.
   */
  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final ZJCHCustomHeader headerView;

  public StubHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentLayout,
      @NonNull ViewStub stubView, @NonNull ZJCHCustomHeader headerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.stubView = stubView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching, if requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(2131493654, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296613;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The stub must still be present when bind runs. After inflation it is gone from the tree,
      // and this lookup can no longer yield a ViewStub.
      id = 2131298997;
      ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = 2131299128;
      ZJCHCustomHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new StubHeaderBinding((LinearLayout) rootView, contentLayout, stubView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
