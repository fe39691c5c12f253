/*
 * Holds references to a search bar layout rooted at a LinearLayout: an AppCompatEditText, two
 * ImageViews and a ZJCHCustomHeader. inflate creates the tree and passes it to bind. bind finds
 * the four views by id in order and builds the binding, or throws a NullPointerException naming
 * the first absent view. The header lookup uses the same id value as the header lookups in
 * SearchHeaderBinding and SpinnerListBinding.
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

public final class SearchBarBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZJCHCustomHeader customHeader;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightMenu;

  public SearchBarBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull ImageView icon, @NonNull ImageView rightMenu,
      @NonNull ZJCHCustomHeader customHeader) {
    this.rootView = rootView;
    this.editText = editText;
    this.icon = icon;
    this.rightMenu = rightMenu;
    this.customHeader = customHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false keeps the returned view equal to this layout's root. When
    // attachToParent is true the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(2131493646, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297929;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297930;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297931;
      ImageView rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = 2131299124;
      ZJCHCustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchBarBinding2((LinearLayout) rootView, editText, icon, rightMenu,
          customHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
