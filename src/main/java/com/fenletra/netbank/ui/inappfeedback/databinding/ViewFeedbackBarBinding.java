/*
 * Binds the view_feedback_bar layout, whose CardView root holds a close image, the bar and content
 * layouts, a shadow view, positive and negative action texts and a question text. bind resolves
 * the seven children by id in order and returns a binding only when all are present. The first
 * missing child is reported by resource name in a NullPointerException. One field,
 * feedbackCardLayout, is not looked up at all but is the root itself, so it and getRoot return the
 * same CardView. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then run bind.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.inappfeedback.R;

public final class ViewFeedbackBarBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView closeButton;

  public final LinearLayout feedbackBarLayout;

  /**
   * Same object as rootView; there is no separate card child.
   */
  public final CardView feedbackCardLayout;

  public final ConstraintLayout feedbackContentLayout;

  public final View feedbackShadow;

  public final Text16ActionCenter negativeButton;

  public final Text16ActionCenter positiveButton;

  public final Text16SecondaryLeft questionText;

  public static ViewFeedbackBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFeedbackBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so when it is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_feedback_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFeedbackBarBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedbackBarLayout;
      LinearLayout feedbackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBarLayout == null) {
        break missingId;
      }

      // No lookup here and id is left unchanged. The cast runs after closeButton and
      // feedbackBarLayout are found, so a root that is not a CardView fails here with
      // ClassCastException, not at the constructor call.
      CardView feedbackCardLayout = (CardView) rootView;

      id = R.id.feedbackContentLayout;
      ConstraintLayout feedbackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentLayout == null) {
        break missingId;
      }

      id = R.id.feedbackShadow;
      View feedbackShadow = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShadow == null) {
        break missingId;
      }

      // negativeButton is checked before positiveButton, so with both absent the message names
      // negativeButton.
      id = R.id.negativeButton;
      Text16ActionCenter negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Text16ActionCenter positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.questionText;
      Text16SecondaryLeft questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // This second CardView cast repeats the one above on the same root, so it cannot fail once
      // feedbackCardLayout has been assigned.
      return new ViewFeedbackBarBinding((CardView) rootView, closeButton, feedbackBarLayout,
          feedbackCardLayout, feedbackContentLayout, feedbackShadow, negativeButton, positiveButton,
          questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewFeedbackBarBinding(CardView rootView, ImageView closeButton,
      LinearLayout feedbackBarLayout, CardView feedbackCardLayout,
      ConstraintLayout feedbackContentLayout, View feedbackShadow,
      Text16ActionCenter negativeButton, Text16ActionCenter positiveButton,
      Text16SecondaryLeft questionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feedbackBarLayout = feedbackBarLayout;
    this.feedbackCardLayout = feedbackCardLayout;
    this.feedbackContentLayout = feedbackContentLayout;
    this.feedbackShadow = feedbackShadow;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.questionText = questionText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
