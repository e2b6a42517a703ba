/*
 * Binds the settings_item_view layout, a ConstraintLayout root with five required child views.
 * bind first takes the root itself as container, then finds description, itemIcon, navIcon,
 * subtitle and title by id in that order, stopping at the first one absent. Both inflate overloads
 * end in bind, so every binding passes the same checks. The result gives a caller typed access to
 * the text and icon views of one settings row.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;
import com.fenletra.netbank.NetbankResourceIds;

public final class SettingsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final Text16SecondaryRight subtitle;

  @NonNull
  public final Text16Left title;

  private SettingsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Text16SecondaryLeft description,
      @NonNull ImageView itemIcon, @NonNull ImageView navIcon, @NonNull Text16SecondaryRight subtitle,
      @NonNull Text16Left title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.itemIcon = itemIcon;
    this.navIcon = navIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is this layout's view; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(NetbankResourceIds.layout.settings_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. The container comes from this cast rather
      // than a lookup because findChildViewById searches only the root's descendants.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break reports the first missing one; for
      // instance, if only navIcon is absent, the message names navIcon and subtitle and title are
      // not searched.
      id = NetbankResourceIds.ViewIdResources.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.navIcon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.subtitle;
      Text16SecondaryRight subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text16Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingsItemViewBinding((ConstraintLayout) rootView, container, description,
          itemIcon, navIcon, subtitle, title);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
