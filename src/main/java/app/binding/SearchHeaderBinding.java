/*
 * Binds a search header layout with a LinearLayout root that holds an AppCompatEditText, two
 * ImageViews and a ZJCHCustomHeader. Its fields match SearchBarBinding2 one for one. Here, though,
 * the edit text, icon and right menu are looked up under different ids, and inflate uses a
 * different layout resource; only the header id is shared. Both inflate overloads end in bind,
 * which either returns a filled binding or throws naming the first missing view.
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

public final class SearchHeaderBinding implements ViewBinding {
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

  public SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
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
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(2131493645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297878;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297879;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297880;
      ImageView rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = 2131299124;
      ZJCHCustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      return new SearchHeaderBinding((LinearLayout) rootView, editText, icon, rightMenu,
          customHeader);
    }
    // getResourceName maps the id to its resource name for the message. The thrown type is
    // NullPointerException, which callers must catch to recover from a layout that lacks one of
    // these views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
