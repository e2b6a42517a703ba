/*
 * Gives typed access to the home saver calculator tile's eleven views: several text styles, a
 * card, two ConstraintLayouts and an image. inflate adds the layout's views into the given parent
 * and binds that parent, so the parent becomes the root. bind checks every child in declaration
 * order and throws on the first absent id, so no field of a built binding is null. The tile looks
 * up its card by the id homeSaverCalculationCard, not homeSaverCalculatorCard, and its description
 * and title text classes differ from the item binding's, so the two layouts are not
 * interchangeable.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSaverCalculatorTileViewBinding implements ViewBinding {
  /**
   * The container bind received, typed as View; on the inflate path, it is the caller's parent.
   */
  private final View rootView;

  public final Text20EmphasisLeft autoSave;

  public final Text16ActionLeft calculatorCta;

  public final Text14SecondaryLeft calculatorDescription;

  public final Text16EmphasisLeft calculatorTitle;

  public final Text12SecondaryLeft complianceTitle;

  public final CardView homeSaverCalculationCard;

  /**
   * One of two ConstraintLayout fields; this one and homeSaverContent have the same type but come
   * from separate ids.
   */
  public final ConstraintLayout homeSaverCalculatorContainer;

  public final ImageView homeSaverCalculatorImage;

  public final ConstraintLayout homeSaverContent;

  /**
   * repaymentFrequency and repaymentFrequencyLargeText are both Text16EmphasisLeft, and each must
   * be present.
   */
  public final Text16EmphasisLeft repaymentFrequency;

  public final Text16EmphasisLeft repaymentFrequencyLargeText;

  private HomeSaverCalculatorTileViewBinding(View rootView,
      Text20EmphasisLeft autoSave, Text16ActionLeft calculatorCta,
      Text14SecondaryLeft calculatorDescription,
      Text16EmphasisLeft calculatorTitle,
      Text12SecondaryLeft complianceTitle, CardView homeSaverCalculationCard,
      ConstraintLayout homeSaverCalculatorContainer,
      ImageView homeSaverCalculatorImage, ConstraintLayout homeSaverContent,
      Text16EmphasisLeft repaymentFrequency,
      Text16EmphasisLeft repaymentFrequencyLargeText) {
    this.rootView = rootView;
    this.autoSave = autoSave;
    this.calculatorCta = calculatorCta;
    this.calculatorDescription = calculatorDescription;
    this.calculatorTitle = calculatorTitle;
    this.complianceTitle = complianceTitle;
    this.homeSaverCalculationCard = homeSaverCalculationCard;
    this.homeSaverCalculatorContainer = homeSaverCalculatorContainer;
    this.homeSaverCalculatorImage = homeSaverCalculatorImage;
    this.homeSaverContent = homeSaverContent;
    this.repaymentFrequency = repaymentFrequency;
    this.repaymentFrequencyLargeText = repaymentFrequencyLargeText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeSaverCalculatorTileViewBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the throw, keeping id on the failed lookup. If only the
    // last child, repaymentFrequencyLargeText, is absent, the ten views already found are dropped
    // and the message names that id.
    missingId: {
      id = AppResources.id.autoSave;
      Text20EmphasisLeft autoSave = ViewBindings.findChildViewById(rootView, id);
      if (autoSave == null) {
        break missingId;
      }

      id = AppResources.id.calculatorCta;
      Text16ActionLeft calculatorCta = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCta == null) {
        break missingId;
      }

      id = AppResources.id.calculatorDescription;
      Text14SecondaryLeft calculatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDescription == null) {
        break missingId;
      }

      id = AppResources.id.calculatorTitle;
      Text16EmphasisLeft calculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitle == null) {
        break missingId;
      }

      id = AppResources.id.complianceTitle;
      Text12SecondaryLeft complianceTitle = ViewBindings.findChildViewById(rootView, id);
      if (complianceTitle == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculationCard;
      CardView homeSaverCalculationCard = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculationCard == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorContainer;
      ConstraintLayout homeSaverCalculatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorContainer == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorImage;
      ImageView homeSaverCalculatorImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorImage == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverContent;
      ConstraintLayout homeSaverContent = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverContent == null) {
        break missingId;
      }

      id = AppResources.id.repaymentFrequency;
      Text16EmphasisLeft repaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (repaymentFrequency == null) {
        break missingId;
      }

      id = AppResources.id.repaymentFrequencyLargeText;
      Text16EmphasisLeft repaymentFrequencyLargeText = ViewBindings.findChildViewById(rootView, id);
      if (repaymentFrequencyLargeText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two ConstraintLayouts, and
      // the three Text16EmphasisLeft views, share types, so swapping any of them would still
      // compile but would bind the wrong views.
      return new HomeSaverCalculatorTileViewBinding(rootView, autoSave, calculatorCta,
          calculatorDescription, calculatorTitle, complianceTitle, homeSaverCalculationCard,
          homeSaverCalculatorContainer, homeSaverCalculatorImage, homeSaverContent,
          repaymentFrequency, repaymentFrequencyLargeText);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeSaverCalculatorTileViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails immediately with the message "parent", because the views must be added
    // to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent so the eleven lookups in bind find them under it.
    inflater.inflate(AppResources.layout.home_saver_calculator_tile_view, parent);
    return bind(parent);
  }
}
