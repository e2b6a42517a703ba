/*
 * Binds the generic error layout, a ConstraintLayout holding a heading and a single action button.
 * inflate loads the layout and hands its root to bind. bind looks up errorButton first and heading
 * second, and builds the binding only when both are found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.netbank.ui.base.R;

public final class GenericErrorViewBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonActionDefaultCenter errorButton;

  @androidx.annotation.NonNull
  public final Text20EmphasisCenter heading;

  private GenericErrorViewBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ButtonActionDefaultCenter errorButton,
      @androidx.annotation.NonNull Text20EmphasisCenter heading) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.heading = heading;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GenericErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GenericErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.generic_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GenericErrorViewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A null result for either lookup breaks out with id still set. If errorButton is missing,
    // heading is never searched and the error names errorButton.
    missingId: {
      id = R.id.errorButton;
      ButtonActionDefaultCenter errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.heading;
      Text20EmphasisCenter heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new GenericErrorViewBinding((ConstraintLayout) rootView, errorButton, heading);
    }
    // Builds the message from the id's resource name, for example a string ending in id/heading
    // when only the heading is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
