/*
 * Binds the bill cell's views from a parent that the layout is inflated straight into, rather than
 * from a root of its own. inflate adds the layout's content to the caller's parent and then calls
 * bind on that parent, so rootView, getRoot and every child lookup refer to the parent. bind finds
 * thirteen children, and any missing one ends in an error naming its ID.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class MoneyplanBillhubCellBillItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; no cast is applied to
   * it, so its own type never causes a failure.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14Right billAmount;

  @NonNull
  public final Text14SecondaryLeft billDueInformation;

  @NonNull
  public final Text16Left billName;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final ImageView imageSchedule;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final Text14SecondaryCenter predictedLabel;

  @NonNull
  public final View timelineBottomLine;

  @NonNull
  public final View timelineTopLine;

  private MoneyplanBillhubCellBillItemBinding(@NonNull View rootView,
      @NonNull Text14Right billAmount, @NonNull Text14SecondaryLeft billDueInformation,
      @NonNull Text16Left billName, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageDot,
      @NonNull ImageView imageSchedule, @NonNull ImageView imageStatus,
      @NonNull Text14SecondaryCenter predictedLabel, @NonNull View timelineBottomLine,
      @NonNull View timelineTopLine) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billDueInformation = billDueInformation;
    this.billName = billName;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageDot = imageDot;
    this.imageSchedule = imageSchedule;
    this.imageStatus = imageStatus;
    this.predictedLabel = predictedLabel;
    this.timelineBottomLine = timelineBottomLine;
    this.timelineTopLine = timelineTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent or with an attach flag: the content can only be built
   * inside an existing ViewGroup.
   */
  @NonNull
  public static MoneyplanBillhubCellBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite @NonNull, so a null parent fails here with a
    // NullPointerException naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the inflated views become children
    // of parent; the returned view is the parent itself and is not needed.
    inflater.inflate(ResourceIds.layout.moneyplan_billhub_cell_bill_item, parent);
    // Binding the parent, not an inflated root, lets findChildViewById reach the children just
    // added under it.
    return bind(parent);
  }

  /**
   * Also usable on any view that already contains these children; rootView is stored exactly as
   * given.
   */
  @NonNull
  public static MoneyplanBillhubCellBillItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order. For example, if imageSchedule and imageStatus are both absent,
      // the eight earlier lookups succeed, id is left at imageSchedule's ID and only that one is
      // reported.
      id = ResourceIds.Ids.billAmount;
      Text14Right billAmount = (Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billDueInformation;
      Text14SecondaryLeft billDueInformation = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (billDueInformation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billName;
      Text16Left billName = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineBottom;
      // Each guideline is cast to Guideline, so a view of another type under that ID throws
      // ClassCastException rather than the missing-view error.
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineLeft;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineRight;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageDot;
      ImageView imageDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageSchedule;
      ImageView imageSchedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSchedule == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageStatus;
      ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = ResourceIds.Ids.predictedLabel;
      Text14SecondaryCenter predictedLabel = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (predictedLabel == null) {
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

      // Only reached when all thirteen lookups found a view; the constructor stores them
      // unchecked.
      return new MoneyplanBillhubCellBillItemBinding(rootView, billAmount, billDueInformation,
          billName, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, imageDot,
          imageSchedule, imageStatus, predictedLabel, timelineBottomLine, timelineTopLine);
    }
    // getResourceName turns the numeric ID into its resource name for the message and itself
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
