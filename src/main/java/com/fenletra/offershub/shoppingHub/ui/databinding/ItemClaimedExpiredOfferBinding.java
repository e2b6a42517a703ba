/*
 * Binds the item_claimed_expired_offer layout, rooted in a ConstraintLayout, to four required
 * children: an end date text, a merchant image, a merchant name and a subheading. The inflate
 * overloads produce the view and hand it to bind, and bind can also be called on a view inflated
 * elsewhere. bind checks the children in declaration order and stops at the first absent one, so
 * the exception names only that first id even if several are missing.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.widget.CircularImageView;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ItemClaimedExpiredOfferBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryRight endDateTextView;

  public final CircularImageView merchantImageView;

  public final Text14EmphasisLeft merchantNameTextView;

  public final Text14SecondaryLeft subHeadingTextView;

  private ItemClaimedExpiredOfferBinding(ConstraintLayout rootView,
      Text14SecondaryRight endDateTextView,
      CircularImageView merchantImageView,
      Text14EmphasisLeft merchantNameTextView,
      Text14SecondaryLeft subHeadingTextView) {
    this.rootView = rootView;
    this.endDateTextView = endDateTextView;
    this.merchantImageView = merchantImageView;
    this.merchantNameTextView = merchantNameTextView;
    this.subHeadingTextView = subHeadingTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemClaimedExpiredOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemClaimedExpiredOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. With true, inflate would return
    // parent instead of the new view, and bind would then search the wrong tree.
    View root = inflater.inflate(ShoppingHubResources.layout.item_claimed_expired_offer, parent,
        false);
    if (attachToParent) {
      // Adds the new root as the last child of parent. A null parent with attachToParent true
      // throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClaimedExpiredOfferBinding bind(View rootView) {
    int id;
    // Labelled block used as a single exit for failures: any break jumps to the error reporting
    // after it, while success returns from inside.
    missingId: {
      id = ViewIdentifiers.endDateTextView;
      Text14SecondaryRight endDateTextView = (Text14SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.merchantImageView;
      CircularImageView merchantImageView = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = ViewIdentifiers.merchantNameTextView;
      Text14EmphasisLeft merchantNameTextView = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.subHeadingTextView;
      Text14SecondaryLeft subHeadingTextView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTextView == null) {
        break missingId;
      }

      // The fields are final and set once here, so the binding keeps the view references found at
      // bind time.
      return new ItemClaimedExpiredOfferBinding((ConstraintLayout) rootView, endDateTextView,
          merchantImageView, merchantNameTextView, subHeadingTextView);
    }
    // Example: if endDateTextView and merchantNameTextView were both absent, the first check
    // breaks with id equal to endDateTextView, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
