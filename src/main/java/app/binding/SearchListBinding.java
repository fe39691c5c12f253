/*
 * Inflates or binds a LinearLayout-rooted search screen with three icons, a RecyclerView, two edit
 * fields and a ZJCHCustomHeader, seven required children in all. Both inflate overloads pass the
 * root to bind. bind checks the seven ids in a fixed order, leaves the labeled block at the first
 * one missing and throws a NullPointerException naming it. Only a complete set reaches the
 * constructor, so no field is null when built through bind.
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

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final ZJCHCustomHeader headerView;

  public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView clearIcon,
      @NonNull RecyclerView listView, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatEditText nameInput, @NonNull ZJCHCustomHeader headerView) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.listView = listView;
    this.searchInput = searchInput;
    this.nameInput = nameInput;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params. Attaching is done
    // separately by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493652, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131298118;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131298120;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131298121;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131298123;
      // Assigned to a RecyclerView, so a view of a different class under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131298124;
      // Both inputs are AppCompatEditText looked up by different ids, so swapping these two ids
      // would swap the fields with no error.
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131298125;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // ListEditBinding looks up its header under this same id.
      id = 2131299124;
      ZJCHCustomHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs last, after all seven lookups.
      return new SearchListBinding((LinearLayout) rootView, backIcon, searchIcon, clearIcon,
          listView, searchInput, nameInput, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
