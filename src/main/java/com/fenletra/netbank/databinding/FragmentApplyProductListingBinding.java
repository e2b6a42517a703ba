/*
 * Wraps the product listing layout, a RelativeLayout holding one ListView, and exposes that list
 * as a final field. Both inflate methods end in bind, which throws rather than return a binding
 * without the list.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenletra.netbank.R;

public final class FragmentApplyProductListingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView applyProductListingList;

  private FragmentApplyProductListingBinding(RelativeLayout rootView,
      ListView applyProductListingList) {
    this.rootView = rootView;
    this.applyProductListingList = applyProductListingList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentApplyProductListingBinding inflate(LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentApplyProductListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplyProductListingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.apply_product_listing_list;
      // A view with this id that is not a ListView throws ClassCastException on this assignment
      // instead of reaching the missing-view error.
      ListView applyProductListingList = ViewBindings.findChildViewById(rootView, id);
      if (applyProductListingList == null) {
        break missingId;
      }

      // The layout root itself must be a RelativeLayout for this cast to pass; getRoot then
      // returns it with that type.
      return new FragmentApplyProductListingBinding((RelativeLayout) rootView,
          applyProductListingList);
    }
    // With a single lookup, id here is always the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
