/*
 * Gives typed access to the eight child views of a ConstraintLayout receipt layout: amount,
 * category container, icon and name, two dividers, a Flow helper and a timestamp. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind looks the
 * children up in a fixed order and returns a binding only when every one is present. Otherwise it
 * throws, naming the first missing id. The binding holds references only and never changes after
 * construction.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionHintDetailReceiptBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, the same object that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisRight amountText;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final Text16SecondaryLeft categoryName;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final Divider dividerTop;

  /**
   * Flow is a ConstraintLayout helper, but it is still a child view, so bind finds it by id like
   * the other children.
   */
  @NonNull
  public final Flow flowContainer;

  @NonNull
  public final Text14SecondaryLeft timestamp;

  /**
   * Private; bind is the only caller, and it passes only views it has checked are non-null.
   */
  private ViewHolderMyspendTransactionHintDetailReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisRight amountText, @NonNull LinearLayout categoryContainer,
      @NonNull ImageView categoryIcon, @NonNull Text16SecondaryLeft categoryName,
      @NonNull Divider dividerBottom, @NonNull Divider dividerTop, @NonNull Flow flowContainer,
      @NonNull Text14SecondaryLeft timestamp) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.categoryContainer = categoryContainer;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.flowContainer = flowContainer;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params. attachToRoot stays false, so
    // inflate returns the layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_hint_detail_receipt, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each lookup updates id before searching, so when a null breaks out of this block, id names
    // exactly the view that was missing.
    missingId: {
      id = R.id.amountText;
      Text16EmphasisRight amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      Text16SecondaryLeft categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      Divider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.flowContainer;
      Flow flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.timestamp;
      Text14SecondaryLeft timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException if the given view is not a
      // ConstraintLayout.
      return new ViewHolderMyspendTransactionHintDetailReceiptBinding((ConstraintLayout) rootView, amountText,
          categoryContainer, categoryIcon, categoryName, dividerBottom, dividerTop, flowContainer,
          timestamp);
    }
    // For example, if amountText, categoryContainer and categoryIcon are found but category_name
    // is not, the break leaves id at R.id.category_name, and the error message ends in
    // id/category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
