/*
 * Binds the category summary row and gives typed references to its icon, name, average-spend text
 * and limit flexbox, plus a barrier and two guidelines. inflate turns the layout resource into
 * views, optionally adds the root to a parent, then delegates to bind. bind looks up each child in
 * alphabetical field order and stops at the first one that is absent. Otherwise it casts the root
 * to ConstraintLayout and passes every reference to the private constructor. All fields are final
 * and set once.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.google.android.flexbox.FlexboxLayout;

public final class ListItemSelectCategorySummaryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16EmphasisRight averageSpend;

  /**
   * The barrier and the guidelines draw nothing, but they are still required, so a layout that
   * drops any of them fails in bind.
   */
  public final Barrier barrier;

  public final ImageView categoryIcon;

  public final Text16Left categoryName;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final FlexboxLayout limitInfo;

  private ListItemSelectCategorySummaryItemBinding(ConstraintLayout rootView,
      Text16EmphasisRight averageSpend, Barrier barrier,
      ImageView categoryIcon, Text16Left categoryName,
      Guideline guidelineEnd, Guideline guidelineStart,
      FlexboxLayout limitInfo) {
    this.rootView = rootView;
    this.averageSpend = averageSpend;
    this.barrier = barrier;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.limitInfo = limitInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSelectCategorySummaryItemBinding inflate(
      LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  public static ListItemSelectCategorySummaryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.list_item_select_category_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSelectCategorySummaryItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // averageSpend and barrier resolve but categoryIcon does not, id is
    // AppResources.Id.categoryIcon and the message names that resource.
    missingId: {
      id = AppResources.Id.averageSpend;
      Text16EmphasisRight averageSpend = (Text16EmphasisRight) ViewBindings.findChildViewById(rootView, id);
      if (averageSpend == null) {
        break missingId;
      }

      id = AppResources.Id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.Id.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.categoryName;
      Text16Left categoryName = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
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

      id = AppResources.Id.limitInfo;
      FlexboxLayout limitInfo = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (limitInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children have been found.
      return new ListItemSelectCategorySummaryItemBinding((ConstraintLayout) rootView,
          averageSpend, barrier, categoryIcon, categoryName, guidelineEnd, guidelineStart,
          limitInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
