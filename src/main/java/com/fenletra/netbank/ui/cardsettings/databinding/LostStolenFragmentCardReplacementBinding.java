/*
 * Binds the lost_stolen_fragment_card_replacement layout, a ScrollView root holding eleven
 * required child views: text blocks, an icon, a barrier, a button and a card. inflate builds the
 * view tree and passes it to bind, which looks the children up one at a time in a fixed order and
 * stops at the first absent one. On success every field is non-null and is set once in the private
 * constructor. On failure a NullPointerException reports the resource name of the missing ID.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.cardsettings.R;

public final class LostStolenFragmentCardReplacementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text14Left additionCardInfoSectionFirst;

  /**
   * This is a constraint helper rather than a visible widget, but it is still required, so bind
   * fails if the layout drops it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ButtonActionDefaultCenter confirmAddressButton;

  @NonNull
  public final Text14Left confirmAddressDisclaimerText;

  @NonNull
  public final ImageView confirmAddressIcon;

  @NonNull
  public final Text14Left confirmAddressInfoText;

  @NonNull
  public final Text16Left confirmAddressSubTitle;

  @NonNull
  public final Text24Left confirmAddressText;

  @NonNull
  public final Text14SecondaryLeft confirmAddressTextSubtitle;

  @NonNull
  public final Text24EmphasisLeft confirmAddressTitle;

  /**
   * CardView here is the honeycomb class imported above, not the androidx card view, and the cast
   * in bind depends on the layout using that class.
   */
  @NonNull
  public final CardView updateAddressCard;

  @NonNull
  public static LostStolenFragmentCardReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout file are not applied and
    // nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostStolenFragmentCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; if attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lost_stolen_fragment_card_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostStolenFragmentCardReplacementBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup. For example, if confirmAddressIcon is absent, the four lookups
    // before it succeed, id is left as R.id.confirmAddressIcon, the message names that resource,
    // and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.addition_card_info_section_first;
      // Each cast trusts the layout's view type; a view with the right ID but another class throws
      // ClassCastException instead of the missing-view error.
      Text14Left additionCardInfoSectionFirst = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (additionCardInfoSectionFirst == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.confirmAddressButton;
      ButtonActionDefaultCenter confirmAddressButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressButton == null) {
        break missingId;
      }

      id = R.id.confirmAddressDisclaimerText;
      Text14Left confirmAddressDisclaimerText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDisclaimerText == null) {
        break missingId;
      }

      id = R.id.confirmAddressIcon;
      ImageView confirmAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressIcon == null) {
        break missingId;
      }

      id = R.id.confirmAddressInfoText;
      Text14Left confirmAddressInfoText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressInfoText == null) {
        break missingId;
      }

      id = R.id.confirmAddressSubTitle;
      Text16Left confirmAddressSubTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressSubTitle == null) {
        break missingId;
      }

      id = R.id.confirmAddressText;
      Text24Left confirmAddressText = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressText == null) {
        break missingId;
      }

      id = R.id.confirmAddressTextSubtitle;
      Text14SecondaryLeft confirmAddressTextSubtitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressTextSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmAddressTitle;
      Text24EmphasisLeft confirmAddressTitle = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressTitle == null) {
        break missingId;
      }

      id = R.id.updateAddressCard;
      CardView updateAddressCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCard == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; four of them are Text14Left
      // views, so swapping any two would still compile but bind the wrong views.
      return new LostStolenFragmentCardReplacementBinding((ScrollView) rootView,
          additionCardInfoSectionFirst, bottomBarrier, confirmAddressButton,
          confirmAddressDisclaimerText, confirmAddressIcon, confirmAddressInfoText,
          confirmAddressSubTitle, confirmAddressText, confirmAddressTextSubtitle,
          confirmAddressTitle, updateAddressCard);
    }
    // This is reached only through a break, so id always holds a real lookup ID here and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LostStolenFragmentCardReplacementBinding(@NonNull ScrollView rootView,
      @NonNull Text14Left additionCardInfoSectionFirst, @NonNull Barrier bottomBarrier,
      @NonNull ButtonActionDefaultCenter confirmAddressButton,
      @NonNull Text14Left confirmAddressDisclaimerText, @NonNull ImageView confirmAddressIcon,
      @NonNull Text14Left confirmAddressInfoText, @NonNull Text16Left confirmAddressSubTitle,
      @NonNull Text24Left confirmAddressText,
      @NonNull Text14SecondaryLeft confirmAddressTextSubtitle,
      @NonNull Text24EmphasisLeft confirmAddressTitle, @NonNull CardView updateAddressCard) {
    this.rootView = rootView;
    this.additionCardInfoSectionFirst = additionCardInfoSectionFirst;
    this.bottomBarrier = bottomBarrier;
    this.confirmAddressButton = confirmAddressButton;
    this.confirmAddressDisclaimerText = confirmAddressDisclaimerText;
    this.confirmAddressIcon = confirmAddressIcon;
    this.confirmAddressInfoText = confirmAddressInfoText;
    this.confirmAddressSubTitle = confirmAddressSubTitle;
    this.confirmAddressText = confirmAddressText;
    this.confirmAddressTextSubtitle = confirmAddressTextSubtitle;
    this.confirmAddressTitle = confirmAddressTitle;
    this.updateAddressCard = updateAddressCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
