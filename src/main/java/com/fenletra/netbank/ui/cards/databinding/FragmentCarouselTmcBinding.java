/*
 * Maps the fragment_carousel_tmc layout onto typed view fields, including two nested
 * ConstraintLayouts, a Barrier, two images and several text views. inflate builds the tree and
 * passes its root to bind, which resolves eleven children in a fixed order and throws on the first
 * one that is absent. Only when all of them are found does the private constructor store them,
 * along with the root ConstraintLayout returned by getRoot.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.ui.cards.R;

public final class FragmentCarouselTmcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisCenter accountNameTmc;

  @NonNull
  public final ConstraintLayout activeCardLayout;

  @NonNull
  public final Text14Center availableFundsAmountTmc;

  @NonNull
  public final Barrier cardBottomBarrier;

  @NonNull
  public final Text14SecondaryRight cardComingText;

  @NonNull
  public final Text14EmphasisLeft cardNameText;

  @NonNull
  public final Text14Right cardNumberText;

  @NonNull
  public final ImageView cbaDullLogo;

  @NonNull
  public final View inactiveCard;

  @NonNull
  public final ConstraintLayout inactiveCardLayout;

  @NonNull
  public final ImageView patternImage;

  private FragmentCarouselTmcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisCenter accountNameTmc,
      @NonNull ConstraintLayout activeCardLayout,
      @NonNull Text14Center availableFundsAmountTmc, @NonNull Barrier cardBottomBarrier,
      @NonNull Text14SecondaryRight cardComingText, @NonNull Text14EmphasisLeft cardNameText,
      @NonNull Text14Right cardNumberText, @NonNull ImageView cbaDullLogo,
      @NonNull View inactiveCard, @NonNull ConstraintLayout inactiveCardLayout,
      @NonNull ImageView patternImage) {
    // Every field is final and set once here, and the binding never swaps views afterward, so a
    // different view tree needs a new bind.
    this.rootView = rootView;
    this.accountNameTmc = accountNameTmc;
    this.activeCardLayout = activeCardLayout;
    this.availableFundsAmountTmc = availableFundsAmountTmc;
    this.cardBottomBarrier = cardBottomBarrier;
    this.cardComingText = cardComingText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cbaDullLogo = cbaDullLogo;
    this.inactiveCard = inactiveCard;
    this.inactiveCardLayout = inactiveCardLayout;
    this.patternImage = patternImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselTmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attaching, so the caller places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselTmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Here parent only provides layout params, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carousel_tmc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselTmcBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that after a break it still names the view that was not
    // found. The label lets every miss share the single throw at the end.
    missingId: {
      id = R.id.account_name_tmc;
      // findChildViewById searches only below rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup; in that case this first lookup already ends the block.
      Text14EmphasisCenter accountNameTmc = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (accountNameTmc == null) {
        break missingId;
      }

      id = R.id.activeCardLayout;
      ConstraintLayout activeCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeCardLayout == null) {
        break missingId;
      }

      id = R.id.available_funds_amount_tmc;
      Text14Center availableFundsAmountTmc = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (availableFundsAmountTmc == null) {
        break missingId;
      }

      id = R.id.card_bottom_barrier;
      Barrier cardBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBarrier == null) {
        break missingId;
      }

      id = R.id.cardComingText;
      Text14SecondaryRight cardComingText = (Text14SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (cardComingText == null) {
        break missingId;
      }

      id = R.id.cardNameText;
      Text14EmphasisLeft cardNameText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      Text14Right cardNumberText = (Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cbaDullLogo;
      ImageView cbaDullLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbaDullLogo == null) {
        break missingId;
      }

      id = R.id.inactiveCard;
      // Looked up without a cast, so any view class carrying this id is accepted. For the other
      // ids, a view of the wrong class fails with ClassCastException instead.
      View inactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCard == null) {
        break missingId;
      }

      id = R.id.inactiveCardLayout;
      ConstraintLayout inactiveCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inactiveCardLayout == null) {
        break missingId;
      }

      id = R.id.patternImage;
      ImageView patternImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (patternImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root itself must be a ConstraintLayout
      // or this cast throws.
      return new FragmentCarouselTmcBinding((ConstraintLayout) rootView, accountNameTmc,
          activeCardLayout, availableFundsAmountTmc, cardBottomBarrier, cardComingText, cardNameText,
          cardNumberText, cbaDullLogo, inactiveCard, inactiveCardLayout, patternImage);
    }
    // getResourceName turns the stored int id into its full resource name. A missing patternImage,
    // for example, reports its package, type and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
