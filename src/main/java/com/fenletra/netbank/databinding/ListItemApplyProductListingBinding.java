/*
 * Binds the product listing item layout into a holder of typed view references. The inflate
 * overloads inflate the layout and can add it to a parent, then pass the root to bind. bind finds
 * the description, image and name children and builds the holder together with the root. The root
 * must be a LinearLayout, and it is returned both by getRoot() and as productLayout. If a child is
 * absent, bind throws a NullPointerException that names that child's resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text20LightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemApplyProductListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text20LightStaticCenter productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final Text24LightStaticCenter productName;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned
   * non-null.
   */
  private ListItemApplyProductListingBinding(@NonNull LinearLayout rootView,
      @NonNull Text20LightStaticCenter productDescription, @NonNull ImageView productImage,
      @NonNull LinearLayout productLayout, @NonNull Text24LightStaticCenter productName) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemApplyProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemApplyProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the item view itself rather than the parent,
    // so bind gets the right root while the parent still supplies layout params. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_apply_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemApplyProductListingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id keeps the last ID tried, so breaking out of this labeled block leaves it holding the
    // missing view's ID for the message below.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.product_description;
      Text20LightStaticCenter productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException if
      // the root is not a LinearLayout, but only after description and image were both found.
      LinearLayout productLayout = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.product_name;
      Text24LightStaticCenter productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new ListItemApplyProductListingBinding((LinearLayout) rootView, productDescription,
          productImage, productLayout, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
