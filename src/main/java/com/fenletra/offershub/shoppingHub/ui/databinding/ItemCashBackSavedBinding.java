/*
 * Binds the item_cash_back_saved layout, whose root is a FrameLayout, to three required children:
 * an amount text, an info text and an icon image. Both inflate overloads inflate without attaching
 * and then call bind. bind searches for each child by id in turn and returns a binding only if all
 * three are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.textstyle.Text16DarkStaticLeft;
import com.fenletra.honeycomb.textstyle.Text32EmphasisDarkStaticLeft;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ItemCashBackSavedBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Text32EmphasisDarkStaticLeft amountTextView;

  public final Text16DarkStaticLeft infoTextView;

  public final ImageView rewardsIconImageView;

  private ItemCashBackSavedBinding(FrameLayout rootView,
      Text32EmphasisDarkStaticLeft amountTextView,
      Text16DarkStaticLeft infoTextView, ImageView rewardsIconImageView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.infoTextView = infoTextView;
    this.rewardsIconImageView = rewardsIconImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCashBackSavedBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemCashBackSavedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingHubResources.layout.item_cash_back_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCashBackSavedBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.amountTextView;
      // findChildViewById searches beneath rootView. The cast assumes the layout declares this id
      // on a Text32EmphasisDarkStaticLeft; a view of another type would throw ClassCastException
      // here rather than the missing-view error.
      Text32EmphasisDarkStaticLeft amountTextView = (Text32EmphasisDarkStaticLeft) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.infoTextView;
      Text16DarkStaticLeft infoTextView = (Text16DarkStaticLeft) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.rewardsIconImageView;
      ImageView rewardsIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsIconImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast requires the layout root to be
      // a FrameLayout.
      return new ItemCashBackSavedBinding((FrameLayout) rootView, amountTextView, infoTextView,
          rewardsIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
