/*
 * Gives typed access to the seven child views of the total-spend header layout: two centered
 * secondary text views, one large emphasis text view and four guidelines. inflate builds the tree
 * and passes it to bind. bind looks up each child by ID and constructs the holder only when all of
 * them are present, throwing otherwise. The fields are final, so a holder always refers to the
 * same views it was bound to.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text32EmphasisCenter;

public final class ListItemSpendSummaryTotalSpendHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryCenter cycleDetail;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Text16SecondaryCenter spendDetail;

  @NonNull
  public final Text32EmphasisCenter spendSummary;

  private ListItemSpendSummaryTotalSpendHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryCenter cycleDetail, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Text16SecondaryCenter spendDetail,
      @NonNull Text32EmphasisCenter spendSummary) {
    this.rootView = rootView;
    this.cycleDetail = cycleDetail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.spendDetail = spendDetail;
    this.spendSummary = spendSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpendSummaryTotalSpendHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the layout attributes of the XML root
    // are not converted into layout parameters; the container that later adds the view supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpendSummaryTotalSpendHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; parent must be
    // non-null whenever attachToParent is true, because it is then dereferenced to add the view.
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_total_spend_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpendSummaryTotalSpendHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // When several children are absent only the first in this order is named; if cycleDetail and
    // spendSummary were both missing, the message would cite cycleDetail.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the ID that was just
      // searched for.
      id = AppResources.Id.cycleDetail;
      Text16SecondaryCenter cycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (cycleDetail == null) {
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

      id = AppResources.Id.spendDetail;
      Text16SecondaryCenter spendDetail = ViewBindings.findChildViewById(rootView, id);
      if (spendDetail == null) {
        break missingId;
      }

      id = AppResources.Id.spendSummary;
      Text32EmphasisCenter spendSummary = ViewBindings.findChildViewById(rootView, id);
      if (spendSummary == null) {
        break missingId;
      }

      // The argument order must track the constructor, since cycleDetail and spendDetail share the
      // Text16SecondaryCenter type; swapping them would compile but bind each field to the wrong
      // view.
      return new ListItemSpendSummaryTotalSpendHeaderItemBinding((ConstraintLayout) rootView,
          cycleDetail, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, spendDetail,
          spendSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it propagates out of both inflate overloads
    // without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
