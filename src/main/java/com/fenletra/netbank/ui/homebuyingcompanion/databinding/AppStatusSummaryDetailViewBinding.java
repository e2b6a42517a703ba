/*
 * View binding for the app_status_summary_detail_view layout: it holds typed references to
 * thirteen child views (timeline lines, dot image, guideline, grey bubble, divider, text views and
 * two buttons) under a ConstraintLayout root. inflate() creates the tree and delegates to bind(),
 * which looks up each child in a fixed order and builds the binding only when all thirteen are
 * present. bind() also works on a view already placed in a larger tree, as
 * AppStatusSummaryItemViewBinding does for its two nested detail panels.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class AppStatusSummaryDetailViewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot() from the ViewBinding interface.
   */
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this id passes the lookup
   * without a type mismatch.
   */
  public final View appStatusOverviewBottomLine;

  public final ImageView appStatusOverviewDotImage;

  public final Guideline appStatusOverviewGuideLine;

  public final View appStatusOverviewTopLine;

  /**
   * A container inside the root, held separately from rootView so code can reach it without
   * walking the hierarchy.
   */
  public final ConstraintLayout summaryGreyBubble;

  public final Divider summaryOverviewDivider;

  public final ConstraintLayout summaryOverviewLayout;

  public final Text20EmphasisLeft summaryOverviewPlaceholder;

  public final Text14Left summaryOverviewStatusDetails;

  public final Text16EmphasisLeft summaryOverviewStatusName;

  public final ButtonActionDefaultCenter summaryStartApplication;

  public final ButtonActionEmphasisCenter summaryTrackApplication;

  public final Text14SecondaryCenter summaryUpPlaceholder;

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and nothing is attached.
   */
  public static AppStatusSummaryDetailViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root receives parent's layout params without
   * being added; it is added below only when attachToParent is true, and a null parent then fails
   * at addView.
   */
  public static AppStatusSummaryDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_status_summary_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same lookup path as an existing view, so the inflate and
    // bind routes cannot drift apart.
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AppStatusSummaryDetailViewBinding(ConstraintLayout rootView,
      View appStatusOverviewBottomLine, ImageView appStatusOverviewDotImage,
      Guideline appStatusOverviewGuideLine, View appStatusOverviewTopLine,
      ConstraintLayout summaryGreyBubble, Divider summaryOverviewDivider,
      ConstraintLayout summaryOverviewLayout,
      Text20EmphasisLeft summaryOverviewPlaceholder,
      Text14Left summaryOverviewStatusDetails,
      Text16EmphasisLeft summaryOverviewStatusName,
      ButtonActionDefaultCenter summaryStartApplication,
      ButtonActionEmphasisCenter summaryTrackApplication,
      Text14SecondaryCenter summaryUpPlaceholder) {
    this.rootView = rootView;
    this.appStatusOverviewBottomLine = appStatusOverviewBottomLine;
    this.appStatusOverviewDotImage = appStatusOverviewDotImage;
    this.appStatusOverviewGuideLine = appStatusOverviewGuideLine;
    this.appStatusOverviewTopLine = appStatusOverviewTopLine;
    this.summaryGreyBubble = summaryGreyBubble;
    this.summaryOverviewDivider = summaryOverviewDivider;
    this.summaryOverviewLayout = summaryOverviewLayout;
    this.summaryOverviewPlaceholder = summaryOverviewPlaceholder;
    this.summaryOverviewStatusDetails = summaryOverviewStatusDetails;
    this.summaryOverviewStatusName = summaryOverviewStatusName;
    this.summaryStartApplication = summaryStartApplication;
    this.summaryTrackApplication = summaryTrackApplication;
    this.summaryUpPlaceholder = summaryUpPlaceholder;
  }

  /**
   * Lookups run in the order below, so when several views are missing the exception names the
   * first in that order; with both appStatusOverviewTopLine and summaryOverviewDivider absent, it
   * reports appStatusOverviewTopLine.
   */
  public static AppStatusSummaryDetailViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appStatusOverviewBottomLine;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when
      // nothing matches; the result is cast to the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException instead.
      View appStatusOverviewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewBottomLine == null) {
        break missingId;
      }

      id = R.id.appStatusOverviewDotImage;
      ImageView appStatusOverviewDotImage = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewDotImage == null) {
        break missingId;
      }

      id = R.id.appStatusOverviewGuideLine;
      // Guideline is a ConstraintLayout positioning helper; it is found by id like any other child
      // and must be present for the binding to build.
      Guideline appStatusOverviewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewGuideLine == null) {
        break missingId;
      }

      id = R.id.appStatusOverviewTopLine;
      View appStatusOverviewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewTopLine == null) {
        break missingId;
      }

      id = R.id.summaryGreyBubble;
      ConstraintLayout summaryGreyBubble = ViewBindings.findChildViewById(rootView, id);
      if (summaryGreyBubble == null) {
        break missingId;
      }

      id = R.id.summaryOverviewDivider;
      Divider summaryOverviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewDivider == null) {
        break missingId;
      }

      id = R.id.summaryOverviewLayout;
      ConstraintLayout summaryOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewLayout == null) {
        break missingId;
      }

      id = R.id.summaryOverviewPlaceholder;
      Text20EmphasisLeft summaryOverviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.summaryOverviewStatusDetails;
      Text14Left summaryOverviewStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewStatusDetails == null) {
        break missingId;
      }

      id = R.id.summaryOverviewStatusName;
      Text16EmphasisLeft summaryOverviewStatusName = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewStatusName == null) {
        break missingId;
      }

      id = R.id.summaryStartApplication;
      // The two buttons are different classes, so each id must resolve to its own class or the
      // implicit cast fails.
      ButtonActionDefaultCenter summaryStartApplication = ViewBindings.findChildViewById(rootView, id);
      if (summaryStartApplication == null) {
        break missingId;
      }

      id = R.id.summaryTrackApplication;
      ButtonActionEmphasisCenter summaryTrackApplication = ViewBindings.findChildViewById(rootView, id);
      if (summaryTrackApplication == null) {
        break missingId;
      }

      id = R.id.summaryUpPlaceholder;
      Text14SecondaryCenter summaryUpPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (summaryUpPlaceholder == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all thirteen children are found, so a
      // wrong root type surfaces as ClassCastException, not a missing-view error.
      return new AppStatusSummaryDetailViewBinding((ConstraintLayout) rootView,
          appStatusOverviewBottomLine, appStatusOverviewDotImage, appStatusOverviewGuideLine,
          appStatusOverviewTopLine, summaryGreyBubble, summaryOverviewDivider, summaryOverviewLayout,
          summaryOverviewPlaceholder, summaryOverviewStatusDetails, summaryOverviewStatusName,
          summaryStartApplication, summaryTrackApplication, summaryUpPlaceholder);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName
    // renders it as package:id/name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate() and any outer bind() unchanged to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
