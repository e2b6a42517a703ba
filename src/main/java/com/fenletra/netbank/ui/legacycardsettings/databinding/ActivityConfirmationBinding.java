/*
 * Wraps the confirmation layout, whose root is a FrameLayout, in a holder with two image views and
 * two text views. Both inflate overloads build the tree and route it through bind, so views
 * reached either way pass the same checks. bind resolves circle, icon, subtitle and title in that
 * order and either returns a fully populated binding or throws. No partly filled instance can be
 * created, because the constructor is private and only bind calls it.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circleConfirmation;

  @NonNull
  public final ImageView iconConfirmation;

  @NonNull
  public final TextView subtitleConfirmation;

  @NonNull
  public final TextView titleConfirmation;

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so it returns the root rather than the parent. A
    // true flag is honored by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView circleConfirmation, @NonNull ImageView iconConfirmation,
      @NonNull TextView subtitleConfirmation, @NonNull TextView titleConfirmation) {
    this.rootView = rootView;
    this.circleConfirmation = circleConfirmation;
    this.iconConfirmation = iconConfirmation;
    this.subtitleConfirmation = subtitleConfirmation;
    this.titleConfirmation = titleConfirmation;
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = LegacyCardSettingsResources.ViewIds.circle_confirmation;
      ImageView circleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (circleConfirmation == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.icon_confirmation;
      ImageView iconConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirmation == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.subtitle_confirmation;
      TextView subtitleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConfirmation == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.title_confirmation;
      TextView titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ActivityConfirmationBinding((FrameLayout) rootView, circleConfirmation, iconConfirmation,
          subtitleConfirmation, titleConfirmation);
    }
    // getResourceName turns the integer id into its resource name in package:type/entry form, so
    // the exception points at the layout entry that is missing. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
