/*
 * Binds a two-column row layout that has a divider but no header, exposing the emphasised first
 * column, the plain second column, the divider and the guideline. inflate inflates the row layout
 * and defers to bind. bind checks four ids in order, column_one, column_two, divider and
 * guideline1, and stops at the first missing one. Unlike the headed bindings, it keeps no separate
 * container field, so the root is reached only through getRoot.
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

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * This class represents the row component for the two column view without a header.
 */
public final class TwoColumnWithNoHeaderRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left aligned text for column one.
   */
  @NonNull
  public final Text14EmphasisLeft columnOne;

  /**
   * The left aligned text for column two.
   */
  @NonNull
  public final Text14Left columnTwo;

  /**
   * The divider of the row.
   */
  @NonNull
  public final Divider divider;

  /**
   * The guideline between the two columns.
   */
  @NonNull
  public final Guideline guideline1;

  private TwoColumnWithNoHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft columnOne, @NonNull Text14Left columnTwo,
      @NonNull Divider divider, @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.divider = divider;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoColumnWithNoHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, and the view is attached only when
   * attachToParent is true. In that case the parent must not be null, or addView throws.
   */
  @NonNull
  public static TwoColumnWithNoHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonUiResourceIds.layout.two_column_with_no_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoColumnWithNoHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Each null lookup breaks here with id set to the failing view. If the divider is absent, id
    // holds the divider's value and the guideline lookup is never reached.
    missingId: {
      id = CommonUiResourceIds.ViewIds.column_one;
      Text14EmphasisLeft columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.column_two;
      Text14Left columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new TwoColumnWithNoHeaderRowBinding((ConstraintLayout) rootView, columnOne, columnTwo,
              divider, guideline1);
    }
    // Reports the missing view by resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
