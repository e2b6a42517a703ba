/*
 * Binds the two_column_table_header layout, a ConstraintLayout root with two emphasis column
 * labels and one guideline. bind checks column_one, column_two and guideline1 in that order and
 * builds the binding only when all three are found; otherwise it throws naming the first missing
 * id. TwoColumnTableRowBinding uses the same three ids with Text14Left columns.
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
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class TwoColumnTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * columnOne and columnTwo share one type, so the compiler cannot catch them being swapped in the
   * constructor call below.
   */
  @NonNull
  public final Text14EmphasisLeft columnOne;

  @NonNull
  public final Text14EmphasisLeft columnTwo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public static TwoColumnTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoColumnTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only borrows parent for layout params; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.two_column_table_header, parent, false);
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

  private TwoColumnTableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft columnOne, @NonNull Text14EmphasisLeft columnTwo,
      @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.guideline1 = guideline1;
  }

  @NonNull
  public static TwoColumnTableHeaderBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // For example, if column_two and guideline1 are both absent, column_one is found, column_two
    // fails first, and guideline1 is never searched or reported.
    missingId: {
      Text14EmphasisLeft columnOne = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, R.id.column_one);
      if (columnOne == null) {
        id = R.id.column_one;
        break missingId;
      }

      Text14EmphasisLeft columnTwo = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, R.id.column_two);
      if (columnTwo == null) {
        id = R.id.column_two;
        break missingId;
      }

      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast once all three children are found.
      return new TwoColumnTableHeaderBinding((ConstraintLayout) rootView, columnOne, columnTwo,
          guideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
