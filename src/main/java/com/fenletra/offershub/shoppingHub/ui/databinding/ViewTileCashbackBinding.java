/*
 * Binds the view_tile_cashback layout, rooted in a ConstraintLayout, to its one required child, a
 * cashback amount text view. The inflate overloads inflate unattached, optionally add the view to
 * a parent, then call bind. bind returns the binding if the child is found and otherwise throws a
 * NullPointerException naming its id.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ViewTileCashbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft cashbackAmountTextView;

  private ViewTileCashbackBinding(ConstraintLayout rootView,
      Text14SecondaryLeft cashbackAmountTextView) {
    this.rootView = rootView;
    this.cashbackAmountTextView = cashbackAmountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
    return rootView;
  }

  public static ViewTileCashbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileCashbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingHubResources.layout.view_tile_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileCashbackBinding bind(View rootView) {
    int id;
    // To add another required child, repeat the assign-id, find and null-check steps inside this
    // block before the return, so a failure still reports the right id.
    missingId: {
      id = ViewIdentifiers.cashbackAmountTextView;
      Text14SecondaryLeft cashbackAmountTextView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountTextView == null) {
        break missingId;
      }

      return new ViewTileCashbackBinding((ConstraintLayout) rootView, cashbackAmountTextView);
    }
    // Reached only when cashbackAmountTextView is absent, since that is the single break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
