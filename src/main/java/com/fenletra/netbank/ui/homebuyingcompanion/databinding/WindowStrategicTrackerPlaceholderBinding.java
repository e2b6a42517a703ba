/*
 * Connects a tracker placeholder layout, whose root is a FrameLayout, to sixteen typed child
 * fields. `inflate` builds the view tree from the layout resource and hands its root to `bind`.
 * `bind` looks up each child by id in a fixed order and only then calls the private constructor.
 * Either all sixteen views are found and a binding is returned, or `bind` throws a
 * NullPointerException naming the first missing id, so callers never receive a partly filled
 * binding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderButtonAction;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class WindowStrategicTrackerPlaceholderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; `bind` casts to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View appStatusOverviewBottomLinePLaceholder;

  @NonNull
  public final PlaceholderImageRound appStatusOverviewDotImagePlaceholder;

  /**
   * A Guideline from the constraint library; it is looked up like any other child and must be
   * present for binding to succeed.
   */
  @NonNull
  public final Guideline appStatusOverviewGuideLinePlaceholder;

  @NonNull
  public final View appStatusOverviewTopLinePlaceholder;

  /**
   * One of three ConstraintLayout fields, each found by id beneath the root rather than being the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout applicationWindowParentLayoutPlaceholder;

  @NonNull
  public final PlaceholderText applicationWindowStatusHeaderPlaceholder;

  @NonNull
  public final ConstraintLayout applicationWindowStatusLayoutPlaceholder;

  @NonNull
  public final PlaceholderText expiryContentFlowPlaceholder;

  @NonNull
  public final PlaceholderText summaryAmountValuePlaceholder;

  @NonNull
  public final Divider summaryOverviewDividerPlaceholder;

  @NonNull
  public final ConstraintLayout summaryOverviewLayoutPlaceholder;

  @NonNull
  public final PlaceholderText summaryOverviewStatusNamePlaceholder;

  @NonNull
  public final Text20EmphasisLeft summaryOverviewValuePlaceholder;

  @NonNull
  public final PlaceholderText summaryStatusValuePlaceholder;

  @NonNull
  public final PlaceholderButtonAction summaryTrackApplicationPlaceholder;

  @NonNull
  public final PlaceholderText summaryUpTitlePlaceholder;

  /**
   * Takes the root plus the sixteen children in the same order `bind` finds them; `bind` is its
   * only caller.
   */
  private WindowStrategicTrackerPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull View appStatusOverviewBottomLinePLaceholder,
      @NonNull PlaceholderImageRound appStatusOverviewDotImagePlaceholder,
      @NonNull Guideline appStatusOverviewGuideLinePlaceholder,
      @NonNull View appStatusOverviewTopLinePlaceholder,
      @NonNull ConstraintLayout applicationWindowParentLayoutPlaceholder,
      @NonNull PlaceholderText applicationWindowStatusHeaderPlaceholder,
      @NonNull ConstraintLayout applicationWindowStatusLayoutPlaceholder,
      @NonNull PlaceholderText expiryContentFlowPlaceholder,
      @NonNull PlaceholderText summaryAmountValuePlaceholder,
      @NonNull Divider summaryOverviewDividerPlaceholder,
      @NonNull ConstraintLayout summaryOverviewLayoutPlaceholder,
      @NonNull PlaceholderText summaryOverviewStatusNamePlaceholder,
      @NonNull Text20EmphasisLeft summaryOverviewValuePlaceholder,
      @NonNull PlaceholderText summaryStatusValuePlaceholder,
      @NonNull PlaceholderButtonAction summaryTrackApplicationPlaceholder,
      @NonNull PlaceholderText summaryUpTitlePlaceholder) {
    // Each parameter maps one to one onto a field, with no checks, because `bind` has already
    // ruled out nulls.
    this.rootView = rootView;
    this.appStatusOverviewBottomLinePLaceholder = appStatusOverviewBottomLinePLaceholder;
    this.appStatusOverviewDotImagePlaceholder = appStatusOverviewDotImagePlaceholder;
    this.appStatusOverviewGuideLinePlaceholder = appStatusOverviewGuideLinePlaceholder;
    this.appStatusOverviewTopLinePlaceholder = appStatusOverviewTopLinePlaceholder;
    this.applicationWindowParentLayoutPlaceholder = applicationWindowParentLayoutPlaceholder;
    this.applicationWindowStatusHeaderPlaceholder = applicationWindowStatusHeaderPlaceholder;
    this.applicationWindowStatusLayoutPlaceholder = applicationWindowStatusLayoutPlaceholder;
    this.expiryContentFlowPlaceholder = expiryContentFlowPlaceholder;
    this.summaryAmountValuePlaceholder = summaryAmountValuePlaceholder;
    this.summaryOverviewDividerPlaceholder = summaryOverviewDividerPlaceholder;
    this.summaryOverviewLayoutPlaceholder = summaryOverviewLayoutPlaceholder;
    this.summaryOverviewStatusNamePlaceholder = summaryOverviewStatusNamePlaceholder;
    this.summaryOverviewValuePlaceholder = summaryOverviewValuePlaceholder;
    this.summaryStatusValuePlaceholder = summaryStatusValuePlaceholder;
    this.summaryTrackApplicationPlaceholder = summaryTrackApplicationPlaceholder;
    this.summaryUpTitlePlaceholder = summaryUpTitlePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that `bind` received, either from `inflate` or from a direct caller;
    // every child field lives beneath it.
    return rootView;
  }

  @NonNull
  public static WindowStrategicTrackerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowStrategicTrackerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only shapes the root's
    // layout params, and the inflated root, not the parent, goes to `bind`.
    View root = inflater.inflate(AppResources.layout.window_strategic_tracker_placeholder, parent, false);
    // Setting `attachToParent` to true requires a non-null parent, because `addView` is called on
    // it directly. Adding happens before `bind` runs, so if a lookup then fails, the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` receives the freshly inflated root, so its lookups only search views created by this
    // inflation.
    return bind(root);
  }

  @NonNull
  public static WindowStrategicTrackerPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Field order sets the search order. With both the divider and the track-application
    // placeholder absent, the divider, looked up tenth, is the one reported.
    missingId: {
      id = AppResources.id.appStatusOverviewBottomLinePLaceholder;
      // This result is not cast, so only absence can fail this step; the same holds for the top
      // line at the fourth lookup.
      View appStatusOverviewBottomLinePLaceholder = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewBottomLinePLaceholder == null) {
        break missingId;
      }

      id = AppResources.id.appStatusOverviewDotImagePlaceholder;
      PlaceholderImageRound appStatusOverviewDotImagePlaceholder =
          (PlaceholderImageRound) ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewDotImagePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.appStatusOverviewGuideLinePlaceholder;
      // Cast to Guideline; a view with this id but of another class throws ClassCastException here
      // rather than reaching the missing-id error.
      Guideline appStatusOverviewGuideLinePlaceholder =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewGuideLinePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.appStatusOverviewTopLinePlaceholder;
      View appStatusOverviewTopLinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (appStatusOverviewTopLinePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.applicationWindowParentLayoutPlaceholder;
      // This lookup and the two later ConstraintLayout lookups find separate children by id,
      // unlike a binding whose layout field is its own root.
      ConstraintLayout applicationWindowParentLayoutPlaceholder =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowParentLayoutPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.applicationWindowStatusHeaderPlaceholder;
      PlaceholderText applicationWindowStatusHeaderPlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowStatusHeaderPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.applicationWindowStatusLayoutPlaceholder;
      ConstraintLayout applicationWindowStatusLayoutPlaceholder =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowStatusLayoutPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.expiryContentFlowPlaceholder;
      PlaceholderText expiryContentFlowPlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (expiryContentFlowPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryAmountValuePlaceholder;
      PlaceholderText summaryAmountValuePlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountValuePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryOverviewDividerPlaceholder;
      Divider summaryOverviewDividerPlaceholder = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewDividerPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryOverviewLayoutPlaceholder;
      ConstraintLayout summaryOverviewLayoutPlaceholder =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewLayoutPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryOverviewStatusNamePlaceholder;
      PlaceholderText summaryOverviewStatusNamePlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewStatusNamePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryOverviewValuePlaceholder;
      // The cast requires a Text20EmphasisLeft under this id, while the neighbouring text lookups
      // expect PlaceholderText.
      Text20EmphasisLeft summaryOverviewValuePlaceholder =
          (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (summaryOverviewValuePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryStatusValuePlaceholder;
      PlaceholderText summaryStatusValuePlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (summaryStatusValuePlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.summaryTrackApplicationPlaceholder;
      // The only button-type child; this lookup is reached only when the fourteen lookups before
      // it have succeeded.
      PlaceholderButtonAction summaryTrackApplicationPlaceholder =
          (PlaceholderButtonAction) ViewBindings.findChildViewById(rootView, id);
      if (summaryTrackApplicationPlaceholder == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all sixteen children are non-null and
      // construction can proceed.
      id = AppResources.id.summaryUpTitlePlaceholder;
      PlaceholderText summaryUpTitlePlaceholder =
          (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (summaryUpTitlePlaceholder == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only now, so a root of another class throws
      // ClassCastException after every lookup has already succeeded.
      return new WindowStrategicTrackerPlaceholderBinding((FrameLayout) rootView,
          appStatusOverviewBottomLinePLaceholder, appStatusOverviewDotImagePlaceholder,
          appStatusOverviewGuideLinePlaceholder, appStatusOverviewTopLinePlaceholder,
          applicationWindowParentLayoutPlaceholder, applicationWindowStatusHeaderPlaceholder,
          applicationWindowStatusLayoutPlaceholder, expiryContentFlowPlaceholder,
          summaryAmountValuePlaceholder, summaryOverviewDividerPlaceholder, summaryOverviewLayoutPlaceholder,
          summaryOverviewStatusNamePlaceholder, summaryOverviewValuePlaceholder,
          summaryStatusValuePlaceholder, summaryTrackApplicationPlaceholder, summaryUpTitlePlaceholder);
    }
    // Resolves the id kept from the failed lookup into its resource name, so the message shows a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If only the sixteenth lookup fails, the message is "Missing required view with ID: "
    // followed by that sixteenth id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
