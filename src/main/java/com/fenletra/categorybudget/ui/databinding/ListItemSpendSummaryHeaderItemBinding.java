/*
 * Binds the spend summary header row: two text views of different styles and four guidelines in a
 * ConstraintLayout. inflate turns the layout resource into views, optionally attaches the root,
 * then hands it to bind. bind resolves the six children in a fixed order, cycleDaysLeft first and
 * guidelineTop last. It either throws for the first missing one or returns a binding holding all
 * six together with the root. Callers reach children through the final public fields and the root
 * through getRoot.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

public final class ListItemSpendSummaryHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text24EmphasisCenter cycleDaysLeft;

  public final Text16SecondaryCenter frequency;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  private ListItemSpendSummaryHeaderItemBinding(ConstraintLayout rootView,
      Text24EmphasisCenter cycleDaysLeft, Text16SecondaryCenter frequency,
      Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop) {
    this.rootView = rootView;
    this.cycleDaysLeft = cycleDaysLeft;
    this.frequency = frequency;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  /**
   * getRoot narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSpendSummaryHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpendSummaryHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false: if inflate attached, it would return the parent,
    // and bind would then search the parent instead of this row.
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSpendSummaryHeaderItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // The lookup order only changes which id is reported. If frequency and guidelineTop are both
    // absent, frequency is tried first, so the message names frequency.
    missingId: {
      id = AppResources.Id.cycleDaysLeft;
      Text24EmphasisCenter cycleDaysLeft = (Text24EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysLeft == null) {
        break missingId;
      }

      id = AppResources.Id.frequency;
      Text16SecondaryCenter frequency = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. The four guidelines share a type,
      // so swapping them would still compile and bind the wrong views.
      return new ListItemSpendSummaryHeaderItemBinding((ConstraintLayout) rootView, cycleDaysLeft,
          frequency, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
