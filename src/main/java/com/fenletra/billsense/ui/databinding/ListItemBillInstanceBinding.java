/*
 * Binds one bill-instance list row, exposing twelve child views, including text, images, plain
 * views and guidelines, as typed final fields. inflate creates the row and passes it to bind,
 * which resolves each child by id in a fixed order. The first lookup that returns null ends the
 * sequence with a NullPointerException naming that id. After every lookup succeeds, the root is
 * cast to ConstraintLayout and the constructor stores it with the children; getRoot returns that
 * root.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;

/**
 * Instances come only from bind, so each field is non-null for the life of the binding.
 */
public final class ListItemBillInstanceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16Right billAmount;

  public final Text16SecondaryLeft billDueInformation;

  public final Text20Left billName;

  /**
   * Typed as a plain View, so only View members are available through it without a cast.
   */
  public final View divider;

  /**
   * The three guidelines must be present in the row layout even though they only position other
   * children, because bind treats a missing guideline as a failure.
   */
  public final Guideline guidelineHorizontal;

  public final Guideline guidelineHorizontalScheduled;

  public final Guideline guidelineVerticalStart;

  /**
   * The three images are bound as ImageView, so each lookup must find that type or a subclass of
   * it.
   */
  public final ImageView imageDot;

  public final ImageView imageSchedule;

  public final ImageView imageStatus;

  /**
   * The two timeline lines are plain Views, held like the divider.
   */
  public final View timelineBottomLine;

  public final View timelineTopLine;

  /**
   * Does no lookups or validation; it trusts bind to have checked each view for null.
   */
  private ListItemBillInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Right billAmount, @NonNull Text16SecondaryLeft billDueInformation,
      @NonNull Text20Left billName, @NonNull View divider, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineHorizontalScheduled, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView imageDot, @NonNull ImageView imageSchedule, @NonNull ImageView imageStatus,
      @NonNull View timelineBottomLine, @NonNull View timelineTopLine) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billDueInformation = billDueInformation;
    this.billName = billName;
    this.divider = divider;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalScheduled = guidelineHorizontalScheduled;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageDot = imageDot;
    this.imageSchedule = imageSchedule;
    this.imageStatus = imageStatus;
    this.timelineBottomLine = timelineBottomLine;
    this.timelineTopLine = timelineTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ListItemBillInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the row itself, and the parent only shapes its
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.list_item_bill_instance, parent, false);
    // parent must be non-null here, since addView is called on it without a check; the row is
    // attached before bind, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillInstanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw, leaving id set to the view that was
    // not found.
    missingId: {
      // With this order, a row missing both billAmount and timelineTopLine reports billAmount,
      // because the lookup stops at the first failure.
      id = ResourceIds.Ids.billAmount;
      Text16Right billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billDueInformation;
      Text16SecondaryLeft billDueInformation = ViewBindings.findChildViewById(rootView, id);
      if (billDueInformation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billName;
      Text20Left billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineHorizontalScheduled;
      Guideline guidelineHorizontalScheduled = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalScheduled == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineVerticalStart;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageDot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageSchedule;
      ImageView imageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageSchedule == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = ResourceIds.Ids.timelineBottomLine;
      View timelineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.timelineTopLine;
      View timelineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopLine == null) {
        break missingId;
      }

      // The cast happens only once all twelve lookups have passed, so a non-ConstraintLayout root
      // raises ClassCastException rather than the missing-view error.
      return new ListItemBillInstanceBinding((ConstraintLayout) rootView, billAmount,
          billDueInformation, billName, divider, guidelineHorizontal, guidelineHorizontalScheduled,
          guidelineVerticalStart, imageDot, imageSchedule, imageStatus, timelineBottomLine,
          timelineTopLine);
    }
    // The numeric id becomes its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
