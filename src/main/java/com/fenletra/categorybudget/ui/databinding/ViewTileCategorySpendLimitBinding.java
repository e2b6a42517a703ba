/*
 * Binds the view_tile_category_spend_limit layout, a ConstraintLayout holding a button, three
 * CategorySpendLimitItemView rows and a summary text. Both inflate overloads finish in bind, which
 * finds the five children in order and then reuses the root itself as tileRoot. The root is
 * therefore exposed both through getRoot and through the public tileRoot field.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.view.CategorySpendLimitItemView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class ViewTileCategorySpendLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallSubtleLeft seeAllBudgetButton;

  @NonNull
  public final CategorySpendLimitItemView spendLimitItem1;

  @NonNull
  public final CategorySpendLimitItemView spendLimitItem2;

  @NonNull
  public final CategorySpendLimitItemView spendLimitItem3;

  @NonNull
  public final Text16SecondaryLeft summary;

  /**
   * The same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout tileRoot;

  private ViewTileCategorySpendLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallSubtleLeft seeAllBudgetButton,
      @NonNull CategorySpendLimitItemView spendLimitItem1,
      @NonNull CategorySpendLimitItemView spendLimitItem2,
      @NonNull CategorySpendLimitItemView spendLimitItem3, @NonNull Text16SecondaryLeft summary,
      @NonNull ConstraintLayout tileRoot) {
    this.rootView = rootView;
    this.seeAllBudgetButton = seeAllBudgetButton;
    this.spendLimitItem1 = spendLimitItem1;
    this.spendLimitItem2 = spendLimitItem2;
    this.spendLimitItem3 = spendLimitItem3;
    this.summary = summary;
    this.tileRoot = tileRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileCategorySpendLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tile root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileCategorySpendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the tile's own root; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.view_tile_category_spend_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileCategorySpendLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception names the first missing child: if
    // spendLimitItem2 is absent, the button and spendLimitItem1 were found, spendLimitItem3 and
    // summary are not searched, and the message names spendLimitItem2.
    missingId: {
      id = AppResources.Id.seeAllBudgetButton;
      ButtonActionSmallSubtleLeft seeAllBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBudgetButton == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem1;
      CategorySpendLimitItemView spendLimitItem1 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem1 == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem2;
      CategorySpendLimitItemView spendLimitItem2 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem2 == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem3;
      CategorySpendLimitItemView spendLimitItem3 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem3 == null) {
        break missingId;
      }

      id = AppResources.Id.summary;
      Text16SecondaryLeft summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Needs no lookup because the root is the view; a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout tileRoot = (ConstraintLayout) rootView;

      return new ViewTileCategorySpendLimitBinding((ConstraintLayout) rootView, seeAllBudgetButton,
          spendLimitItem1, spendLimitItem2, spendLimitItem3, summary, tileRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
