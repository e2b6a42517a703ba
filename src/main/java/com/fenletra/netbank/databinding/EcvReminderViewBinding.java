/*
 * Binds the reminder options view: three buttons of one type under a LinearLayout, told apart only
 * by their ids. inflate produces the tree, and bind resolves the three buttons by id, failing on
 * the first one that is missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.R;

public final class EcvReminderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three button fields share one type, so a layout that swaps ids between buttons still binds
   * without error.
   */
  @NonNull
  public final ButtonActionSubtleRight tomorrowButton;

  @NonNull
  public final ButtonActionSubtleRight twoHourButton;

  @NonNull
  public final ButtonActionSubtleRight userPickButton;

  private EcvReminderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleRight tomorrowButton,
      @NonNull ButtonActionSubtleRight twoHourButton,
      @NonNull ButtonActionSubtleRight userPickButton) {
    this.rootView = rootView;
    this.tomorrowButton = tomorrowButton;
    this.twoHourButton = twoHourButton;
    this.userPickButton = userPickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcvReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root detached, so the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcvReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecv_reminder_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcvReminderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tomorrowButton, twoHourButton, userPickButton. id always holds the
    // one last tried, so after a break it names the first missing button.
    missingId: {
      id = R.id.tomorrowButton;
      ButtonActionSubtleRight tomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowButton == null) {
        break missingId;
      }

      id = R.id.twoHourButton;
      ButtonActionSubtleRight twoHourButton = ViewBindings.findChildViewById(rootView, id);
      if (twoHourButton == null) {
        break missingId;
      }

      id = R.id.userPickButton;
      ButtonActionSubtleRight userPickButton = ViewBindings.findChildViewById(rootView, id);
      if (userPickButton == null) {
        break missingId;
      }

      return new EcvReminderViewBinding((LinearLayout) rootView, tomorrowButton, twoHourButton,
          userPickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
