/*
 * Binds the repayments empty-state layout, exposing two ImageViews (image and imageInfo) and two
 * secondary text views (label and reminder) under a ConstraintLayout root. inflate creates the
 * layout and delegates to bind. bind resolves the four children in declaration order and throws if
 * any is absent, so a successful binding always holds all four.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class BuyNowPayLaterViewItemRepaymentsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final Text14SecondaryLeft label;

  @NonNull
  public final Text14SecondaryLeft reminder;

  private BuyNowPayLaterViewItemRepaymentsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageInfo, @NonNull Text14SecondaryLeft label,
      @NonNull Text14SecondaryLeft reminder) {
    this.rootView = rootView;
    this.image = image;
    this.imageInfo = imageInfo;
    this.label = label;
    this.reminder = reminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone form: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the method gets the layout root back; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_repayments_empty_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The lookup order is image, imageInfo, label, reminder. If imageInfo and reminder are both
    // missing, the exit happens at imageInfo, so the message names imageInfo and reminder is never
    // checked.
    missingId: {
      id = AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      Text14SecondaryLeft label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reminder;
      Text14SecondaryLeft reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new BuyNowPayLaterViewItemRepaymentsEmptyStateBinding((ConstraintLayout) rootView,
          image, imageInfo, label, reminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
