/*
 * Binds the fragment_product_sub_category layout, whose FrameLayout root holds one RecyclerView.
 * inflate builds the tree and passes it to bind, which finds the list by id, casts the root to
 * FrameLayout and stores both; a missing list ends in a NullPointerException naming its resource
 * id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentProductSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView productSubCategoryList;

  private FragmentProductSubCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productSubCategoryList) {
    this.rootView = rootView;
    this.productSubCategoryList = productSubCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the layout root is returned; it is added to parent
    // below only on request, and that needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_product_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSubCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.product_sub_category_list;
      RecyclerView productSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (productSubCategoryList == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded; a root that is not a FrameLayout fails the
      // cast here with ClassCastException.
      return new FragmentProductSubCategoryBinding((FrameLayout) rootView, productSubCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
