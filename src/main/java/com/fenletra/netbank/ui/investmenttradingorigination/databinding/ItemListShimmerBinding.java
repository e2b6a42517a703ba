/*
 * Binds the loading-placeholder list row. It inflates item_list_shimmer or accepts an existing
 * root, finds one round image placeholder and two text placeholders, and holds them with the
 * PlaceholderContainer root. Both inflate paths go through bind, so any binding returned has all
 * three fields non-null.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemListShimmerBinding implements ViewBinding {
  private final PlaceholderContainer rootView;

  public final PlaceholderImageRound imageShimmer;

  public final PlaceholderText listHeaderShimmer;

  public final PlaceholderText listSubheadingShimmer;

  private ItemListShimmerBinding(PlaceholderContainer rootView,
      PlaceholderImageRound imageShimmer, PlaceholderText listHeaderShimmer,
      PlaceholderText listSubheadingShimmer) {
    this.rootView = rootView;
    this.imageShimmer = imageShimmer;
    this.listHeaderShimmer = listHeaderShimmer;
    this.listSubheadingShimmer = listSubheadingShimmer;
  }

  @Override
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  public static ItemListShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root and not parent. attachToParent then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListShimmerBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed, so the
    // exception reports the first missing placeholder in lookup order.
    missingId: {
      id = R.id.image_shimmer;
      PlaceholderImageRound imageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.list_header_shimmer;
      PlaceholderText listHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderShimmer == null) {
        break missingId;
      }

      id = R.id.list_subheading_shimmer;
      PlaceholderText listSubheadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (listSubheadingShimmer == null) {
        break missingId;
      }

      // The root is cast to PlaceholderContainer. If the layout's root is another type, this line
      // throws ClassCastException.
      return new ItemListShimmerBinding((PlaceholderContainer) rootView, imageShimmer,
          listHeaderShimmer, listSubheadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
