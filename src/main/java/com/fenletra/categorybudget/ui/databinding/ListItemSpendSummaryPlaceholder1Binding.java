/*
 * Binds the first spend summary placeholder layout, whose root is a PlaceholderContainer rather
 * than a ConstraintLayout. inflate creates the views and defers to bind. bind resolves four
 * guidelines and three PlaceholderText children in a fixed order and throws on the first one that
 * is missing. The binding stores the root and the seven children and sets no state on them.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ListItemSpendSummaryPlaceholder1Binding implements ViewBinding {
  /**
   * Because this field is typed as PlaceholderContainer, getRoot returns it without a cast, and
   * the cast in bind throws ClassCastException for any layout whose root has another type.
   */
  private final PlaceholderContainer rootView;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final PlaceholderText p2;

  public final PlaceholderText p3;

  public final PlaceholderText p4;

  private ListItemSpendSummaryPlaceholder1Binding(PlaceholderContainer rootView,
      Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop,
      PlaceholderText p2, PlaceholderText p3, PlaceholderText p4) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
  }

  @Override
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  public static ListItemSpendSummaryPlaceholder1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpendSummaryPlaceholder1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. A null parent, as passed by the one-argument
    // overload, drops the layout_ attributes on the root.
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_placeholder1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSpendSummaryPlaceholder1Binding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // If the layout lacks, say, p3 while all earlier ids resolve, the block breaks with id set to
    // AppResources.Id.p3 and the exception names that resource; p4 is never looked up.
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

      id = AppResources.Id.p2;
      PlaceholderText p2 = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = AppResources.Id.p3;
      PlaceholderText p3 = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = AppResources.Id.p4;
      PlaceholderText p4 = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      return new ListItemSpendSummaryPlaceholder1Binding((PlaceholderContainer) rootView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, p2, p3, p4);
    }
    // Missing views surface as a NullPointerException at bind time. A layout edit that removes a
    // required id therefore fails on the first inflation rather than on the first use of the
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
