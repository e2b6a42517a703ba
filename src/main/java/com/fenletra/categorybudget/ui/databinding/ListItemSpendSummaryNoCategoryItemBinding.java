/*
 * Binds the no-category row of the spend summary: a ConstraintLayout root holding a title, a
 * subtitle and four guidelines. inflate creates the view tree and passes it to bind. bind resolves
 * the guidelines (bottom, end, start, top), then subtitle, then title, and throws on the first one
 * that is missing. On success it returns a holder of all seven views whose fields are final.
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
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;

public final class ListItemSpendSummaryNoCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Text16SecondaryCenter subtitle;

  public final Text16EmphasisCenter title;

  private ListItemSpendSummaryNoCategoryItemBinding(ConstraintLayout rootView,
      Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop,
      Text16SecondaryCenter subtitle, Text16EmphasisCenter title) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSpendSummaryNoCategoryItemBinding inflate(LayoutInflater inflater) {
    // This form suits callers that add the row to a container themselves; it is the same as
    // passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ListItemSpendSummaryNoCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_no_category_item, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than letting the inflater attach it, keeps root
      // pointing at this row, so bind searches the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Passing the root of a different layout fails on the
   * first id it lacks, which is guidelineBottom here.
   */
  public static ListItemSpendSummaryNoCategoryItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    missingId: {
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

      id = AppResources.Id.subtitle;
      Text16SecondaryCenter subtitle = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text16EmphasisCenter title = (Text16EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subtitle and title have different classes, so swapping them would not compile, unlike the
      // four guidelines, which all share one type.
      return new ListItemSpendSummaryNoCategoryItemBinding((ConstraintLayout) rootView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, subtitle, title);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
