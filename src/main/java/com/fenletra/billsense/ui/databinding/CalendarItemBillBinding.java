/*
 * Holds typed references to the views of the calendar_item_bill layout: title and subtitle text, a
 * divider and two guidelines. It also exposes mainView, which is the root ConstraintLayout itself.
 * bind looks up the five children by id in order and throws a NullPointerException naming the
 * first missing one. Only after all five are found does it treat the root as mainView and build
 * the holder.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class CalendarItemBillBinding implements ViewBinding {
  @NonNull
  public final Text14SecondaryLeft billSubtitle;

  @NonNull
  public final Text16Left billTitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Not looked up by id; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  private final ConstraintLayout rootView;

  private CalendarItemBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft billSubtitle, @NonNull Text16Left billTitle,
      @NonNull Divider divider, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.billSubtitle = billSubtitle;
    this.billTitle = billTitle;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root suitable layout params; the row is added to it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If billTitle is missing, billSubtitle has already been found, but the lookups stop and only
    // billTitle is named.
    missingId: {
      id = R.id.billSubtitle;
      Text14SecondaryLeft billSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (billSubtitle == null) {
        break missingId;
      }

      id = R.id.billTitle;
      Text16Left billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before a wrong root type could throw ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new CalendarItemBillBinding((ConstraintLayout) rootView, billSubtitle, billTitle,
          divider, guidelineLeft, guidelineRight, mainView);
    }
    // Turns the failed id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
