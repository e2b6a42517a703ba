/*
 * Wraps the address header list-item layout, giving typed access to its LinearLayout root, a title
 * TextView and a divider View. inflate creates the tree and passes it to bind. bind resolves both
 * children before the private constructor runs, so every field of a returned binding is set.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ListItemsAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public static ListItemsAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to the next
    // step, and attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_items_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemsAddressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle, @NonNull View topDivider) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ListItemsAddressHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // topDivider is typed as plain View, so a view of any type with this ID is accepted; only
      // its absence breaks out to the throw.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws a ClassCastException even after both
      // lookups succeed.
      return new ListItemsAddressHeaderBinding((LinearLayout) rootView, itemTitle, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
