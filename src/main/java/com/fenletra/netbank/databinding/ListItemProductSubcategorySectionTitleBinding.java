/*
 * Binds a section title row whose RelativeLayout root contains one Text16Left title. inflate loads
 * the row from its layout and calls bind. bind finds that title by id and wraps it with the root,
 * or throws when it is missing.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemProductSubcategorySectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16Left productSubCategorySectionTitle;

  @NonNull
  public static ListItemProductSubcategorySectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductSubcategorySectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row, not the parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_product_subcategory_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemProductSubcategorySectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16Left productSubCategorySectionTitle) {
    this.rootView = rootView;
    this.productSubCategorySectionTitle = productSubCategorySectionTitle;
  }

  @NonNull
  public static ListItemProductSubcategorySectionTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With only one lookup, the only id that can be reported is the section title's. The cast to
    // RelativeLayout happens only once the title is found.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.product_sub_category_section_title;
      Text16Left productSubCategorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productSubCategorySectionTitle == null) {
        break missingId;
      }

      return new ListItemProductSubcategorySectionTitleBinding((RelativeLayout) rootView,
          productSubCategorySectionTitle);
    }
    // Reached only when the lookup returned null. The int id is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
