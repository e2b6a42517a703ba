/*
 * Holds the layer_feedback_text layout: a FrameLayout root and the EditText inside it, looked up
 * once by id in bind. inflate builds the tree and hands the root to bind, so every binding,
 * however it is created, passes the same lookup.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.fenletra.netbank.ui.inappfeedback.R;

public final class LayerFeedbackTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Never null after construction, because bind throws rather than constructing with a missing
   * EditText.
   */
  public final EditText feedbackEditText;

  public static LayerFeedbackTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayerFeedbackTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_feedback_text, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayerFeedbackTextBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.feedback_edit_text;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      return new LayerFeedbackTextBinding((FrameLayout) rootView, feedbackEditText);
    }
    // getResourceName turns the numeric id into its resource name, here feedback_edit_text, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayerFeedbackTextBinding(FrameLayout rootView,
      EditText feedbackEditText) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
