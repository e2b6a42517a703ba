/*
 * Binds the calendaring appointment placeholder, a linear layout with a placeholder container and
 * a placeholder text. inflate builds the layout without attaching, adds it to the parent only when
 * asked, and passes the created root to bind. bind finds both children and casts the root to
 * LinearLayout, and any missing child stops it with a NullPointerException naming that child's id.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class CalendaringAppointmentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderText calendaringPlaceholder;

  @NonNull
  public final PlaceholderContainer calendaringPlaceholderContainer;

  /**
   * Convenience form with no parent and no attachment; the caller adds getRoot() wherever it is
   * shown.
   */
  @NonNull
  public static CalendaringAppointmentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendaringAppointmentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, while parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.calendaring_appointment_placeholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CalendaringAppointmentPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderText calendaringPlaceholder,
      @NonNull PlaceholderContainer calendaringPlaceholderContainer) {
    this.rootView = rootView;
    this.calendaringPlaceholder = calendaringPlaceholder;
    this.calendaringPlaceholderContainer = calendaringPlaceholderContainer;
  }

  @NonNull
  public static CalendaringAppointmentPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks here, leaving id on that view for the error message.
    missingId: {
      id = R.id.calendaringPlaceholder;
      PlaceholderText calendaringPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (calendaringPlaceholder == null) {
        break missingId;
      }

      id = R.id.calendaringPlaceholderContainer;
      PlaceholderContainer calendaringPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendaringPlaceholderContainer == null) {
        break missingId;
      }
      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new CalendaringAppointmentPlaceholderBinding((LinearLayout) rootView,
          calendaringPlaceholder,calendaringPlaceholderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
