/*
 * Binds the error list item layout to its icon and secondary text, so a caller can show an error
 * row without searching the tree again. An instance comes either from inflate, which builds the
 * view from the layout resource and calls bind, or from bind applied directly to an existing view.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class BuyNowPayLaterViewItemErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView errorIcon;

  public final Text14SecondaryLeft errorText;

  private BuyNowPayLaterViewItemErrorBinding(ConstraintLayout rootView,
      ImageView errorIcon, Text14SecondaryLeft errorText) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterViewItemErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so passing true with a null parent fails at the later addView.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children must exist below rootView. viewId tracks the id being searched, so the
   * NullPointerException names errorIcon or errorText, whichever was missing first. The root cast
   * runs only after both are found.
   */
  public static BuyNowPayLaterViewItemErrorBinding bind(View rootView) {
    int viewId;
    viewId = AppResources.ViewIds.errorIcon;
    ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (errorIcon != null) {
      viewId = AppResources.ViewIds.errorText;
      Text14SecondaryLeft errorText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
      if (errorText != null) {
        return new BuyNowPayLaterViewItemErrorBinding((ConstraintLayout) rootView, errorIcon, errorText);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
