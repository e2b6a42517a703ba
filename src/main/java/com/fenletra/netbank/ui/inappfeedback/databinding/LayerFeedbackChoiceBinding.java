/*
 * Wraps the layer_feedback_choice layout: a LinearLayout root holding an underline view and a
 * TextView for the current choice. bind resolves both children by id and returns them as final
 * fields, failing fast when either is absent. inflate creates the view tree first and can add it
 * to a parent before binding.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.ui.inappfeedback.R;

public final class LayerFeedbackChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View choiceUnderline;

  public final TextView feedbackCurrentChoice;

  public static LayerFeedbackChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayerFeedbackChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layer_feedback_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayerFeedbackChoiceBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.choice_underline;
      View choiceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (choiceUnderline == null) {
        break missingId;
      }

      // This lookup runs only after choice_underline was found. If both children are missing,
      // choice_underline is the id reported.
      id = R.id.feedback_current_choice;
      TextView feedbackCurrentChoice = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCurrentChoice == null) {
        break missingId;
      }

      return new LayerFeedbackChoiceBinding((LinearLayout) rootView, choiceUnderline,
          feedbackCurrentChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayerFeedbackChoiceBinding(LinearLayout rootView,
      View choiceUnderline, TextView feedbackCurrentChoice) {
    this.rootView = rootView;
    this.choiceUnderline = choiceUnderline;
    this.feedbackCurrentChoice = feedbackCurrentChoice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
