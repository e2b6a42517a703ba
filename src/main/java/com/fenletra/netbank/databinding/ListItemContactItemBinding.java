/*
 * Binds the contact list item layout, whose LinearLayout root holds two TextViews,
 * contactIdentifier and contactType. inflate inflates the layout detached, adds it to the parent
 * only when asked, then calls bind. bind finds both children or throws a NullPointerException
 * naming the first absent one.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactIdentifier;

  @NonNull
  public final TextView contactType;

  private ListItemContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactIdentifier, @NonNull TextView contactType) {
    this.rootView = rootView;
    this.contactIdentifier = contactIdentifier;
    this.contactType = contactType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // contactIdentifier is searched first, so if both views are absent the message names
    // contactIdentifier.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.contactIdentifier;
      TextView contactIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (contactIdentifier == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.contactType;
      TextView contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-LinearLayout root therefore
      // throws ClassCastException only when the layout has both views.
      return new ListItemContactItemBinding((LinearLayout) rootView, contactIdentifier, contactType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
