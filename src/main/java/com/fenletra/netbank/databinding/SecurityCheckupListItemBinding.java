/*
 * Binds the security_checkup_list_item layout: four child views are found by id, and the root
 * RelativeLayout is exposed both through getRoot and as the securityCheckupListItem field. The
 * inflate overloads create the tree and delegate to bind, which is the single place where presence
 * and types are checked. A view missing from the layout produces a NullPointerException naming its
 * resource. All fields are final, so a binding always reflects the tree it was built from.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class SecurityCheckupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16Left checkupDescription;

  @NonNull
  public final Text20Left checkupHeading;

  /**
   * Typed as plain View, so no particular widget class is required for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView needsActionIcon;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root because
   * findChildViewById only searches beneath the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout securityCheckupListItem;

  private SecurityCheckupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16Left checkupDescription, @NonNull Text20Left checkupHeading,
      @NonNull View divider, @NonNull ImageView needsActionIcon,
      @NonNull RelativeLayout securityCheckupListItem) {
    this.rootView = rootView;
    this.checkupDescription = checkupDescription;
    this.checkupHeading = checkupHeading;
    this.divider = divider;
    this.needsActionIcon = needsActionIcon;
    this.securityCheckupListItem = securityCheckupListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding's root is the item view; with attachToParent true the view
    // is added manually, which needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.security_checkup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, heading, divider, then icon; the first null one ends the block with
    // id still holding its resource id. If the root is not a ViewGroup, findChildViewById returns
    // null at once and the description id is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.checkupDescription;
      Text16Left checkupDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkupDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.checkupHeading;
      Text20Left checkupHeading = ViewBindings.findChildViewById(rootView, id);
      if (checkupHeading == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.needsActionIcon;
      ImageView needsActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (needsActionIcon == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout securityCheckupListItem = (RelativeLayout) rootView;

      return new SecurityCheckupListItemBinding((RelativeLayout) rootView, checkupDescription,
          checkupHeading, divider, needsActionIcon, securityCheckupListItem);
    }
    // Reached only through a break, so id is always the id of a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
