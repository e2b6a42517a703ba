/*
 * Binds the product info card: a product name, a details text and a more-info button inside a card
 * root that is also exposed as rootLayout. inflate builds the views from the layout resource and
 * passes them to bind. bind checks the three children in order and throws, naming the first one
 * missing. The root is cast from the view passed in rather than looked up.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutProductInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text16Left details;

  @NonNull
  public final ButtonActionSubtleLeft moreInfoBtn;

  @NonNull
  public final Text16EmphasisLeft productName;

  @NonNull
  public final CardView rootLayout;

  private LayoutProductInfoBinding(@NonNull CardView rootView, @NonNull Text16Left details,
      @NonNull ButtonActionSubtleLeft moreInfoBtn, @NonNull Text16EmphasisLeft productName,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.details = details;
    this.moreInfoBtn = moreInfoBtn;
    this.productName = productName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the card without attaching it. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(AppResources.layout.layout_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Children are checked as details, moreInfoBtn, productName. If details is found but
    // moreInfoBtn is not, id holds moreInfoBtn's id and productName is never looked up.
    missingId: {
      id = AppResources.ViewIds.details;
      Text16Left details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreInfoBtn;
      ButtonActionSubtleLeft moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.productName;
      Text16EmphasisLeft productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it cannot be missing. A root that is not a CardView
      // fails with a ClassCastException, and only after all three children are found.
      CardView rootLayout = (CardView) rootView;

      return new LayoutProductInfoBinding((CardView) rootView, details, moreInfoBtn, productName,
          rootLayout);
    }
    // Reached only through a break; the numeric id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
