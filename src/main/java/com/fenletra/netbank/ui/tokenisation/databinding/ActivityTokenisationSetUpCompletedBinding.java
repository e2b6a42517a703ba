/*
 * Binds the activity_tokenisation_set_up_completed layout's RelativeLayout root, its done button
 * and its heading text to final fields. inflate builds the tree and passes the root to bind. bind
 * finds both children by id and returns a binding only when both exist; otherwise it throws,
 * naming the id it could not find.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationSetUpCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter doneButton;

  @NonNull
  public final TextView mainHeading;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private ActivityTokenisationSetUpCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter doneButton, @NonNull TextView mainHeading) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.mainHeading = mainHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationSetUpCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationSetUpCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tokenisation_set_up_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationSetUpCompletedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // done_button is checked first, so if both children are missing the message names
      // done_button.
      id = R.id.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both lookups succeed, so a missing child is
      // reported before a ClassCastException could occur.
      return new ActivityTokenisationSetUpCompletedBinding((RelativeLayout) rootView, doneButton,
          mainHeading);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
