/*
 * Binds the order-item row layout, whose root is a ConstraintLayout, to six typed child fields.
 * inflate inflates the layout and passes the root to bind. bind looks up each child id in order
 * and either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderDetailsOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Right orderItemAmountView;

  @NonNull
  public final LinearLayout orderItemContainer;

  @NonNull
  public final Divider orderItemDivider;

  @NonNull
  public final ImageView orderItemImageView;

  @NonNull
  public final Text16SecondaryLeft orderItemNameView;

  @NonNull
  public final Text14SecondaryLeft orderItemQuantityView;

  private ListItemMerchantOrderDetailsOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Right orderItemAmountView, @NonNull LinearLayout orderItemContainer,
      @NonNull Divider orderItemDivider, @NonNull ImageView orderItemImageView,
      @NonNull Text16SecondaryLeft orderItemNameView,
      @NonNull Text14SecondaryLeft orderItemQuantityView) {
    this.rootView = rootView;
    this.orderItemAmountView = orderItemAmountView;
    this.orderItemContainer = orderItemContainer;
    this.orderItemDivider = orderItemDivider;
    this.orderItemImageView = orderItemImageView;
    this.orderItemNameView = orderItemNameView;
    this.orderItemQuantityView = orderItemQuantityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderDetailsOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.list_item_merchant_order_details_order_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last attempted lookup, so a break leaves it pointing at the
    // missing view. If the amount view is found but orderItemContainer is not, the message names
    // orderItemContainer.
    missingId: {
      id = R.id.orderItemAmountView;
      // Searches below rootView only, and a view of another class under this id fails the
      // assignment cast with ClassCastException.
      Text16Right orderItemAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAmountView == null) {
        break missingId;
      }

      id = R.id.orderItemContainer;
      LinearLayout orderItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderItemContainer == null) {
        break missingId;
      }

      id = R.id.orderItemDivider;
      Divider orderItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderItemDivider == null) {
        break missingId;
      }

      id = R.id.orderItemImageView;
      ImageView orderItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemImageView == null) {
        break missingId;
      }

      id = R.id.orderItemNameView;
      Text16SecondaryLeft orderItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNameView == null) {
        break missingId;
      }

      id = R.id.orderItemQuantityView;
      Text14SecondaryLeft orderItemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantityView == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemMerchantOrderDetailsOrderItemBinding((ConstraintLayout) rootView,
          orderItemAmountView, orderItemContainer, orderItemDivider, orderItemImageView,
          orderItemNameView, orderItemQuantityView);
    }
    // Only reached via break; converts the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
