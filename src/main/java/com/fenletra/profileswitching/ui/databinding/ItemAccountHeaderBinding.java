/*
 * Binds a list header item whose ConstraintLayout root contains one Text14SecondaryLeft label.
 * inflate creates the view from ResourceIds.layout.item_account_header and hands it to bind. bind
 * checks that the label exists and then builds the holder.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class ItemAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft accountHeader;

  private ItemAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft accountHeader) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the view is added to it below, and only on request.
    View root = inflater.inflate(ResourceIds.layout.item_account_header, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The single required child. A miss leaves id set to accountHeader, and the method exits
      // through the throw below.
      id = ResourceIds.ViewIds.accountHeader;
      Text14SecondaryLeft accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      // Casting the root happens only once the label is found, so a wrong root type shows up as
      // ClassCastException here.
      return new ItemAccountHeaderBinding((ConstraintLayout) rootView, accountHeader);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
