/*
 * Binds the view_spend_category_item layout, whose amount text, picto image and title text are
 * found by id under a root the caller supplies. Unlike the row bindings, inflation adds the
 * layout's content straight into the given parent and then binds that parent. The parent therefore
 * becomes the root, held only as a plain View.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewSpendCategoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14SecondaryCenter spendCategoryAmount;

  @NonNull
  public final ImageView spendCategoryPicto;

  @NonNull
  public final Text14Center spendCategoryTitle;

  private ViewSpendCategoryItemBinding(@NonNull View rootView,
      @NonNull Text14SecondaryCenter spendCategoryAmount, @NonNull ImageView spendCategoryPicto,
      @NonNull Text14Center spendCategoryTitle) {
    this.rootView = rootView;
    this.spendCategoryAmount = spendCategoryAmount;
    this.spendCategoryPicto = spendCategoryPicto;
    this.spendCategoryTitle = spendCategoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpendCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are placed into it and it becomes the
    // binding's root; a null parent fails here with an exception naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent, so the views become parent's descendants, and parent is what bind searches.
    inflater.inflate(R.layout.view_spend_category_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpendCategoryItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing id, e.g. a root lacking both picto and title reports only
    // spend_category_picto.
    int id;
    missingId: {
      id = R.id.spend_category_amount;
      Text14SecondaryCenter spendCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (spendCategoryAmount == null) {
        break missingId;
      }

      id = R.id.spend_category_picto;
      ImageView spendCategoryPicto = ViewBindings.findChildViewById(rootView, id);
      if (spendCategoryPicto == null) {
        break missingId;
      }

      id = R.id.spend_category_title;
      Text14Center spendCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendCategoryTitle == null) {
        break missingId;
      }

      return new ViewSpendCategoryItemBinding(rootView, spendCategoryAmount, spendCategoryPicto,
          spendCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
