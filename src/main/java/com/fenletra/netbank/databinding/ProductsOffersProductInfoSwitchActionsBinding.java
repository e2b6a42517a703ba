/*
 * Holds typed references to the views of the products_offers_product_info_switch_actions layout: a
 * ConstraintLayout root and its two action buttons. Callers can use either inflate overload, both
 * of which end in bind, or call bind directly on a view they already have. bind looks up each
 * button by id and throws if either is absent, so a returned binding has non-null button fields.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultAltCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class ProductsOffersProductInfoSwitchActionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionDefaultAltCenter defaultButton;

  public final ButtonActionEmphasisCenter emphasisButton;

  /**
   * Refers to the same object as the root, because bind casts rootView itself instead of searching
   * its children.
   */
  public final ConstraintLayout switchButtonContainer;

  public static ProductsOffersProductInfoSwitchActionsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductsOffersProductInfoSwitchActionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the next step, so the root is added only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.products_offers_product_info_switch_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ProductsOffersProductInfoSwitchActionsBinding(ConstraintLayout rootView,
      ButtonActionDefaultAltCenter defaultButton,
      ButtonActionEmphasisCenter emphasisButton,
      ConstraintLayout switchButtonContainer) {
    this.rootView = rootView;
    this.defaultButton = defaultButton;
    this.emphasisButton = emphasisButton;
    this.switchButtonContainer = switchButtonContainer;
  }

  public static ProductsOffersProductInfoSwitchActionsBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = ViewIdResources.defaultButton;
      ButtonActionDefaultAltCenter defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = ViewIdResources.emphasisButton;
      ButtonActionEmphasisCenter emphasisButton = ViewBindings.findChildViewById(rootView, id);
      if (emphasisButton == null) {
        break missingId;
      }

      ConstraintLayout switchButtonContainer = (ConstraintLayout) rootView;

      return new ProductsOffersProductInfoSwitchActionsBinding((ConstraintLayout) rootView,
          defaultButton, emphasisButton, switchButtonContainer);
    }
    // Turns the numeric id of the first missing button into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
