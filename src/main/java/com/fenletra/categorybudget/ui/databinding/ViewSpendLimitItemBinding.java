/*
 * Binds the view_spend_limit_item layout into a parent supplied by the caller, resolving six
 * children: three text views, an image, a ConstraintLayout grouping the spend details, and a
 * SpendProgressView. inflate attaches the content to parent and binds parent, so the returned
 * binding's root is that parent. Every field is set once in the private constructor, which only
 * bind calls after all lookups succeed.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.view.SpendProgressView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewSpendLimitItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14Right amountLeftToSpend;

  @NonNull
  public final Text14EmphasisLeft categoryName;

  @NonNull
  public final ImageView icon;

  /**
   * Resolved as a ConstraintLayout, so the view carrying this id must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout spendInfo;

  @NonNull
  public final SpendProgressView spendProgress;

  @NonNull
  public final Text14SecondaryLeft spentAndLimitAmountText;

  private ViewSpendLimitItemBinding(@NonNull View rootView,
      @NonNull Text14Right amountLeftToSpend, @NonNull Text14EmphasisLeft categoryName,
      @NonNull ImageView icon, @NonNull ConstraintLayout spendInfo,
      @NonNull SpendProgressView spendProgress,
      @NonNull Text14SecondaryLeft spentAndLimitAmountText) {
    this.rootView = rootView;
    this.amountLeftToSpend = amountLeftToSpend;
    this.categoryName = categoryName;
    this.icon = icon;
    this.spendInfo = spendInfo;
    this.spendProgress = spendProgress;
    this.spentAndLimitAmountText = spentAndLimitAmountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpendLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the annotation alone does
    // not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the binding is built on parent rather than
    // on a root returned by the inflater.
    inflater.inflate(AppResources.layout.view_spend_limit_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpendLimitItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each setting id before searching; the first null result
    // breaks out with id naming that view. For example, if spendProgress is missing, the first
    // four were found, spentAndLimitAmountText is never searched, and getResourceName turns the
    // spendProgress id into the text of the NullPointerException.
    missingId: {
      id = AppResources.Id.amountLeftToSpend;
      Text14Right amountLeftToSpend = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftToSpend == null) {
        break missingId;
      }

      id = AppResources.Id.categoryName;
      Text14EmphasisLeft categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = AppResources.Id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.spendInfo;
      ConstraintLayout spendInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendInfo == null) {
        break missingId;
      }

      id = AppResources.Id.spendProgress;
      SpendProgressView spendProgress = ViewBindings.findChildViewById(rootView, id);
      if (spendProgress == null) {
        break missingId;
      }

      id = AppResources.Id.spentAndLimitAmountText;
      Text14SecondaryLeft spentAndLimitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (spentAndLimitAmountText == null) {
        break missingId;
      }

      return new ViewSpendLimitItemBinding(rootView, amountLeftToSpend, categoryName, icon,
          spendInfo, spendProgress, spentAndLimitAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
