/*
 * Binds the page_feedback layout: a LinearLayout root with a description text, a disclaimer text
 * and a RelativeLayout for feedback input. bind resolves the three children in a fixed order and
 * builds the binding only when all exist; otherwise it throws with the first missing id's resource
 * name. Both inflate overloads share one path: inflate without attaching, optionally call addView,
 * then bind.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.inappfeedback.R;

public final class PageFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16SecondaryLeft feedbackDescription;

  public final Text14Left feedbackDisclaimer;

  /**
   * Exposed as a RelativeLayout; its own children have no fields in this binding.
   */
  public final RelativeLayout feedbackInputLayout;

  public static PageFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PageFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case. When attachToParent is false, it stays detached
    // on return.
    View root = inflater.inflate(R.layout.page_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageFeedbackBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.feedback_description;
      Text16SecondaryLeft feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedback_disclaimer;
      Text14Left feedbackDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDisclaimer == null) {
        break missingId;
      }

      // Third lookup. If description and disclaimer were found but this view is absent, id holds
      // feedback_input_layout for the message.
      id = R.id.feedback_input_layout;
      RelativeLayout feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      return new PageFeedbackBinding((LinearLayout) rootView, feedbackDescription,
          feedbackDisclaimer, feedbackInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PageFeedbackBinding(LinearLayout rootView,
      Text16SecondaryLeft feedbackDescription, Text14Left feedbackDisclaimer,
      RelativeLayout feedbackInputLayout) {
    this.rootView = rootView;
    this.feedbackDescription = feedbackDescription;
    this.feedbackDisclaimer = feedbackDisclaimer;
    this.feedbackInputLayout = feedbackInputLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
