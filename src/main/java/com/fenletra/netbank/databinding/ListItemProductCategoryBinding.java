/*
 * Binds a product category row. Its RelativeLayout root holds a link icon, an offers badge, a
 * category icon, a name and a strap line text, and the root itself is exposed again as
 * productCategoryLayout. inflate loads the row from its layout and calls bind. bind resolves five
 * children by id in a fixed order, and the constructor runs only once all of them are found.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemProductCategoryBinding implements ViewBinding {
  /**
   * Same view as productCategoryLayout; both fields are set from the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView linkIcon;

  @NonNull
  public final TextView offersBadge;

  @NonNull
  public final ImageView productCategoryIcon;

  /**
   * Taken from the root rather than looked up, so it is present whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout productCategoryLayout;

  @NonNull
  public final Text16Left productCategoryName;

  @NonNull
  public final Text14Left productCategoryStrapLine;

  @NonNull
  public static ListItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row rather than parent because attachToRoot is false; parent only supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_product_category, parent, false);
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

  private ListItemProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView linkIcon, @NonNull TextView offersBadge,
      @NonNull ImageView productCategoryIcon, @NonNull RelativeLayout productCategoryLayout,
      @NonNull Text16Left productCategoryName, @NonNull Text14Left productCategoryStrapLine) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.offersBadge = offersBadge;
    this.productCategoryIcon = productCategoryIcon;
    this.productCategoryLayout = productCategoryLayout;
    this.productCategoryName = productCategoryName;
    this.productCategoryStrapLine = productCategoryStrapLine;
  }

  @NonNull
  public static ListItemProductCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup fills id before its search, so a break leaves id at the missing view's id.
    // Example: if offers_badge and product_category_strap_line are both absent, the badge's check
    // fails first and its name is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.link_icon;
      AppCompatImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.offers_badge;
      TextView offersBadge = ViewBindings.findChildViewById(rootView, id);
      if (offersBadge == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_icon;
      ImageView productCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryIcon == null) {
        break missingId;
      }

      // Not searched, and id is left unchanged. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups but before the name and strap line
      // are searched.
      RelativeLayout productCategoryLayout = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.product_category_name;
      Text16Left productCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_strap_line;
      Text14Left productCategoryStrapLine = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryStrapLine == null) {
        break missingId;
      }

      return new ListItemProductCategoryBinding((RelativeLayout) rootView, linkIcon, offersBadge,
          productCategoryIcon, productCategoryLayout, productCategoryName, productCategoryStrapLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
