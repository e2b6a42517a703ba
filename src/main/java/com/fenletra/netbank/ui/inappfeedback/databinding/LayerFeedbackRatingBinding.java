/*
 * Binds layer_feedback_rating, exposing the RatingPanel held under a LinearLayout root. Inflating
 * and binding are separate steps, so a caller can bind a view inflated elsewhere. bind either
 * returns a binding whose panel field is non-null or throws.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.ui.inappfeedback.R;
import com.fenletra.netbank.ui.inappfeedback.view.RatingPanel;

public final class LayerFeedbackRatingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RatingPanel feedbackRatingPanel;

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the returned root
   * has no parent.
   */
  public static LayerFeedbackRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayerFeedbackRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayerFeedbackRatingBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.feedback_rating_panel;
      // findChildViewById searches below rootView. A null result skips the return and reaches the
      // exception that names feedback_rating_panel.
      RatingPanel feedbackRatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingPanel == null) {
        break missingId;
      }

      // This LinearLayout cast holds only if the layout root is a LinearLayout.
      return new LayerFeedbackRatingBinding((LinearLayout) rootView, feedbackRatingPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayerFeedbackRatingBinding(LinearLayout rootView,
      RatingPanel feedbackRatingPanel) {
    this.rootView = rootView;
    this.feedbackRatingPanel = feedbackRatingPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
