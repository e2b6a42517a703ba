/*
 * Gives callers typed access to the nine child views of the spend-summary placeholder layout, so
 * they avoid repeated lookups. The layout is either inflated, which builds the tree and passes its
 * root to bind, or an existing tree is passed to bind directly. bind resolves every child by
 * resource ID and builds the holder only if all of them are found; otherwise it throws, naming the
 * absent ID. getRoot hands back the PlaceholderContainer at the top of the tree.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ListItemSpendSummaryPlaceholder2Binding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  /**
   * The guidelines are bound like the visible children, so the layout must declare each of them;
   * dropping one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final PlaceholderImageRound p1;

  @NonNull
  public final PlaceholderText placeholderRow1;

  @NonNull
  public final PlaceholderText placeholderRow2Left;

  @NonNull
  public final PlaceholderText placeholderRow2Right;

  @NonNull
  public final PlaceholderText placeholderRow3;

  /**
   * Private, so every instance comes from bind, which has already confirmed that no argument is
   * null; the constructor itself checks nothing.
   */
  private ListItemSpendSummaryPlaceholder2Binding(@NonNull PlaceholderContainer rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull PlaceholderImageRound p1,
      @NonNull PlaceholderText placeholderRow1, @NonNull PlaceholderText placeholderRow2Left,
      @NonNull PlaceholderText placeholderRow2Right, @NonNull PlaceholderText placeholderRow3) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.p1 = p1;
    this.placeholderRow1 = placeholderRow1;
    this.placeholderRow2Left = placeholderRow2Left;
    this.placeholderRow2Right = placeholderRow2Right;
    this.placeholderRow3 = placeholderRow3;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpendSummaryPlaceholder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpendSummaryPlaceholder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind requires; passing
    // parent anyway lets the root's layout attributes become parameters for that parent type.
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_placeholder2, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here to
    // add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpendSummaryPlaceholder2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the earliest is
    // reported: with both placeholderRow1 and placeholderRow3 missing, the message names
    // placeholderRow1.
    missingId: {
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

      id = AppResources.Id.p1;
      PlaceholderImageRound placeholderImageRound = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageRound == null) {
        break missingId;
      }

      id = AppResources.Id.placeholderRow1;
      PlaceholderText placeholderRow1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow1 == null) {
        break missingId;
      }

      id = AppResources.Id.placeholderRow2Left;
      PlaceholderText placeholderRow2Left = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow2Left == null) {
        break missingId;
      }

      id = AppResources.Id.placeholderRow2Right;
      PlaceholderText placeholderRow2Right = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow2Right == null) {
        break missingId;
      }

      id = AppResources.Id.placeholderRow3;
      PlaceholderText placeholderRow3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the arguments must follow the constructor's
      // parameter order, since four PlaceholderText values share a type and a swap would still
      // compile.
      return new ListItemSpendSummaryPlaceholder2Binding((PlaceholderContainer) rootView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, placeholderImageRound,
          placeholderRow1, placeholderRow2Left, placeholderRow2Right, placeholderRow3);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the exception
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
