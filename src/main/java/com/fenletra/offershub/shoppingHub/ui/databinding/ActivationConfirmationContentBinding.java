/*
 * Binds the views of the activation_confirmation_content layout to typed fields. inflate builds
 * the layout and hands its root to bind, which looks up nine child ids in a fixed order and casts
 * each view to its widget type. At the first id it cannot find, bind throws a NullPointerException
 * naming that id. On success the private constructor stores the root and the nine views, and they
 * stay fixed for the binding's life.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class ActivationConfirmationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallSubtleLeft dealCheckEligibleCards;

  @NonNull
  public final ButtonActionDefaultCenter dealRewards;

  @NonNull
  public final Text14EmphasisLeft dealShopDetail;

  @NonNull
  public final ButtonActionEmphasisCenter dealShopNow;

  @NonNull
  public final Text20EmphasisLeft dealWhatsNext;

  @NonNull
  public final Text14EmphasisLeft textCashback;

  @NonNull
  public final Text14SecondaryLeft textCashbackDetail;

  @NonNull
  public final Text14EmphasisLeft textEligible;

  @NonNull
  public final Text14SecondaryLeft textEligibleCards;

  private ActivationConfirmationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallSubtleLeft dealCheckEligibleCards,
      @NonNull ButtonActionDefaultCenter dealRewards, @NonNull Text14EmphasisLeft dealShopDetail,
      @NonNull ButtonActionEmphasisCenter dealShopNow, @NonNull Text20EmphasisLeft dealWhatsNext,
      @NonNull Text14EmphasisLeft textCashback, @NonNull Text14SecondaryLeft textCashbackDetail,
      @NonNull Text14EmphasisLeft textEligible, @NonNull Text14SecondaryLeft textEligibleCards) {
    this.rootView = rootView;
    this.dealCheckEligibleCards = dealCheckEligibleCards;
    this.dealRewards = dealRewards;
    this.dealShopDetail = dealShopDetail;
    this.dealShopNow = dealShopNow;
    this.dealWhatsNext = dealWhatsNext;
    this.textCashback = textCashback;
    this.textCashbackDetail = textCashbackDetail;
    this.textEligible = textEligible;
    this.textEligibleCards = textEligibleCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container until some
   * container adds it.
   */
  @NonNull
  public static ActivationConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from parent without adding it. Adding is done just below, and only when asked.
    View root = inflater.inflate(R.layout.activation_confirmation_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationConfirmationContentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below. Only a
    // full run of all nine lookups reaches the constructor, and when several views are missing
    // only the first in this order is reported.
    missingId: {
      id = R.id.dealCheckEligibleCards;
      // If a view with this id exists but is another type, the cast throws ClassCastException;
      // only a missing view takes the break.
      ButtonActionSmallSubtleLeft dealCheckEligibleCards = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (dealCheckEligibleCards == null) {
        break missingId;
      }

      id = R.id.dealRewards;
      ButtonActionDefaultCenter dealRewards = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (dealRewards == null) {
        break missingId;
      }

      id = R.id.dealShopDetail;
      Text14EmphasisLeft dealShopDetail = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dealShopDetail == null) {
        break missingId;
      }

      id = R.id.dealShopNow;
      ButtonActionEmphasisCenter dealShopNow = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (dealShopNow == null) {
        break missingId;
      }

      id = R.id.dealWhatsNext;
      Text20EmphasisLeft dealWhatsNext = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dealWhatsNext == null) {
        break missingId;
      }

      id = R.id.textCashback;
      Text14EmphasisLeft textCashback = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textCashback == null) {
        break missingId;
      }

      id = R.id.textCashbackDetail;
      Text14SecondaryLeft textCashbackDetail = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (textCashbackDetail == null) {
        break missingId;
      }

      id = R.id.textEligible;
      Text14EmphasisLeft textEligible = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textEligible == null) {
        break missingId;
      }

      id = R.id.textEligibleCards;
      Text14SecondaryLeft textEligibleCards = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (textEligibleCards == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException, so
      // the layout's root type must stay in step with it.
      return new ActivationConfirmationContentBinding((ConstraintLayout) rootView,
          dealCheckEligibleCards, dealRewards, dealShopDetail, dealShopNow, dealWhatsNext,
          textCashback, textCashbackDetail, textEligible, textEligibleCards);
    }
    // Example: if dealShopNow is absent, id is R.id.dealShopNow, and the message ends in its full
    // resource name of the form package:id/dealShopNow. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
