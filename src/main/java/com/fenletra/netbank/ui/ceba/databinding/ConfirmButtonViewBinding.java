/*
 * Binds the confirm button layout, exposing its single ButtonActionSmallEmphasisCenter and its
 * ConstraintLayout root. Both inflate paths end in bind, which looks the button up by ID and
 * returns a holder only when it exists.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.netbank.ui.ceba.R;

public final class ConfirmButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallEmphasisCenter confirmButton;

  @NonNull
  public static ConfirmButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_button_view, parent, false);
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

  private ConfirmButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallEmphasisCenter confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ConfirmButtonViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block. The missing-view check throws inline, and id
    // needs no reassignment since it can only name confirm_button.
    int id = R.id.confirm_button;
    ButtonActionSmallEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the button was found, so a layout missing the button reports
    // that ID rather than a class cast failure.
    return new ConfirmButtonViewBinding((ConstraintLayout) rootView, confirmButton);
  }
}
