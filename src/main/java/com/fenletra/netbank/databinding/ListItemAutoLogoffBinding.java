/*
 * Binds the auto-logoff list item layout, whose root is a CheckableRelativeLayout. The layout
 * holds a RadioButton, intervelChecked, and a TextView, intervelValue. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind looks up
 * both children and throws a NullPointerException naming the first absent one.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.CheckableRelativeLayout;

public final class ListItemAutoLogoffBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final RadioButton intervelChecked;

  @NonNull
  public final TextView intervelValue;

  /**
   * Private; bind calls it only after both lookups have returned non-null.
   */
  private ListItemAutoLogoffBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull RadioButton intervelChecked, @NonNull TextView intervelValue) {
    this.rootView = rootView;
    this.intervelChecked = intervelChecked;
    this.intervelValue = intervelValue;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutoLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutoLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root, which is what bind
    // casts. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_auto_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutoLogoffBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // intervel_checked is searched first. If both children are absent, the message names
    // intervel_checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.intervel_checked;
      RadioButton intervelChecked = ViewBindings.findChildViewById(rootView, id);
      if (intervelChecked == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.intervel_value;
      TextView intervelValue = ViewBindings.findChildViewById(rootView, id);
      if (intervelValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CheckableRelativeLayout, for
      // instance if it is a plain RelativeLayout.
      return new ListItemAutoLogoffBinding((CheckableRelativeLayout) rootView, intervelChecked,
          intervelValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
