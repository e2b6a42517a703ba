/*
 * Binds the account hero list item layout to typed references for its eight child views, so
 * callers can set text and visibility without repeated lookups. Either inflate overload builds the
 * view tree from the layout resource and hands it to bind. bind resolves every child id in a fixed
 * order and builds the instance only when all of them are found. The root is also stored in
 * accountHeroLayout, so that field and getRoot return the same ConstraintLayout.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class BuyNowPayLaterViewItemAccountHeroBinding implements ViewBinding {
  /**
   * Top of the bound tree, handed out by getRoot; when built through bind it is the same object as
   * accountHeroLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout accountHeroLayout;

  public final Text14Left availableLabel;

  public final Text14SecondaryLeft availableTitle;

  public final Text20EmphasisLeft balanceLabel;

  public final Text14Left balanceTitle;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, yet it is still required,
   * and its absence fails bind like any other child.
   */
  public final Barrier bottomBarrier;

  public final Text14Left pendingLabel;

  public final PlaceholderContainer pendingPlaceholder;

  public final Text14SecondaryLeft pendingTitle;

  private BuyNowPayLaterViewItemAccountHeroBinding(ConstraintLayout rootView,
      ConstraintLayout accountHeroLayout, Text14Left availableLabel,
      Text14SecondaryLeft availableTitle, Text20EmphasisLeft balanceLabel,
      Text14Left balanceTitle, Barrier bottomBarrier,
      Text14Left pendingLabel, PlaceholderContainer pendingPlaceholder,
      Text14SecondaryLeft pendingTitle) {
    this.rootView = rootView;
    this.accountHeroLayout = accountHeroLayout;
    this.availableLabel = availableLabel;
    this.availableTitle = availableTitle;
    this.balanceLabel = balanceLabel;
    this.balanceTitle = balanceTitle;
    this.bottomBarrier = bottomBarrier;
    this.pendingLabel = pendingLabel;
    this.pendingPlaceholder = pendingPlaceholder;
    this.pendingTitle = pendingTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is available to generate layout parameters for the root
   * and the view is left unattached.
   */
  public static BuyNowPayLaterViewItemAccountHeroBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but never lets the inflater attach. The view is added afterwards
   * only when attachToParent is true, so a true flag with a null parent throws
   * NullPointerException at addView.
   */
  public static BuyNowPayLaterViewItemAccountHeroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_account_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException first. Each lookup sets viewId before searching, so on a missing child the
   * nesting falls through with viewId still naming it. The exception therefore reports the first
   * missing id in the order availableLabel through pendingTitle.
   */
  public static BuyNowPayLaterViewItemAccountHeroBinding bind(View rootView) {
    ConstraintLayout accountHeroLayout = (ConstraintLayout) rootView;

    int viewId;
    viewId = AppResources.ViewIds.availableLabel;
    // If a view exists under this id but is of another class, this cast fails with
    // ClassCastException rather than the missing-view message.
    Text14Left availableLabel = (Text14Left) ViewBindings.findChildViewById(rootView, viewId);
    if (availableLabel != null) {
      viewId = AppResources.ViewIds.availableTitle;
      Text14SecondaryLeft availableTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
      if (availableTitle != null) {
        viewId = AppResources.ViewIds.balanceLabel;
        Text20EmphasisLeft balanceLabel = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, viewId);
        if (balanceLabel != null) {
          viewId = AppResources.ViewIds.balanceTitle;
          Text14Left balanceTitle = (Text14Left) ViewBindings.findChildViewById(rootView, viewId);
          if (balanceTitle != null) {
            viewId = AppResources.ViewIds.bottomBarrier;
            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, viewId);
            if (bottomBarrier != null) {
              viewId = AppResources.ViewIds.pendingLabel;
              Text14Left pendingLabel = (Text14Left) ViewBindings.findChildViewById(rootView, viewId);
              if (pendingLabel != null) {
                viewId = AppResources.ViewIds.pendingPlaceholder;
                PlaceholderContainer pendingPlaceholder = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, viewId);
                if (pendingPlaceholder != null) {
                  viewId = AppResources.ViewIds.pendingTitle;
                  Text14SecondaryLeft pendingTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
                  if (pendingTitle != null) {
                    return new BuyNowPayLaterViewItemAccountHeroBinding((ConstraintLayout) rootView, accountHeroLayout, availableLabel,
                        availableTitle, balanceLabel, balanceTitle, bottomBarrier, pendingLabel, pendingPlaceholder, pendingTitle);
                  }
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
