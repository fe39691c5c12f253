/*
 * Collects typed references to the twelve child views of a layout under a RelativeLayout root:
 * three labels, a thumbnail and a badge icon, a checkbox, two AppCompatEditText inputs, two nested
 * RelativeLayouts, an action button and a LinearLayout footer. Either inflate overload loads the
 * layout resource and hands the root to bind. bind resolves the children one after another in
 * declaration order and builds the binding only when all twelve are present, so a caller never
 * receives a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout footer;

  public ItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleLabel,
      @NonNull ImageView thumbnail, @NonNull TextView subtitleLabel, @NonNull CheckBox checkBox,
      @NonNull TextView priceLabel, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText noteInput, @NonNull RelativeLayout leftLayout,
      @NonNull ImageView badgeIcon, @NonNull RelativeLayout rightLayout,
      @NonNull Button actionButton, @NonNull LinearLayout footer) {
    // Stores the views as given; the constructor does no null checks, so the non-null guarantee
    // comes from bind, not from direct construction.
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.thumbnail = thumbnail;
    this.subtitleLabel = subtitleLabel;
    this.checkBox = checkBox;
    this.priceLabel = priceLabel;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.leftLayout = leftLayout;
    this.badgeIcon = badgeIcon;
    this.rightLayout = rightLayout;
    this.actionButton = actionButton;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131493633, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131297241;
      // Lookups run in declaration order, so when several views are absent the message reports the
      // earliest, here the title label.
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131297242;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131297243;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = 2131297255;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297257;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = 2131299136;
      // If a view with this ID exists but is not an AppCompatEditText, the assignment fails with
      // ClassCastException instead of the missing-view message.
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131299137;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = 2131299138;
      // Both nested RelativeLayouts are required children; a layout variant that drops either one
      // makes bind throw, naming that ID.
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131299139;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131299140;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131299141;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131299142;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast requires the layout root to be a
      // RelativeLayout.
      return new ItemDetailBinding((RelativeLayout) rootView, titleLabel, thumbnail, subtitleLabel,
          checkBox, priceLabel, nameInput, noteInput, leftLayout, badgeIcon, rightLayout,
          actionButton, footer);
    }
    // A failing lookup jumps here with id still set to that view's ID, so getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
