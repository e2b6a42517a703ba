/*
 * Binds the book-appointment nudge card: a title, a description, a call-to-action text, an icon
 * and a close button. inflate adds its views into a caller-supplied parent, which then serves as
 * the root that bind searches and getRoot returns. bind looks up all five ids in order and throws
 * a NullPointerException naming the first missing one, never returning a partly filled binding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class BookAppointmentNudgeCardBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was handed to bind; no cast is applied, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text16ActionLeft appointmentNudgeCTA;

  @NonNull
  public final Text14SecondaryLeft appointmentNudgeDesc;

  @NonNull
  public final Text16EmphasisLeft appointmentNudgeTitle;

  @NonNull
  public final ImageView nudgeCloseButton;

  @NonNull
  public final ImageView nudgeIcon;

  private BookAppointmentNudgeCardBinding(@NonNull View rootView,
      @NonNull Text16ActionLeft appointmentNudgeCTA,
      @NonNull Text14SecondaryLeft appointmentNudgeDesc,
      @NonNull Text16EmphasisLeft appointmentNudgeTitle, @NonNull ImageView nudgeCloseButton,
      @NonNull ImageView nudgeIcon) {
    this.rootView = rootView;
    this.appointmentNudgeCTA = appointmentNudgeCTA;
    this.appointmentNudgeDesc = appointmentNudgeDesc;
    this.appointmentNudgeTitle = appointmentNudgeTitle;
    this.nudgeCloseButton = nudgeCloseButton;
    this.nudgeIcon = nudgeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAppointmentNudgeCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the constructor call and reaches the code that reports the
    // id still held in id.
    missingId: {
      id = R.id.appointmentNudgeCTA;
      Text16ActionLeft appointmentNudgeCTA = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNudgeCTA == null) {
        break missingId;
      }

      id = R.id.appointmentNudgeDesc;
      Text14SecondaryLeft appointmentNudgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNudgeDesc == null) {
        break missingId;
      }

      id = R.id.appointmentNudgeTitle;
      Text16EmphasisLeft appointmentNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNudgeTitle == null) {
        break missingId;
      }

      id = R.id.nudgeCloseButton;
      ImageView nudgeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (nudgeCloseButton == null) {
        break missingId;
      }

      id = R.id.nudgeIcon;
      ImageView nudgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nudgeIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new BookAppointmentNudgeCardBinding(rootView, appointmentNudgeCTA, appointmentNudgeDesc, appointmentNudgeTitle, nudgeCloseButton, nudgeIcon);
    }
    // For example, a layout lacking nudgeIcon breaks out with id equal to R.id.nudgeIcon, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BookAppointmentNudgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so calling this twice on one parent adds a second set, and
    // bind finds the first set.
    inflater.inflate(R.layout.book_appointment_nudge_card, parent);
    return bind(parent);
  }
}
