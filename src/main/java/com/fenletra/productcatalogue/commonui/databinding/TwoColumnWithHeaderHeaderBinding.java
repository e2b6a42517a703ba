/*
 * Wraps the inflated two-column header layout and exposes its children as typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding through the private constructor. If a child
 * is absent, it reports that child's resource name instead of returning a partly filled binding.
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
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * This class represents the header component for the two column view.
 */
public final class TwoColumnWithHeaderHeaderBinding implements ViewBinding {

  /**
   * getRoot returns this; bind stores the same object here and in headerContainer.
   */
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
  public final Text14EmphasisLeft columnTwo;

  /**
   * The guideline between the two columns.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The container holding the view elements.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  private TwoColumnWithHeaderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft columnOne, @NonNull Text14EmphasisLeft columnTwo,
      @NonNull Guideline guideline1, @NonNull ConstraintLayout headerContainer) {
    this.rootView = rootView;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.guideline1 = guideline1;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoColumnWithHeaderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters for it, and attaching
   * happens separately. When attachToParent is true the parent must not be null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static TwoColumnWithHeaderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonUiResourceIds.layout.two_column_with_header_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoColumnWithHeaderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still holding
    // the failed lookup. For example, if column_two is absent, id holds its value because
    // column_one was already found.
    missingId: {
      id = CommonUiResourceIds.ViewIds.column_one;
      Text14EmphasisLeft columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.column_two;
      Text14EmphasisLeft columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      return new TwoColumnWithHeaderHeaderBinding((ConstraintLayout) rootView, columnOne, columnTwo,
              guideline1, headerContainer);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
