/*
 * Binds the submodule_product_snapshot_rate_highlight layout, a ConstraintLayout root with two
 * included rate items. bind finds each item view by id and wraps it with
 * SubmoduleProductSnapshotRateBinding.bind. The outer binding therefore holds two separate inner
 * bindings, each with its own rateName and ratePercentage. Binding runs in order: item one is
 * found and fully bound before item two is searched, and the first failure stops it with an
 * exception.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.productcatalogue.commonui.R;

public final class SubmoduleProductSnapshotRateHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the inner binding for the rate_item_one view. Its getRoot() returns that item view,
   * not this binding's ConstraintLayout.
   */
  @NonNull
  public final SubmoduleProductSnapshotRateBinding rateItemOne;

  @NonNull
  public final SubmoduleProductSnapshotRateBinding rateItemTwo;

  @NonNull
  public static SubmoduleProductSnapshotRateHighlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleProductSnapshotRateHighlightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submodule_product_snapshot_rate_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SubmoduleProductSnapshotRateHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmoduleProductSnapshotRateBinding rateItemOne,
      @NonNull SubmoduleProductSnapshotRateBinding rateItemTwo) {
    this.rootView = rootView;
    this.rateItemOne = rateItemOne;
    this.rateItemTwo = rateItemTwo;
  }

  @NonNull
  public static SubmoduleProductSnapshotRateHighlightBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      // A plain View is enough here because the inner bind does its own casting.
      View rateItemOne = ViewBindings.findChildViewById(rootView, R.id.rate_item_one);
      if (rateItemOne == null) {
        id = R.id.rate_item_one;
        break missingId;
      }
      // A failure inside this inner bind surfaces as its own NullPointerException naming rate_name
      // or rate_percentage rather than rate_item_one, and rate_item_two is then never searched.
      // The inner bind also needs the item view to be a LinearLayout.
      SubmoduleProductSnapshotRateBinding binding_rateItemOne = SubmoduleProductSnapshotRateBinding.bind(rateItemOne);

      View rateItemTwo = ViewBindings.findChildViewById(rootView, R.id.rate_item_two);
      if (rateItemTwo == null) {
        id = R.id.rate_item_two;
        break missingId;
      }
      SubmoduleProductSnapshotRateBinding binding_rateItemTwo = SubmoduleProductSnapshotRateBinding.bind(rateItemTwo);

      // Both inner bindings exist at this point, and the outer root still has to be a
      // ConstraintLayout for this cast.
      return new SubmoduleProductSnapshotRateHighlightBinding((ConstraintLayout) rootView,
          binding_rateItemOne, binding_rateItemTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
