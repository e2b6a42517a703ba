/*
 * Gives typed access to the eight child views of the transaction row layout: an amount text, the
 * categoryIcon and categoryIconContainer views, a description text and four guidelines. Callers
 * either inflate the layout, which builds the tree and hands it to bind, or call bind on a tree
 * they already hold. bind finds each child by ID. It then either returns a holder whose fields all
 * refer to found views or throws, naming the first missing ID.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ListItemTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Right amount;

  /**
   * Bound through its own ID, separately from categoryIconContainer, so both IDs must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final FrameLayout categoryIconContainer;

  @NonNull
  public final Text14SecondaryLeft description;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private ListItemTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Right amount, @NonNull AppCompatImageView categoryIcon,
      @NonNull FrameLayout categoryIconContainer, @NonNull Text14SecondaryLeft description,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.amount = amount;
    this.categoryIcon = categoryIcon;
    this.categoryIconContainer = categoryIconContainer;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the XML root's layout attributes unapplied until some
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row's own root for bind; when attachToParent
    // is true, parent must not be null, because it is then dereferenced to add the view.
    View root = inflater.inflate(AppResources.layout.list_item_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Only the earliest absent view in this order is reported; with description and guidelineTop
    // both missing, the message cites description.
    missingId: {
      // id is overwritten before each lookup, so after any break it names exactly the view that
      // was not found.
      id = AppResources.Id.amount;
      Text14Right amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.Id.categoryIcon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.categoryIconContainer;
      FrameLayout categoryIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconContainer == null) {
        break missingId;
      }

      id = AppResources.Id.description;
      Text14SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast to ConstraintLayout happens last, so
      // a wrong root type is reported as a ClassCastException, not as a missing view.
      return new ListItemTransactionItemBinding((ConstraintLayout) rootView, amount, categoryIcon,
          categoryIconContainer, description, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop);
    }
    // getResourceName yields the package:type/entry form, which makes a clearer message than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
