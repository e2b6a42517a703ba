/*
 * Inflates or wraps the predicted-bill list row and holds typed references to its eleven child
 * views as fields. Both inflate overloads end in bind, the one place that finds and checks every
 * child, so a binding exists only once all eleven were found. The root and fields are final and
 * set once in the private constructor.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class ListItemPredictedBillBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Right billAmount;

  @NonNull
  public final Text16SecondaryLeft billDueInformation;

  @NonNull
  public final Text20Left billName;

  @NonNull
  public final View bottomLine;

  /**
   * Held as a plain View rather than a Guideline, so bind accepts a view of any type under this ID
   * without a cast.
   */
  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final Text14SecondaryCenter predictedLabel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * references without checking them again.
   */
  private ListItemPredictedBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Right billAmount, @NonNull Text16SecondaryLeft billDueInformation,
      @NonNull Text20Left billName, @NonNull View bottomLine, @NonNull View guidelineBottom,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView imageDot, @NonNull Text14SecondaryCenter predictedLabel,
      @NonNull View topDivider, @NonNull View topLine) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billDueInformation = billDueInformation;
    this.billName = billName;
    this.bottomLine = bottomLine;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageDot = imageDot;
    this.predictedLabel = predictedLabel;
    this.topDivider = topDivider;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPredictedBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params and is never attached; the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPredictedBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent then only
    // supplies layout params, and any attaching happens below, so bind receives the row root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(ResourceIds.layout.list_item_predicted_bill, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate; the root must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ListItemPredictedBillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is set before each lookup so that at a break it still holds the ID that failed. For
      // example, if billName is absent, billAmount and billDueInformation succeed, id is left at
      // billName's ID and the message names it.
      id = ResourceIds.Ids.billAmount;
      // A child found with the wrong type fails on this cast with ClassCastException, not with the
      // missing-view error below.
      Text16Right billAmount = (Text16Right) ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billDueInformation;
      Text16SecondaryLeft billDueInformation = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (billDueInformation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billName;
      Text20Left billName = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineBottom;
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineHorizontal;
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineVerticalStart;
      Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageDot;
      ImageView imageDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = ResourceIds.Ids.predictedLabel;
      Text14SecondaryCenter predictedLabel = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (predictedLabel == null) {
        break missingId;
      }

      id = ResourceIds.Ids.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a missing child is reported
      // before a wrong root type.
      return new ListItemPredictedBillBinding((ConstraintLayout) rootView, billAmount,
          billDueInformation, billName, bottomLine, guidelineBottom, guidelineHorizontal,
          guidelineVerticalStart, imageDot, predictedLabel, topDivider, topLine);
    }
    // Reached only by a break; getResourceName turns the integer ID into its resource name for the
    // message and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
