/*
 * Binds the layout of one item row, a LinearLayout root holding a Text16Left title and a Divider,
 * into final fields. Either inflate overload loads the layout and calls bind, which looks up both
 * children by ID and throws a NullPointerException naming the first absent ID, so a returned
 * binding always has both views.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.newtodigital.R;

public final class NewToDigitalTncItemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Left itemTitle;

  @NonNull
  public final Divider topDivider;

  private NewToDigitalTncItemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull Text16Left itemTitle, @NonNull Divider topDivider) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewToDigitalTncItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewToDigitalTncItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the row manually keeps a parent's layout params while leaving
    // attachment to attachToParent; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.new_to_digital_tnc_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewToDigitalTncItemsViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // item_title is checked before top_divider, so if both are absent the message names
      // item_title.
      id = R.id.item_title;
      Text16Left itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      Divider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new NewToDigitalTncItemsViewBinding((LinearLayout) rootView, itemTitle, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
