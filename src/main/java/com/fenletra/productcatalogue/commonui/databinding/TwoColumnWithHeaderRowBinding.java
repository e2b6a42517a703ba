/*
 * Binds the inflated row layout of the headed two-column view, a plain-text counterpart of the
 * header binding, to typed fields. inflate inflates the row layout and calls bind. bind finds
 * column_one, column_two and guideline1 in that order and throws on the first one missing. The
 * root doubles as the row container.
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

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * This class represents the row component for the two column view.
 */
public final class TwoColumnWithHeaderRowBinding implements ViewBinding {

  /**
   * The same object as rowContainer, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left aligned text for column one.
   */
  @NonNull
  public final Text14Left columnOne;

  /**
   * The left aligned text for column two.
   */
  @NonNull
  public final Text14Left columnTwo;

  /**
   * The guideline between the two columns.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The container holding the view elements.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  private TwoColumnWithHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left columnOne, @NonNull Text14Left columnTwo, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout rowContainer) {
    this.rootView = rootView;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.guideline1 = guideline1;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoColumnWithHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters and attaches by hand afterwards. A null parent with
   * attachToParent true fails in addView.
   */
  @NonNull
  public static TwoColumnWithHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonUiResourceIds.layout.two_column_with_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoColumnWithHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Any break lands after the block with id naming the lookup that failed. If guideline1 is
    // missing, id holds guideline1's value because both column lookups succeeded.
    missingId: {
      id = CommonUiResourceIds.ViewIds.column_one;
      Text14Left columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.column_two;
      Text14Left columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // No separate lookup is made: the container is the root itself, cast to ConstraintLayout, so
      // a root of another type throws ClassCastException.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      return new TwoColumnWithHeaderRowBinding((ConstraintLayout) rootView, columnOne, columnTwo,
              guideline1, rowContainer);
    }
    // The readable name makes the message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
