/*
 * Binds a row with a ConstraintLayout root containing an icon ImageView and a Text16Left text.
 * inflate loads the row from its layout and calls bind. bind finds both children by id, icon
 * first, and returns the binding or throws naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemPageActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemPageActionIcon;

  @NonNull
  public final Text16Left listItemPageActionText;

  @NonNull
  public static ListItemPageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row itself. Attaching is done below, so
    // bind always searches under the row. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_page_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemPageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemPageActionIcon, @NonNull Text16Left listItemPageActionText) {
    this.rootView = rootView;
    this.listItemPageActionIcon = listItemPageActionIcon;
    this.listItemPageActionText = listItemPageActionText;
  }

  @NonNull
  public static ListItemPageActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Example: if both the icon and the text are absent, the icon check breaks first, so the
    // message names listItemPageActionIcon.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.listItemPageActionIcon;
      ImageView listItemPageActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemPageActionIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemPageActionText;
      Text16Left listItemPageActionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemPageActionText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ListItemPageActionBinding((ConstraintLayout) rootView, listItemPageActionIcon,
          listItemPageActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
