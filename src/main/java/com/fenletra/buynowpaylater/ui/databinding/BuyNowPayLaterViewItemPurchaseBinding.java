/*
 * Gives typed access to the purchase item: the amount, header, body and overdue labels, a category
 * icon and a divider, plus the guidelines and bottom space inside the ConstraintLayout. Both
 * inflate overloads hand the inflated layout to bind. bind looks up nine children by ID in a fixed
 * order and reuses the root itself as container. It builds the binding only when every lookup
 * succeeds and otherwise throws with the first missing ID.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class BuyNowPayLaterViewItemPurchaseBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisRight amountLabel;

  @NonNull
  public final Text12SecondaryLeft bodyLabel;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * This is not a child view: bind assigns the cast root here, so container and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14SecondaryLeft headerLabel;

  /**
   * The guidelines and the space are bound and required like the visible views, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Text12SecondaryLeft overdueLabel;

  @NonNull
  public final Guideline rightGuideline;

  private BuyNowPayLaterViewItemPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisRight amountLabel, @NonNull Text12SecondaryLeft bodyLabel,
      @NonNull Space bottomSpace, @NonNull ImageView categoryIcon,
      @NonNull ConstraintLayout container, @NonNull Divider divider,
      @NonNull Text14SecondaryLeft headerLabel, @NonNull Guideline leftGuideline,
      @NonNull Text12SecondaryLeft overdueLabel, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.bodyLabel = bodyLabel;
    this.bottomSpace = bottomSpace;
    this.categoryIcon = categoryIcon;
    this.container = container;
    this.divider = divider;
    this.headerLabel = headerLabel;
    this.leftGuideline = leftGuideline;
    this.overdueLabel = overdueLabel;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. addView attaches the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, with id still naming that view. Example: if
    // bodyLabel resolves but bottomSpace does not, the exception names R.id.bottomSpace, and
    // categoryIcon and the views after it are never searched.
    missingId: {
      id = R.id.amountLabel;
      Text14EmphasisRight amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.bodyLabel;
      Text12SecondaryLeft bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // This cast sits between the categoryIcon and divider lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after four lookups have passed,
      // rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      Text14SecondaryLeft headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.overdueLabel;
      Text12SecondaryLeft overdueLabel = ViewBindings.findChildViewById(rootView, id);
      if (overdueLabel == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemPurchaseBinding((ConstraintLayout) rootView, amountLabel,
          bodyLabel, bottomSpace, categoryIcon, container, divider, headerLabel, leftGuideline,
          overdueLabel, rightGuideline);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
