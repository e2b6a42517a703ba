/*
 * Binds the receipt header layout, giving callers its root plus a description text, an icon image
 * and a title text. inflate creates the tree and calls bind. bind resolves the three children in
 * the order description, icon, title and throws on the first one missing. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class BuyNowPayLaterViewItemReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text24EmphasisLeft title;

  private BuyNowPayLaterViewItemReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft description, @NonNull ImageView icon,
      @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for a standalone header, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's own root, which bind searches and
    // casts.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Example: with description and icon present but title absent, the first two lookups pass and
    // id becomes the title ID. The break then skips the constructor, and the exception names
    // title.
    missingId: {
      id = AppResources.ViewIds.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemReceiptHeaderBinding((ConstraintLayout) rootView, description,
          icon, title);
    }
    // The message uses the resource name rather than the raw int, so the log shows which of
    // description, icon or title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
