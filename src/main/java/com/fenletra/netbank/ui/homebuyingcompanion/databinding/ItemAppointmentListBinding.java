/*
 * Wraps an inflated list item with a ConstraintLayout root and exposes thirteen views under it as
 * public final fields: two action buttons, two dividers, icons, text views and a nested layout.
 * Both inflate overloads funnel into bind, which resolves every view by id in a fixed order and
 * builds the binding only when none is missing. A missing view ends bind with a
 * NullPointerException carrying that view's resource name. Beyond these references the binding
 * keeps no state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

/**
 * Instances come only from bind through the private constructor, and every field is assigned
 * exactly once there.
 */
public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter addToCalendar;

  @NonNull
  public final Text14Center appointmentCalendar;

  /**
   * A ConstraintLayout nested below the root and separate from rootView; it is reached through its
   * own id.
   */
  @NonNull
  public final ConstraintLayout appointmentDetailLayout;

  @NonNull
  public final Text14Center appointmentLocation;

  @NonNull
  public final Divider buttonDivider;

  @NonNull
  public final ButtonActionSubtleCenter cancelAppointment;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMeetingType;

  /**
   * Declared as plain View rather than ImageView like the other three icons, so bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View iconMeetingWith;

  @NonNull
  public final Divider itemDivider;

  @NonNull
  public final Text14Center meetingType;

  @NonNull
  public final Text16EmphasisCenter meetingWith;

  /**
   * Private and invoked only after bind has confirmed all thirteen views are non-null; it stores
   * the references unchanged.
   */
  private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleCenter addToCalendar,
      @NonNull Text14Center appointmentCalendar,
      @NonNull ConstraintLayout appointmentDetailLayout,
      @NonNull Text14Center appointmentLocation, @NonNull Divider buttonDivider,
      @NonNull ButtonActionSubtleCenter cancelAppointment, @NonNull ImageView iconCalendar,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMeetingType,
      @NonNull View iconMeetingWith, @NonNull Divider itemDivider,
      @NonNull Text14Center meetingType, @NonNull Text16EmphasisCenter meetingWith) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.appointmentCalendar = appointmentCalendar;
    this.appointmentDetailLayout = appointmentDetailLayout;
    this.appointmentLocation = appointmentLocation;
    this.buttonDivider = buttonDivider;
    this.cancelAppointment = cancelAppointment;
    this.iconCalendar = iconCalendar;
    this.iconLocation = iconLocation;
    this.iconMeetingType = iconMeetingType;
    this.iconMeetingWith = iconMeetingWith;
    this.itemDivider = itemDivider;
    this.meetingType = meetingType;
    this.meetingWith = meetingWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root has no container LayoutParams until the caller
   * adds it.
   */
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item's own root; the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    // Attaching is done by hand here and needs a non-null parent; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if cancelAppointment is absent, the five lookups before it have already succeeded,
    // id is R.id.cancelAppointment at the break, and the remaining seven lookups never run.
    missingId: {
      id = R.id.addToCalendar;
      // findChildViewById searches below the root, and the assignment casts its result, so a view
      // with this id but of another class throws ClassCastException rather than taking the
      // missing-id path.
      ButtonActionSubtleCenter addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.appointmentCalendar;
      Text14Center appointmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCalendar == null) {
        break missingId;
      }

      id = R.id.appointmentDetailLayout;
      ConstraintLayout appointmentDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailLayout == null) {
        break missingId;
      }

      id = R.id.appointmentLocation;
      Text14Center appointmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocation == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      Divider buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancelAppointment;
      ButtonActionSubtleCenter cancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointment == null) {
        break missingId;
      }

      id = R.id.iconCalendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconMeetingType;
      ImageView iconMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (iconMeetingType == null) {
        break missingId;
      }

      id = R.id.iconMeetingWith;
      View iconMeetingWith = ViewBindings.findChildViewById(rootView, id);
      if (iconMeetingWith == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      Divider itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.meetingType;
      Text14Center meetingType = ViewBindings.findChildViewById(rootView, id);
      if (meetingType == null) {
        break missingId;
      }

      id = R.id.meetingWith;
      Text16EmphasisCenter meetingWith = ViewBindings.findChildViewById(rootView, id);
      if (meetingWith == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only here, after every child lookup has
      // succeeded.
      return new ItemAppointmentListBinding((ConstraintLayout) rootView, addToCalendar,
          appointmentCalendar, appointmentDetailLayout, appointmentLocation, buttonDivider,
          cancelAppointment, iconCalendar, iconLocation, iconMeetingType, iconMeetingWith,
          itemDivider, meetingType, meetingWith);
    }
    // getResourceName gives the full name of the id left by the failed lookup and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
