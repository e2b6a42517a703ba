/*
 * Binds the appointments error tile, a constraint layout with an error image and a message body.
 * inflate creates the layout detached, adds it to the parent only on request, then bind resolves
 * both children and casts the root to ConstraintLayout. A missing child ends in a
 * NullPointerException naming its id.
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

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class AppointmentsErrorTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointmentErrorImage;

  @NonNull
  public final Text16SecondaryLeft errorMessageBody;

  @NonNull
  public static AppointmentsErrorTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied, and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentsErrorTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while false keeps the
    // inflater from attaching so the addView below decides; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.appointments_error_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AppointmentsErrorTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentErrorImage, @NonNull Text16SecondaryLeft errorMessageBody) {
    this.rootView = rootView;
    this.appointmentErrorImage = appointmentErrorImage;
    this.errorMessageBody = errorMessageBody;
  }

  @NonNull
  public static AppointmentsErrorTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointmentErrorImage;
      ImageView appointmentErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentErrorImage == null) {
        break missingId;
      }

      id = R.id.errorMessageBody;
      Text16SecondaryLeft errorMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBody == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppointmentsErrorTileBinding((ConstraintLayout) rootView, appointmentErrorImage,
          errorMessageBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
