/*
 * Binds the feedback_bubble layout by exposing its FrameLayout root and one required Text16Center
 * child, found by the id isb_progress. Both inflate overloads finish in bind, which either returns
 * a complete binding or throws.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.inappfeedback.R;

public final class FeedbackBubbleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Text16Center isbProgress;

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container and has no parent.
   */
  public static FeedbackBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.feedback_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackBubbleBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.isb_progress;
      Text16Center isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FeedbackBubbleBinding((FrameLayout) rootView, isbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FeedbackBubbleBinding(FrameLayout rootView, Text16Center isbProgress) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
