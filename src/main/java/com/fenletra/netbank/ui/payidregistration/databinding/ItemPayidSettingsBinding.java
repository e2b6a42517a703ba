/*
 * Inflates or wraps a layout whose root is a RelativeLayout and holds an icon, a title and the
 * root itself in public final fields. bind looks up the two children, throws naming the first one
 * missing, and otherwise builds the instance through the private constructor.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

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
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class ItemPayidSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final Text16Left itemTitle;

  /**
   * The same object as rootView, offered under a second name.
   */
  @NonNull
  public final RelativeLayout payIdItem;

  private ItemPayidSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIcon,
      @NonNull Text16Left itemTitle, @NonNull RelativeLayout payIdItem) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.payIdItem = payIdItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayidSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayidSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; attaching follows only if
    // asked.
    View root = inflater.inflate(PayIdRegistrationResources.layout.item_payid_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayidSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return and reaches the exception with id left at the failed lookup.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.itemTitle;
      Text16Left itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Assigned from the root rather than looked up, because findChildViewById searches only
      // descendants and would not return the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout payIdItem = (RelativeLayout) rootView;

      return new ItemPayidSettingsBinding((RelativeLayout) rootView, itemIcon, itemTitle, payIdItem);
    }
    // Only the two child lookups can reach this path; for example, a missing itemIcon is reported
    // and itemTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
