/*
 * Binds the spend-limit screen: inflate builds the view tree and defers to bind, which looks up
 * twenty required children under the ConstraintLayout root. These include a slider with its value
 * and range labels, several text and button views and three guidelines. The private constructor
 * runs only when all twenty are found, so every public field of an instance is non-null and set
 * once. Callers read the fields directly; nothing here changes any view's state.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.potentialhoneycomb.slider.SliderWithAccessibility;

public final class BuyNowPayLaterFragmentSpendLimitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14Left currentBalance;

  public final Text24Left currentLimitValue;

  /**
   * currentSliderValue and currentLimitValue share the Text24Left type, so swapping their ids in
   * the layout would still bind without any cast error.
   */
  public final Text24Left currentSliderValue;

  /**
   * If any of the three guidelines is missing, bind throws just as it does for a visible view.
   */
  public final Guideline guidelineActionButtonStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * The field is typed as SliderWithAccessibility, so the view with id slider must be that class
   * or bind fails with ClassCastException.
   */
  public final SliderWithAccessibility slider;

  /**
   * sliderCard is a nested ConstraintLayout found by id, separate from the root returned by
   * getRoot.
   */
  public final ConstraintLayout sliderCard;

  public final Text16EmphasisLeft sliderLimitTitle;

  public final Text14Left sliderMaxValue;

  public final Text14Left sliderMinValue;

  public final Text14Left spendCapDescription;

  public final ButtonActionSmallSubtleLeft spendCapInfoButton;

  /**
   * spendLimitRootLayout is looked up beneath rootView like any other child, so despite its name
   * it is a different object from the root held in rootView.
   */
  public final ConstraintLayout spendLimitRootLayout;

  public final Text16EmphasisLeft spendLimitTitle;

  public final ButtonActionSmallSubtleLeft termsAndConditionsButton;

  public final Text14Left termsAndConditionsDescription;

  public final Text16EmphasisLeft termsAndConditionsTitle;

  public final Toolbar toolbar;

  public final ButtonActionEmphasisCenter updateSpendLimitButton;

  public static BuyNowPayLaterFragmentSpendLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentSpendLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root, which bind needs; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_spend_limit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Private so that only bind, after every null check, can build an instance; the argument order
   * matches the field order.
   */
  private BuyNowPayLaterFragmentSpendLimitBinding(ConstraintLayout rootView,
      Text14Left currentBalance, Text24Left currentLimitValue,
      Text24Left currentSliderValue, Guideline guidelineActionButtonStart,
      Guideline guidelineEnd, Guideline guidelineStart,
      SliderWithAccessibility slider, ConstraintLayout sliderCard,
      Text16EmphasisLeft sliderLimitTitle, Text14Left sliderMaxValue,
      Text14Left sliderMinValue, Text14Left spendCapDescription,
      ButtonActionSmallSubtleLeft spendCapInfoButton,
      ConstraintLayout spendLimitRootLayout, Text16EmphasisLeft spendLimitTitle,
      ButtonActionSmallSubtleLeft termsAndConditionsButton,
      Text14Left termsAndConditionsDescription,
      Text16EmphasisLeft termsAndConditionsTitle, Toolbar toolbar,
      ButtonActionEmphasisCenter updateSpendLimitButton) {
    this.rootView = rootView;
    this.currentBalance = currentBalance;
    this.currentLimitValue = currentLimitValue;
    this.currentSliderValue = currentSliderValue;
    this.guidelineActionButtonStart = guidelineActionButtonStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.slider = slider;
    this.sliderCard = sliderCard;
    this.sliderLimitTitle = sliderLimitTitle;
    this.sliderMaxValue = sliderMaxValue;
    this.sliderMinValue = sliderMinValue;
    this.spendCapDescription = spendCapDescription;
    this.spendCapInfoButton = spendCapInfoButton;
    this.spendLimitRootLayout = spendLimitRootLayout;
    this.spendLimitTitle = spendLimitTitle;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.toolbar = toolbar;
    this.updateSpendLimitButton = updateSpendLimitButton;
  }

  /**
   * Looks up each child in alphabetical order of field name and stops at the first absent one. The
   * result is either a full binding or a NullPointerException, never a partial one.
   */
  public static BuyNowPayLaterFragmentSpendLimitBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it names the failing
    // view.
    missingId: {
      id = R.id.currentBalance;
      Text14Left currentBalance = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.currentLimitValue;
      Text24Left currentLimitValue = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (currentLimitValue == null) {
        break missingId;
      }

      id = R.id.currentSliderValue;
      Text24Left currentSliderValue = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (currentSliderValue == null) {
        break missingId;
      }

      id = R.id.guidelineActionButtonStart;
      Guideline guidelineActionButtonStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineActionButtonStart == null) {
        break missingId;
      }

      // Example: if the layout lacks guidelineEnd, the first four lookups succeed, id becomes
      // R.id.guidelineEnd, that lookup returns null, and the break skips the other fifteen checks.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.slider;
      // The cast runs before the null check, so a view with id slider of another class throws
      // ClassCastException instead of the missing-view error.
      SliderWithAccessibility slider = (SliderWithAccessibility) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderCard;
      ConstraintLayout sliderCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderCard == null) {
        break missingId;
      }

      id = R.id.sliderLimitTitle;
      Text16EmphasisLeft sliderLimitTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (sliderLimitTitle == null) {
        break missingId;
      }

      id = R.id.sliderMaxValue;
      Text14Left sliderMaxValue = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (sliderMaxValue == null) {
        break missingId;
      }

      id = R.id.sliderMinValue;
      Text14Left sliderMinValue = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (sliderMinValue == null) {
        break missingId;
      }

      id = R.id.spendCapDescription;
      Text14Left spendCapDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (spendCapDescription == null) {
        break missingId;
      }

      id = R.id.spendCapInfoButton;
      ButtonActionSmallSubtleLeft spendCapInfoButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (spendCapInfoButton == null) {
        break missingId;
      }

      id = R.id.spendLimitRootLayout;
      ConstraintLayout spendLimitRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spendLimitRootLayout == null) {
        break missingId;
      }

      id = R.id.spendLimitTitle;
      Text16EmphasisLeft spendLimitTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (spendLimitTitle == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      ButtonActionSmallSubtleLeft termsAndConditionsButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsDescription;
      Text14Left termsAndConditionsDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      Text16EmphasisLeft termsAndConditionsTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      // The toolbar is the nineteenth of the twenty checks, so a missing toolbar is reported only
      // if all earlier views were found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateSpendLimitButton;
      ButtonActionEmphasisCenter updateSpendLimitButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (updateSpendLimitButton == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new BuyNowPayLaterFragmentSpendLimitBinding((ConstraintLayout) rootView, currentBalance,
          currentLimitValue, currentSliderValue, guidelineActionButtonStart, guidelineEnd,
          guidelineStart, slider, sliderCard, sliderLimitTitle, sliderMaxValue, sliderMinValue,
          spendCapDescription, spendCapInfoButton, spendLimitRootLayout, spendLimitTitle,
          termsAndConditionsButton, termsAndConditionsDescription, termsAndConditionsTitle, toolbar,
          updateSpendLimitButton);
    }
    // getResourceName turns the int id back into a package:id/name string, so the message names
    // the view. For example, it ends in id/updateSpendLimitButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
