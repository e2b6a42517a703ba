/*
 * Binds the ten views of the home_seeker_calculator_tile_view layout to typed final fields: a
 * card, two constraint layouts, a call-to-action text and six styled text views. As in the item
 * binding, inflate adds the layout's views directly into the given parent and binds that parent,
 * so getRoot returns the parent. bind looks the views up in a fixed order. It either returns a
 * binding holding all ten or throws a NullPointerException naming the first absent one.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSeekerCalculatorTileViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Text16ActionLeft calculatorCta;

  @NonNull
  public final CardView homeSeekerCalculationsTile;

  @NonNull
  public final ConstraintLayout homeSeekerContent;

  @NonNull
  public final ConstraintLayout homeSeekerLayout;

  @NonNull
  public final Text20EmphasisLeft seekerAutoSave;

  @NonNull
  public final Text14SecondaryLeft seekerCalculatorDescription;

  @NonNull
  public final Text16EmphasisLeft seekerCalculatorTitle;

  @NonNull
  public final Text12SecondaryLeft seekerComplianceTitle;

  @NonNull
  public final Text16EmphasisLeft seekerRepaymentFrequency;

  /**
   * A separate view of the same class as seekerRepaymentFrequency; both ids must exist for bind to
   * succeed.
   */
  @NonNull
  public final Text16EmphasisLeft seekerRepaymentFrequencyLargeText;

  private HomeSeekerCalculatorTileViewBinding(@NonNull View rootView,
      @NonNull Text16ActionLeft calculatorCta,
      @NonNull CardView homeSeekerCalculationsTile,
      @NonNull ConstraintLayout homeSeekerContent,
      @NonNull ConstraintLayout homeSeekerLayout,
      @NonNull Text20EmphasisLeft seekerAutoSave,
      @NonNull Text14SecondaryLeft seekerCalculatorDescription,
      @NonNull Text16EmphasisLeft seekerCalculatorTitle,
      @NonNull Text12SecondaryLeft seekerComplianceTitle,
      @NonNull Text16EmphasisLeft seekerRepaymentFrequency,
      @NonNull Text16EmphasisLeft seekerRepaymentFrequencyLargeText) {
    this.rootView = rootView;
    this.calculatorCta = calculatorCta;
    this.homeSeekerCalculationsTile = homeSeekerCalculationsTile;
    this.homeSeekerContent = homeSeekerContent;
    this.homeSeekerLayout = homeSeekerLayout;
    this.seekerAutoSave = seekerAutoSave;
    this.seekerCalculatorDescription = seekerCalculatorDescription;
    this.seekerCalculatorTitle = seekerCalculatorTitle;
    this.seekerComplianceTitle = seekerComplianceTitle;
    this.seekerRepaymentFrequency = seekerRepaymentFrequency;
    this.seekerRepaymentFrequencyLargeText = seekerRepaymentFrequencyLargeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeekerCalculatorTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null since the layout's views go straight into it; the check throws
    // NullPointerException with message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is not kept because bind reads the new children out of
    // parent.
    inflater.inflate(AppResources.layout.home_seeker_calculator_tile_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeSeekerCalculatorTileViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, each storing its id first. On the first null, the break
    // leaves id pointing at that view, and no later view is searched.
    missingId: {
      id = AppResources.id.calculatorCta;
      Text16ActionLeft calculatorCta = (Text16ActionLeft) ViewBindings.findChildViewById(rootView, id);
      if (calculatorCta == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculationsTile;
      CardView homeSeekerCalculationsTile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculationsTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerContent;
      ConstraintLayout homeSeekerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerContent == null) {
        break missingId;
      }

      // homeSeekerContent and homeSeekerLayout are separate ids and each must be found on its own.
      // Both are cast to ConstraintLayout, so a view of another class there throws
      // ClassCastException rather than the missing-view error.
      id = AppResources.id.homeSeekerLayout;
      ConstraintLayout homeSeekerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerLayout == null) {
        break missingId;
      }

      id = AppResources.id.seekerAutoSave;
      Text20EmphasisLeft seekerAutoSave = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerAutoSave == null) {
        break missingId;
      }

      id = AppResources.id.seekerCalculatorDescription;
      Text14SecondaryLeft seekerCalculatorDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerCalculatorDescription == null) {
        break missingId;
      }

      id = AppResources.id.seekerCalculatorTitle;
      Text16EmphasisLeft seekerCalculatorTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerCalculatorTitle == null) {
        break missingId;
      }

      id = AppResources.id.seekerComplianceTitle;
      Text12SecondaryLeft seekerComplianceTitle = (Text12SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerComplianceTitle == null) {
        break missingId;
      }

      id = AppResources.id.seekerRepaymentFrequency;
      Text16EmphasisLeft seekerRepaymentFrequency = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerRepaymentFrequency == null) {
        break missingId;
      }

      id = AppResources.id.seekerRepaymentFrequencyLargeText;
      Text16EmphasisLeft seekerRepaymentFrequencyLargeText = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (seekerRepaymentFrequencyLargeText == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike the placeholder bindings any View type is accepted as
      // root.
      return new HomeSeekerCalculatorTileViewBinding(rootView, calculatorCta,
          homeSeekerCalculationsTile, homeSeekerContent, homeSeekerLayout, seekerAutoSave,
          seekerCalculatorDescription, seekerCalculatorTitle, seekerComplianceTitle,
          seekerRepaymentFrequency, seekerRepaymentFrequencyLargeText);
    }
    // Example: a root lacking only seekerRepaymentFrequencyLargeText passes nine lookups, then
    // breaks with id set to that id, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
