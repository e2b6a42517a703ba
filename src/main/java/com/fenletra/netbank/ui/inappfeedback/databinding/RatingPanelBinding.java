/*
 * Binds the rating_panel layout: a FrameLayout root with an IndicatorSeekBar and two pairs of
 * labels, each pair a Text16SecondaryCenter rating and a Text14Center text for the minimum or the
 * maximum. bind resolves five children in the order max rating, max text, min rating, min text,
 * seek bar, and stops at the first one not found. A returned binding holds only non-null
 * references, so code using it can read the seek bar and the four labels without null checks.
 * Every inflate call goes through bind, so inflated roots and roots supplied by the caller are
 * checked the same way.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.netbank.ui.inappfeedback.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class RatingPanelBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * feedbackMaxRating and feedbackMinRating share one type, as do the two text fields. Swapping
   * the ids of such a pair in the layout would therefore still bind without error.
   */
  public final Text16SecondaryCenter feedbackMaxRating;

  public final Text14Center feedbackMaxText;

  public final Text16SecondaryCenter feedbackMinRating;

  public final Text14Center feedbackMinText;

  public final IndicatorSeekBar feedbackSeekBar;

  public static RatingPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RatingPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects layout params; the branch below does the attaching.
    View root = inflater.inflate(R.layout.rating_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RatingPanelBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.feedback_max_rating;
      Text16SecondaryCenter feedbackMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMaxRating == null) {
        break missingId;
      }

      id = R.id.feedback_max_text;
      Text14Center feedbackMaxText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMaxText == null) {
        break missingId;
      }

      id = R.id.feedback_min_rating;
      Text16SecondaryCenter feedbackMinRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMinRating == null) {
        break missingId;
      }

      id = R.id.feedback_min_text;
      Text14Center feedbackMinText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMinText == null) {
        break missingId;
      }

      // Checked last, so the seek bar is reported as missing only when all four text views were
      // found.
      id = R.id.feedback_seek_bar;
      IndicatorSeekBar feedbackSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekBar == null) {
        break missingId;
      }

      return new RatingPanelBinding((FrameLayout) rootView, feedbackMaxRating, feedbackMaxText,
          feedbackMinRating, feedbackMinText, feedbackSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RatingPanelBinding(FrameLayout rootView,
      Text16SecondaryCenter feedbackMaxRating, Text14Center feedbackMaxText,
      Text16SecondaryCenter feedbackMinRating, Text14Center feedbackMinText,
      IndicatorSeekBar feedbackSeekBar) {
    this.rootView = rootView;
    this.feedbackMaxRating = feedbackMaxRating;
    this.feedbackMaxText = feedbackMaxText;
    this.feedbackMinRating = feedbackMinRating;
    this.feedbackMinText = feedbackMinText;
    this.feedbackSeekBar = feedbackSeekBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
