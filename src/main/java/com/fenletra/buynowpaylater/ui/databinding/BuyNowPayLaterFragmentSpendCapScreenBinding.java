/*
 * Binds the spend cap screen layout, whose root is a ConstraintLayout, to eighteen typed child
 * views: slider parts, texts, buttons, a switch, an icon, three guidelines and a toolbar. inflate
 * builds the tree from the layout resource and hands the root to bind. bind looks up each child by
 * id in a fixed order and passes all of them, with the root, to the private constructor. Every
 * field is final and set only there, so callers read the views straight from the public fields
 * after binding. Any absent child makes bind throw, so no partly filled instance can exist.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.potentialhoneycomb.slider.SliderWithAccessibility;

public final class BuyNowPayLaterFragmentSpendCapScreenBinding
    implements ViewBinding {
  /**
   * Returned by getRoot; its only source is the cast of the root in bind.
   */
  private final ConstraintLayout rootView;

  public final ButtonActionSmallSubtleLeft changeLimitButton;

  public final Text24Left currentSliderValue;

  /**
   * The guidelines are required like any other view, so removing one from the layout makes bind
   * throw even though it only positions other views.
   */
  public final Guideline guidelineActionButtonStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ButtonActionEmphasisCenter setSpendCapButton;

  public final SliderWithAccessibility slider;

  public final ConstraintLayout sliderCard;

  public final Text14Left sliderMaxValue;

  public final Text14Left sliderMinValue;

  public final Text16EmphasisLeft sliderTitle;

  public final Text14Left spendCapDescription;

  public final ImageView spendCapIcon;

  /**
   * Found by its own id lookup among the root's children, unlike the root itself, which is held in
   * rootView.
   */
  public final ConstraintLayout spendCapRootLayout;

  public final Switch spendCapSwitch;

  public final Text20EmphasisLeft spendCapTitle;

  public final Text14Left spendLimitInfo;

  public final Toolbar toolbar;

  public static BuyNowPayLaterFragmentSpendCapScreenBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the root passed to bind is the layout's
   * own root and never the parent. addView attaches only when asked, and a true flag with a null
   * parent throws.
   */
  public static BuyNowPayLaterFragmentSpendCapScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(
        AppResources.layout.buy_now_pay_later_fragment_spend_cap_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSpendCapScreenBinding(ConstraintLayout rootView,
      ButtonActionSmallSubtleLeft changeLimitButton,
      Text24Left currentSliderValue,
      Guideline guidelineActionButtonStart, Guideline guidelineEnd,
      Guideline guidelineStart, ButtonActionEmphasisCenter setSpendCapButton,
      SliderWithAccessibility slider, ConstraintLayout sliderCard,
      Text14Left sliderMaxValue, Text14Left sliderMinValue,
      Text16EmphasisLeft sliderTitle,
      Text14Left spendCapDescription, ImageView spendCapIcon,
      ConstraintLayout spendCapRootLayout, Switch spendCapSwitch,
      Text20EmphasisLeft spendCapTitle, Text14Left spendLimitInfo,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.changeLimitButton = changeLimitButton;
    this.currentSliderValue = currentSliderValue;
    this.guidelineActionButtonStart = guidelineActionButtonStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.setSpendCapButton = setSpendCapButton;
    this.slider = slider;
    this.sliderCard = sliderCard;
    this.sliderMaxValue = sliderMaxValue;
    this.sliderMinValue = sliderMinValue;
    this.sliderTitle = sliderTitle;
    this.spendCapDescription = spendCapDescription;
    this.spendCapIcon = spendCapIcon;
    this.spendCapRootLayout = spendCapRootLayout;
    this.spendCapSwitch = spendCapSwitch;
    this.spendCapTitle = spendCapTitle;
    this.spendLimitInfo = spendLimitInfo;
    this.toolbar = toolbar;
  }

  /**
   * Eighteen lookups run in the order of the constructor parameters, and the first that returns
   * null ends the block with id still pointing at it. For example, if every view up to slider is
   * present but sliderCard is missing, eight lookups run and the message names sliderCard, while
   * the ten after it are skipped.
   */
  public static BuyNowPayLaterFragmentSpendCapScreenBinding bind(View rootView) {
    // The id last looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.changeLimitButton;
      ButtonActionSmallSubtleLeft changeLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLimitButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.currentSliderValue;
      Text24Left currentSliderValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSliderValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineActionButtonStart;
      Guideline guidelineActionButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineActionButtonStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.setSpendCapButton;
      ButtonActionEmphasisCenter setSpendCapButton = ViewBindings.findChildViewById(rootView, id);
      if (setSpendCapButton == null) {
        break missingId;
      }

      // The lookup returns whatever type the variable asks for. If the id belongs to a view of
      // another class, this assignment throws ClassCastException instead of breaking to the error.
      id = AppResources.ViewIds.slider;
      SliderWithAccessibility slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sliderCard;
      ConstraintLayout sliderCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sliderMaxValue;
      Text14Left sliderMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderMaxValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sliderMinValue;
      Text14Left sliderMinValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderMinValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sliderTitle;
      Text16EmphasisLeft sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendCapDescription;
      Text14Left spendCapDescription = ViewBindings.findChildViewById(rootView, id);
      if (spendCapDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendCapIcon;
      ImageView spendCapIcon = ViewBindings.findChildViewById(rootView, id);
      if (spendCapIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendCapRootLayout;
      ConstraintLayout spendCapRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (spendCapRootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendCapSwitch;
      // Switch here is the honeycomb selection Switch imported above, not the platform widget.
      Switch spendCapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (spendCapSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendCapTitle;
      Text20EmphasisLeft spendCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendCapTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendLimitInfo;
      Text14Left spendLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitInfo == null) {
        break missingId;
      }

      // This uses the same toolbar id constant as the other screen bindings, so this layout must
      // give its Toolbar that id too.
      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new BuyNowPayLaterFragmentSpendCapScreenBinding((ConstraintLayout) rootView,
          changeLimitButton, currentSliderValue, guidelineActionButtonStart, guidelineEnd, guidelineStart,
          setSpendCapButton, slider, sliderCard, sliderMaxValue, sliderMinValue, sliderTitle,
          spendCapDescription, spendCapIcon, spendCapRootLayout, spendCapSwitch, spendCapTitle,
          spendLimitInfo, toolbar);
    }
    // Reached only by a break; getResourceName turns the stored id into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
