/*
 * Inflates or binds a LinearLayout-rooted screen that holds an edit field, a RecyclerView, two
 * icons and a ZJCHCustomHeader, all required. Both inflate overloads hand the root to bind. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first one
 * it cannot find, so the holder is created only after all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.mktapp.ui.view.ZJCHCustomHeader;

public final class ListEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ZJCHCustomHeader headerView;

  public ListEditBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText editText,
      @NonNull RecyclerView listView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ZJCHCustomHeader headerView) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.listView = listView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is left detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the optional addView after it does. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493624, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEditBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296766;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296768;
      // Assigned to a RecyclerView, so a view of another class with this id fails with
      // ClassCastException rather than the missing-view error.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131296769;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296770;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // SearchListBinding looks up its header under this same numeric id.
      id = 2131299124;
      ZJCHCustomHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has succeeded.
      return new ListEditBinding((LinearLayout) rootView, editText, listView, firstIcon,
          secondIcon, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
