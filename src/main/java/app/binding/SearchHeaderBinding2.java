/*
 * Gives typed access to two AppCompatEditText inputs, two ImageViews and a ZJCHCustomHeader under
 * a LinearLayout root. The inflate overloads load the layout resource and pass the root to bind.
 * bind resolves the five children in declaration order and fails on the first missing one. The
 * first four children use consecutive IDs; the header's ID is shared with ListHeaderBinding2 and
 * SearchListBinding2.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.mktapp.ui.view.ZJCHCustomHeader;

public final class SearchHeaderBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ZJCHCustomHeader header;

  public SearchHeaderBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatEditText input,
      @NonNull ImageView icon, @NonNull ImageView clearIcon,
      @NonNull AppCompatEditText searchInput, @NonNull ZJCHCustomHeader header) {
    this.rootView = rootView;
    this.input = input;
    this.icon = icon;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not in the inflater, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131493630, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131297156;
      // If a view with this ID exists but is not an AppCompatEditText, the assignment throws
      // ClassCastException rather than the missing-view message.
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131297157;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297158;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131297159;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131299124;
      // The header is looked up last, so it is reported only when all four earlier children were
      // found.
      ZJCHCustomHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new SearchHeaderBinding2((LinearLayout) rootView, input, icon, clearIcon, searchInput,
          header);
    }
    // id still carries the failing lookup's ID; for example, a missing clear icon yields the
    // resource name for 2131297158.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
