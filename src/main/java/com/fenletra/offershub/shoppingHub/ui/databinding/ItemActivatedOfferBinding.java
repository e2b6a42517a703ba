/*
 * Binds the item_activated_offer layout, rooted in a CardView, to typed references for its five
 * required child views. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds. A missing child
 * stops the lookups at the first gap and raises a NullPointerException naming that view's
 * resource.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.widget.CircularImageView;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ItemActivatedOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to CardView only
   * after all children are found, so a root of another type fails with ClassCastException at that
   * point.
   */
  private final CardView rootView;

  public final Text14SecondaryRight expiryDate;

  public final Text14EmphasisLeft headlineTextView;

  public final Text14Left labelActivated;

  public final Barrier mainContentBarrier;

  public final CircularImageView merchantIcon;

  private ItemActivatedOfferBinding(CardView rootView,
      Text14SecondaryRight expiryDate, Text14EmphasisLeft headlineTextView,
      Text14Left labelActivated, Barrier mainContentBarrier,
      CircularImageView merchantIcon) {
    this.rootView = rootView;
    this.expiryDate = expiryDate;
    this.headlineTextView = headlineTextView;
    this.labelActivated = labelActivated;
    this.mainContentBarrier = mainContentBarrier;
    this.merchantIcon = merchantIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemActivatedOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActivatedOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout's own root rather than
    // the parent. Attaching happens separately below, which keeps root as the view bind expects.
    View root = inflater.inflate(ShoppingHubResources.layout.item_activated_offer, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivatedOfferBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching. When a break leaves this block, id still holds the
    // id of the view that was not found, and the code after the block reports that one.
    missingId: {
      id = ViewIdentifiers.expiryDate;
      Text14SecondaryRight expiryDate = (Text14SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = ViewIdentifiers.headlineTextView;
      Text14EmphasisLeft headlineTextView = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.labelActivated;
      Text14Left labelActivated = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (labelActivated == null) {
        break missingId;
      }

      id = ViewIdentifiers.mainContentBarrier;
      Barrier mainContentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (mainContentBarrier == null) {
        break missingId;
      }

      id = ViewIdentifiers.merchantIcon;
      CircularImageView merchantIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (merchantIcon == null) {
        break missingId;
      }

      return new ItemActivatedOfferBinding((CardView) rootView, expiryDate, headlineTextView,
          labelActivated, mainContentBarrier, merchantIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example,
    // the message gives mainContentBarrier's name when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
