/*
 * Binds the view_category_spend_limit_item layout into a parent supplied by the caller, resolving
 * five children: two text views, an image, a FlexboxLayout and a SpendProgressView. inflate
 * attaches the content to parent and binds parent itself, so getRoot returns the caller's view.
 * bind can also be called directly on any view that already contains these five ids.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.view.SpendProgressView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewCategorySpendLimitItemBinding implements ViewBinding {
  /**
   * Set to the view given to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14Right amountLeftToSpend;

  @NonNull
  public final Text14EmphasisLeft categoryName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FlexboxLayout spendInfo;

  @NonNull
  public final SpendProgressView spendProgress;

  private ViewCategorySpendLimitItemBinding(@NonNull View rootView,
      @NonNull Text14Right amountLeftToSpend, @NonNull Text14EmphasisLeft categoryName,
      @NonNull ImageView icon, @NonNull FlexboxLayout spendInfo,
      @NonNull SpendProgressView spendProgress) {
    this.rootView = rootView;
    this.amountLeftToSpend = amountLeftToSpend;
    this.categoryName = categoryName;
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
  public static ViewCategorySpendLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is caught here with the message "parent"
    // rather than being passed to the inflater and then to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload always attaches to parent; there is no attachToParent flag, and the inflated
    // content is reached through parent in bind.
    inflater.inflate(AppResources.layout.view_category_spend_limit_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCategorySpendLimitItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips construction with id still set to that view's id: a
    // missing icon means amountLeftToSpend and categoryName were found, spendInfo and
    // spendProgress were never searched, and the message names icon.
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
      FlexboxLayout spendInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendInfo == null) {
        break missingId;
      }

      id = AppResources.Id.spendProgress;
      SpendProgressView spendProgress = ViewBindings.findChildViewById(rootView, id);
      if (spendProgress == null) {
        break missingId;
      }

      return new ViewCategorySpendLimitItemBinding(rootView, amountLeftToSpend, categoryName, icon,
          spendInfo, spendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
