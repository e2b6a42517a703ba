/*
 * Holds typed references to the child views of the view_item_super_account_hero layout, whose root
 * is a LinearLayout. inflate() builds the view tree, optionally adds it to a parent, and hands the
 * root to bind(). bind() looks up eleven children by id and builds the binding only when every one
 * is found, otherwise it throws. Callers then reach the views through the public fields and
 * getRoot().
 */
package com.fenletra.essentialsuper.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.customview.AccountNumberAndBsbShareView;
import com.fenletra.essentialsuper.ui.api.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderButtonAction;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewItemSuperAccountHeroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the LinearLayout type rather than a
   * plain View.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind() calls the constructor only
   * after all eleven lookups succeed.
   */
  public final AccountNumberAndBsbShareView accountNumberAndBsbShareView;

  public final Text20EmphasisLeft balanceLabel;

  public final ConstraintLayout balanceLayout;

  public final PlaceholderButtonAction balancePlaceHolder;

  public final Text14Left balanceTitle;

  public final PlaceholderText buttonPlaceHolderPrimary;

  public final PlaceholderText buttonPlaceHolderSecondary;

  public final FlexboxLayout buttonsLayout;

  public final ButtonActionSmallSecondaryCenter consolidateSuperButton;

  public final ButtonActionSmallSecondaryCenter manageButton;

  public final PlaceholderContainer shimmerLayout;

  private ViewItemSuperAccountHeroBinding(LinearLayout rootView,
      AccountNumberAndBsbShareView accountNumberAndBsbShareView,
      Text20EmphasisLeft balanceLabel, ConstraintLayout balanceLayout,
      PlaceholderButtonAction balancePlaceHolder, Text14Left balanceTitle,
      PlaceholderText buttonPlaceHolderPrimary,
      PlaceholderText buttonPlaceHolderSecondary, FlexboxLayout buttonsLayout,
      ButtonActionSmallSecondaryCenter consolidateSuperButton,
      ButtonActionSmallSecondaryCenter manageButton,
      PlaceholderContainer shimmerLayout) {
    this.rootView = rootView;
    this.accountNumberAndBsbShareView = accountNumberAndBsbShareView;
    this.balanceLabel = balanceLabel;
    this.balanceLayout = balanceLayout;
    this.balancePlaceHolder = balancePlaceHolder;
    this.balanceTitle = balanceTitle;
    this.buttonPlaceHolderPrimary = buttonPlaceHolderPrimary;
    this.buttonPlaceHolderSecondary = buttonPlaceHolderSecondary;
    this.buttonsLayout = buttonsLayout;
    this.consolidateSuperButton = consolidateSuperButton;
    this.manageButton = manageButton;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the inflated root gets no layout params from a parent and is returned
   * unattached.
   */
  public static ViewItemSuperAccountHeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemSuperAccountHeroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root and not the parent. The parent still supplies layout params, and attaching is then done
    // by hand.
    View root = inflater.inflate(AppResources.layout.view_item_super_account_hero, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labelled block; any miss breaks out with id still
   * holding the id that failed.
   */
  public static ViewItemSuperAccountHeroBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both balanceLabel and
      // shimmerLayout are absent, the break happens at balanceLabel, so only that name appears in
      // the message.
      id = AppResources.ViewIds.accountNumberAndBsbShareView;
      AccountNumberAndBsbShareView accountNumberAndBsbShareView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberAndBsbShareView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceLabel;
      Text20EmphasisLeft balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceLayout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balancePlaceHolder;
      PlaceholderButtonAction balancePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (balancePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceTitle;
      Text14Left balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonPlaceHolderPrimary;
      PlaceholderText buttonPlaceHolderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceHolderPrimary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonPlaceHolderSecondary;
      PlaceholderText buttonPlaceHolderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceHolderSecondary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonsLayout;
      FlexboxLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consolidateSuperButton;
      ButtonActionSmallSecondaryCenter consolidateSuperButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidateSuperButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.manageButton;
      ButtonActionSmallSecondaryCenter manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shimmerLayout;
      PlaceholderContainer shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ViewItemSuperAccountHeroBinding((LinearLayout) rootView,
          accountNumberAndBsbShareView, balanceLabel, balanceLayout, balancePlaceHolder,
          balanceTitle, buttonPlaceHolderPrimary, buttonPlaceHolderSecondary, buttonsLayout,
          consolidateSuperButton, manageButton, shimmerLayout);
    }
    // getResourceName turns the int into its "package:type/entry" name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a partly filled or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
