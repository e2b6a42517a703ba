/*
 * Binds the views of the bill hub screen's layout to typed, public fields so callers can reach
 * them without their own ID lookups. A caller gets an instance either by inflating the layout
 * through one of the two inflate overloads or by passing an already inflated root to bind, and
 * both paths finish in bind. bind looks up every listed view, wraps the included full-page error
 * layout in its own binding and, only if all are found, builds the instance through the private
 * constructor. If any view is missing, no instance is made; an exception naming that view's
 * resource ID is thrown instead.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.billsense.ui.billhub.view.BillHubCardBills;
import com.fenletra.billsense.ui.billhub.view.BillHubCardInformation;
import com.fenletra.billsense.ui.billhub.view.BillHubChartCard;
import androidx.core.widget.NestedScrollView;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * Holds one reference per view in the layout; every field is final and set once in the
 * constructor, so the references can't be swapped after binding.
 */
public final class ActivityBillHubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same object that
   * rootLayout gets, so the two always refer to one view.
   */
  private final ConstraintLayout rootView;

  public final BillHubCardInformation addMoreBillsCard;

  public final ConstraintLayout billHubEmptyView;

  public final View bottomView;

  public final BillHubChartCard chartUXCard;

  public final CardView creditCardTileContainer;

  public final RecyclerView creditCardTileRecyclerView;

  public final Text24EmphasisLeft currentMonthEstimation;

  public final BillHubCardInformation droppedBillsCard;

  public final ComposeView dynamicEntryPointsSection;

  public final Text16SecondaryCenter emptyStateSubtitle;

  public final Text16SecondaryCenter emptyStateSubtitleLine2;

  public final Text24Center emptyStateTitle;

  public final Text16SecondaryLeft estimateDescription;

  public final LinearLayoutCompat estimateTile;

  /**
   * A nested binding for the included error layout rather than a View; its own views are reached
   * through this object.
   */
  public final ViewFullPageErrorBinding fullPageError;

  public final Guideline guideline1;

  public final LottieAnimationView headerAnimation;

  public final View headerBackground;

  public final ImageView imageEmptyState;

  public final Space marginTopView;

  public final ButtonActionSubtleLeft nextMonthEstimation;

  public final BillHubCardBills nextSevenDaysBills;

  public final BillHubCardInformation noBills;

  public final BillHubCardBills overdueBills;

  public final Text16SecondaryLeft payToDescription;

  public final Text24EmphasisLeft payToLabel;

  public final CardView payToTile;

  /**
   * The root itself cast to ConstraintLayout, not a child found by ID, so it is the same instance
   * that getRoot returns.
   */
  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollViewBillHub;

  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one; through bind, every argument has already been
   * checked as non-null.
   */
  private ActivityBillHubBinding(ConstraintLayout rootView,
      BillHubCardInformation addMoreBillsCard,
      ConstraintLayout billHubEmptyView, View bottomView,
      BillHubChartCard chartUXCard, CardView creditCardTileContainer,
      RecyclerView creditCardTileRecyclerView,
      Text24EmphasisLeft currentMonthEstimation,
      BillHubCardInformation droppedBillsCard,
      ComposeView dynamicEntryPointsSection,
      Text16SecondaryCenter emptyStateSubtitle,
      Text16SecondaryCenter emptyStateSubtitleLine2,
      Text24Center emptyStateTitle,
      Text16SecondaryLeft estimateDescription,
      LinearLayoutCompat estimateTile, ViewFullPageErrorBinding fullPageError,
      Guideline guideline1, LottieAnimationView headerAnimation,
      View headerBackground, ImageView imageEmptyState,
      Space marginTopView, ButtonActionSubtleLeft nextMonthEstimation,
      BillHubCardBills nextSevenDaysBills, BillHubCardInformation noBills,
      BillHubCardBills overdueBills, Text16SecondaryLeft payToDescription,
      Text24EmphasisLeft payToLabel, CardView payToTile,
      ConstraintLayout rootLayout, NestedScrollView scrollViewBillHub,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.addMoreBillsCard = addMoreBillsCard;
    this.billHubEmptyView = billHubEmptyView;
    this.bottomView = bottomView;
    this.chartUXCard = chartUXCard;
    this.creditCardTileContainer = creditCardTileContainer;
    this.creditCardTileRecyclerView = creditCardTileRecyclerView;
    this.currentMonthEstimation = currentMonthEstimation;
    this.droppedBillsCard = droppedBillsCard;
    this.dynamicEntryPointsSection = dynamicEntryPointsSection;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateSubtitleLine2 = emptyStateSubtitleLine2;
    this.emptyStateTitle = emptyStateTitle;
    this.estimateDescription = estimateDescription;
    this.estimateTile = estimateTile;
    this.fullPageError = fullPageError;
    this.guideline1 = guideline1;
    this.headerAnimation = headerAnimation;
    this.headerBackground = headerBackground;
    this.imageEmptyState = imageEmptyState;
    this.marginTopView = marginTopView;
    this.nextMonthEstimation = nextMonthEstimation;
    this.nextSevenDaysBills = nextSevenDaysBills;
    this.noBills = noBills;
    this.overdueBills = overdueBills;
    this.payToDescription = payToDescription;
    this.payToLabel = payToLabel;
    this.payToTile = payToTile;
    this.rootLayout = rootLayout;
    this.scrollViewBillHub = scrollViewBillHub;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated with no parent to resolve its layout_
   * attributes against, and nothing is attached.
   */
  public static ActivityBillHubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false in every case and then adds the view by hand, so the result
   * is the inflated root and not the parent. A given parent still supplies layout params for the
   * root; if attachToParent is true, the parent must be non-null or addView throws.
   */
  public static ActivityBillHubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_bill_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is validated the same way as one passed in directly.
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required view isn't found under rootView, and
   * ClassCastException if rootView isn't a ConstraintLayout.
   */
  public static ActivityBillHubBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labelled block stands in for a goto: any break jumps past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, never after, so on a break it names the view that was
      // missing; if, say, every view up to payToTile is found but scrollViewBillHub is not, id is
      // left at scrollViewBillHub's ID.
      id = ResourceIds.Ids.addMoreBillsCard;
      BillHubCardInformation addMoreBillsCard = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBillsCard == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billHubEmptyView;
      ConstraintLayout billHubEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (billHubEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.chartUXCard;
      BillHubChartCard chartUXCard = ViewBindings.findChildViewById(rootView, id);
      if (chartUXCard == null) {
        break missingId;
      }

      id = ResourceIds.Ids.creditCardTileContainer;
      CardView creditCardTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTileContainer == null) {
        break missingId;
      }

      id = ResourceIds.Ids.creditCardTileRecyclerView;
      RecyclerView creditCardTileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTileRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.currentMonthEstimation;
      Text24EmphasisLeft currentMonthEstimation = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthEstimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.droppedBillsCard;
      BillHubCardInformation droppedBillsCard = ViewBindings.findChildViewById(rootView, id);
      if (droppedBillsCard == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dynamicEntryPointsSection;
      ComposeView dynamicEntryPointsSection = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEntryPointsSection == null) {
        break missingId;
      }

      id = ResourceIds.Ids.emptyStateSubtitle;
      Text16SecondaryCenter emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.emptyStateSubtitleLine2;
      Text16SecondaryCenter emptyStateSubtitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitleLine2 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.emptyStateTitle;
      Text24Center emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.estimateDescription;
      Text16SecondaryLeft estimateDescription = ViewBindings.findChildViewById(rootView, id);
      if (estimateDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.estimateTile;
      LinearLayoutCompat estimateTile = ViewBindings.findChildViewById(rootView, id);
      if (estimateTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fullPageError;
      // Looked up as a plain View because the included layout's root is wrapped in its own binding
      // below, not stored directly.
      View fullPageError = ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }
      // Done only after the null check, so the nested bind never sees a null root; any views
      // missing inside the included layout are that binding's to report.
      ViewFullPageErrorBinding binding_fullPageError = ViewFullPageErrorBinding.bind(fullPageError);

      id = ResourceIds.Ids.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.headerAnimation;
      LottieAnimationView headerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (headerAnimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageEmptyState;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = ResourceIds.Ids.marginTopView;
      Space marginTopView = ViewBindings.findChildViewById(rootView, id);
      if (marginTopView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextMonthEstimation;
      ButtonActionSubtleLeft nextMonthEstimation = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthEstimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextSevenDaysBills;
      BillHubCardBills nextSevenDaysBills = ViewBindings.findChildViewById(rootView, id);
      if (nextSevenDaysBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.noBills;
      BillHubCardInformation noBills = ViewBindings.findChildViewById(rootView, id);
      if (noBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueBills;
      BillHubCardBills overdueBills = ViewBindings.findChildViewById(rootView, id);
      if (overdueBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payToDescription;
      Text16SecondaryLeft payToDescription = ViewBindings.findChildViewById(rootView, id);
      if (payToDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payToLabel;
      Text24EmphasisLeft payToLabel = ViewBindings.findChildViewById(rootView, id);
      if (payToLabel == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payToTile;
      CardView payToTile = ViewBindings.findChildViewById(rootView, id);
      if (payToTile == null) {
        break missingId;
      }
      // Needs no lookup or null check: it reuses the root passed in, so this cast is where a root
      // of the wrong type fails.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.scrollViewBillHub;
      NestedScrollView scrollViewBillHub = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBillHub == null) {
        break missingId;
      }

      // The last required view; only once it is found does control reach the return below.
      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the instance never holds a null view;
      // arguments follow the constructor's parameter order, which must be kept in step if a view
      // is added or removed.
      return new ActivityBillHubBinding((ConstraintLayout) rootView, addMoreBillsCard,
          billHubEmptyView, bottomView, chartUXCard, creditCardTileContainer,
          creditCardTileRecyclerView, currentMonthEstimation, droppedBillsCard,
          dynamicEntryPointsSection, emptyStateSubtitle, emptyStateSubtitleLine2, emptyStateTitle,
          estimateDescription, estimateTile, binding_fullPageError, guideline1, headerAnimation,
          headerBackground, imageEmptyState, marginTopView, nextMonthEstimation, nextSevenDaysBills,
          noBills, overdueBills, payToDescription, payToLabel, payToTile, rootLayout,
          scrollViewBillHub, toolbar);
    }
    // Reached only by a break from the block; the numeric id is turned into its full resource
    // name, in package:type/entry form, so the message says which view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to mark the missing reference, with the resource name
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
