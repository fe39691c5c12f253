/*
 * Gives typed access to a search AppCompatEditText, two ImageViews, a RecyclerView and a
 * ZJCHCustomHeader under a LinearLayout root. The inflate overloads load the layout resource and
 * pass the root to bind. bind checks the five children in declaration order and throws on the
 * first one it cannot find. The header's ID is the same one used by ListHeaderBinding2 and
 * SearchHeaderBinding2.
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

public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZJCHCustomHeader header;

  public SearchListBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull ImageView icon,
      @NonNull ImageView clearIcon, @NonNull RecyclerView list,
      @NonNull ZJCHCustomHeader header) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.icon = icon;
    this.clearIcon = clearIcon;
    this.list = list;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131493636, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131297308;
      // If a view with this ID exists but is not an AppCompatEditText, the assignment fails with
      // ClassCastException rather than the missing-view message.
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297309;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297310;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131297427;
      // The list's ID is outside the consecutive range used by the three search views above; a
      // layout lacking it fails here after those three were found.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131299124;
      ZJCHCustomHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new SearchListBinding2((LinearLayout) rootView, searchInput, icon, clearIcon, list,
          header);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into the resource name
    // that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
