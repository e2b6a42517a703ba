/*
 * Binds the menu text item layout, a LinearLayout root with one required TextView, to a typed
 * wrapper. inflate creates the view and passes it to bind, which returns the wrapper or throws
 * NullPointerException naming the missing id.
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

public final class ViewMenuTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemText;

  @NonNull
  public static ViewMenuTextItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuTextItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the item's root is returned; if attachToParent is true,
    // parent must be non-null because addView is then called on it.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_menu_text_item, parent, false);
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

  private ViewMenuTextItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemText = menuItemText;
  }

  @NonNull
  public static ViewMenuTextItemBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id is set before the lookup so that the break below leaves it ready for the error
      // message.
      id = NetbankResourceIds.ViewIdResources.menu_item_text;
      final TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root cast runs after the text lookup, so a non-LinearLayout root fails with
      // ClassCastException instead of the missing-view error.
      return new ViewMenuTextItemBinding((LinearLayout) rootView, menuItemText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
