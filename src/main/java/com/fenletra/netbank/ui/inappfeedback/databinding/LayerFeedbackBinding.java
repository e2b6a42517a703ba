/*
 * Binds the layer_feedback layout, whose root is a CustomScrollView, to typed references to its
 * action button and placeholder frame. Callers either inflate through one of the inflate overloads
 * or pass an already inflated root to bind. Either way, they get a binding only when both children
 * are found; otherwise an exception names the first absent id.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.inappfeedback.R;
import com.fenletra.netbank.widget.CustomScrollView;

public final class LayerFeedbackBinding implements ViewBinding {
  private final CustomScrollView rootView;

  public final ButtonActionEmphasisCenter actionButton;

  public final FrameLayout placeholder;

  public static LayerFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayerFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the explicit addView below does the attaching. A
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.layer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayerFeedbackBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent, the reported name is
      // actionButton's.
      id = R.id.actionButton;
      ButtonActionEmphasisCenter actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root must really be a CustomScrollView; otherwise this cast fails with
      // ClassCastException.
      return new LayerFeedbackBinding((CustomScrollView) rootView, actionButton, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayerFeedbackBinding(CustomScrollView rootView,
      ButtonActionEmphasisCenter actionButton, FrameLayout placeholder) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.placeholder = placeholder;
  }

  @Override
  public CustomScrollView getRoot() {
    return rootView;
  }
}
