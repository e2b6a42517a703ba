/*
 * Binds the view_category_spend_limit_cell_category_item layout into a parent supplied by the
 * caller instead of a root of its own. inflate attaches the inflated content to parent and then
 * binds parent itself. bind resolves seven children: three text views, a guideline, an image, a
 * FlexboxLayout and a SpendProgressView. Because the root is whatever view the caller passes,
 * getRoot returns that parent, and bind applies no cast to it.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.view.SpendProgressView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewCategorySpendLimitCellCategoryItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view this
   * binding created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14SecondaryRight amountLeftToSpend;

  @NonNull
  public final Text14Left categoryAmountSpent;

  @NonNull
  public final Text14EmphasisLeft categoryName;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FlexboxLayout spendInfo;

  @NonNull
  public final SpendProgressView spendProgress;

  private ViewCategorySpendLimitCellCategoryItemBinding(@NonNull View rootView,
      @NonNull Text14SecondaryRight amountLeftToSpend, @NonNull Text14Left categoryAmountSpent,
      @NonNull Text14EmphasisLeft categoryName, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView icon, @NonNull FlexboxLayout spendInfo,
      @NonNull SpendProgressView spendProgress) {
    this.rootView = rootView;
    this.amountLeftToSpend = amountLeftToSpend;
    this.categoryAmountSpent = categoryAmountSpent;
    this.categoryName = categoryName;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.spendInfo = spendInfo;
    this.spendProgress = spendProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySpendLimitCellCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail at once with the message "parent" rather than reaching the inflater and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so parent becomes the binding's
    // root; calling this twice on one parent adds the content twice.
    inflater.inflate(AppResources.layout.view_category_spend_limit_cell_category_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCategorySpendLimitCellCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first, so the exception names only the first
    // missing view: with categoryName absent, id holds AppResources.Id.categoryName, the
    // guideline, icon, spendInfo and spendProgress are not searched, and getResourceName turns
    // that id into the text after "Missing required view with ID: ".
    missingId: {
      id = AppResources.Id.amountLeftToSpend;
      Text14SecondaryRight amountLeftToSpend = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftToSpend == null) {
        break missingId;
      }

      id = AppResources.Id.categoryAmountSpent;
      Text14Left categoryAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (categoryAmountSpent == null) {
        break missingId;
      }

      id = AppResources.Id.categoryName;
      Text14EmphasisLeft categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = AppResources.Id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.spendInfo;
      FlexboxLayout spendInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendInfo == null) {
        break missingId;
      }

      id = AppResources.Id.spendProgress;
      SpendProgressView spendProgress = ViewBindings.findChildViewById(rootView, id);
      if (spendProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ViewCategorySpendLimitCellCategoryItemBinding(rootView, amountLeftToSpend,
          categoryAmountSpent, categoryName, guidelineTop, icon, spendInfo, spendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
