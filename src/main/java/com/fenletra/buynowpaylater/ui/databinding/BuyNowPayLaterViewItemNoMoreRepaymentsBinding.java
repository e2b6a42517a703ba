/*
 * Gives typed access to the no-more-repayments item: a ConstraintLayout root and its one text
 * child, copy. Both inflate overloads pass the inflated layout to bind, which must find copy by ID
 * before it builds the binding.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryCenter;

public final class BuyNowPayLaterViewItemNoMoreRepaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisSecondaryCenter copy;

  private BuyNowPayLaterViewItemNoMoreRepaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisSecondaryCenter copy) {
    this.rootView = rootView;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreRepaymentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreRepaymentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_no_more_repayments, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMoreRepaymentsBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any break means R.id.copy was missing and the exception always
    // names that ID.
    missingId: {
      id = R.id.copy;
      Text14EmphasisSecondaryCenter copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BuyNowPayLaterViewItemNoMoreRepaymentsBinding((ConstraintLayout) rootView, copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
