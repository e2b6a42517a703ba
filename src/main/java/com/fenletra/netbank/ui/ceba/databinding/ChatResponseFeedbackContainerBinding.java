/*
 * Binds the chat response feedback layout: a RelativeLayout root with a result image and positive
 * and negative feedback images. The inflate overloads reduce to bind, which casts the root and
 * searches its descendants for the three images in a fixed order. It then either throws with the
 * first missing ID or constructs the holder. The root is exposed twice, through getRoot and
 * through the chatResponseFeedbackContainer field, and both refer to the same object.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatResponseFeedbackContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout instance as rootView; bind assigns it from the cast root rather
   * than from a lookup.
   */
  @NonNull
  public final RelativeLayout chatResponseFeedbackContainer;

  @NonNull
  public final ImageView feedbackResult;

  @NonNull
  public final ImageView negativeFeedback;

  @NonNull
  public final ImageView positiveFeedback;

  @NonNull
  public static ChatResponseFeedbackContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatResponseFeedbackContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_response_feedback_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ChatResponseFeedbackContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatResponseFeedbackContainer, @NonNull ImageView feedbackResult,
      @NonNull ImageView negativeFeedback, @NonNull ImageView positiveFeedback) {
    this.rootView = rootView;
    this.chatResponseFeedbackContainer = chatResponseFeedbackContainer;
    this.feedbackResult = feedbackResult;
    this.negativeFeedback = negativeFeedback;
    this.positiveFeedback = positiveFeedback;
  }

  @NonNull
  public static ChatResponseFeedbackContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the container that is the root itself
      // is taken by casting. A root that is not a RelativeLayout fails here with a
      // ClassCastException before any lookup.
      RelativeLayout chatResponseFeedbackContainer = (RelativeLayout) rootView;

      // Example: if feedback_result exists but negative_feedback does not, id is left at
      // R.id.negative_feedback and the message names that resource.
      id = R.id.feedback_result;
      ImageView feedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResult == null) {
        break missingId;
      }

      id = R.id.negative_feedback;
      ImageView negativeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedback == null) {
        break missingId;
      }

      id = R.id.positive_feedback;
      ImageView positiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedback == null) {
        break missingId;
      }

      return new ChatResponseFeedbackContainerBinding((RelativeLayout) rootView,
          chatResponseFeedbackContainer, feedbackResult, negativeFeedback, positiveFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
