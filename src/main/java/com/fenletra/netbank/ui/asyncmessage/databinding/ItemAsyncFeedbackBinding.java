/*
 * Typed view holder for the feedback item. inflate builds
 * AsyncMessageResources.layout.item_async_feedback, and bind resolves six required descendants
 * before the private constructor stores them. These are two feedback choice views, a Lottie
 * animation and three text views. A missing id ends bind with a NullPointerException naming the
 * first absent view in lookup order.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.netbank.ui.asyncmessage.AsyncMessageResources;

public final class ItemAsyncFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, like asyncPositiveFeedback, so any view class with this id satisfies the
   * lookup and callers get only the View API.
   */
  @NonNull
  public final View asyncNegativeFeedback;

  @NonNull
  public final View asyncPositiveFeedback;

  @NonNull
  public final LottieAnimationView feedbackLottie;

  /**
   * Same text type as responseAfterFeedback; the two are told apart only by id, so swapping their
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final Text16SecondaryCenter feedbackMessage;

  @NonNull
  public final Text20Center feedbackQuestion;

  @NonNull
  public final Text16SecondaryCenter responseAfterFeedback;

  private ItemAsyncFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View asyncNegativeFeedback, @NonNull View asyncPositiveFeedback,
      @NonNull LottieAnimationView feedbackLottie, @NonNull Text16SecondaryCenter feedbackMessage,
      @NonNull Text20Center feedbackQuestion, @NonNull Text16SecondaryCenter responseAfterFeedback) {
    this.rootView = rootView;
    this.asyncNegativeFeedback = asyncNegativeFeedback;
    this.asyncPositiveFeedback = asyncPositiveFeedback;
    this.feedbackLottie = feedbackLottie;
    this.feedbackMessage = feedbackMessage;
    this.feedbackQuestion = feedbackQuestion;
    this.responseAfterFeedback = responseAfterFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsyncFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; a null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ItemAsyncFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AsyncMessageResources.layout.item_async_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run negative, positive, Lottie, message, question, response. This order decides which
   * id the error names when several are absent. The root is cast to ConstraintLayout only after
   * all six are found.
   */
  @NonNull
  public static ItemAsyncFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AsyncMessageResources.ViewIds.asyncNegativeFeedback;
      View asyncNegativeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (asyncNegativeFeedback == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncPositiveFeedback;
      View asyncPositiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (asyncPositiveFeedback == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.feedbackLottie;
      // The found view is cast to LottieAnimationView on assignment, so a view of another class
      // with this id throws ClassCastException instead of reaching the missing-view path.
      LottieAnimationView feedbackLottie = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLottie == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.feedbackMessage;
      Text16SecondaryCenter feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.feedbackQuestion;
      Text20Center feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.responseAfterFeedback;
      Text16SecondaryCenter responseAfterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (responseAfterFeedback == null) {
        break missingId;
      }

      return new ItemAsyncFeedbackBinding((ConstraintLayout) rootView, asyncNegativeFeedback,
          asyncPositiveFeedback, feedbackLottie, feedbackMessage, feedbackQuestion,
          responseAfterFeedback);
    }
    // id still holds the failed lookup's id here, because the block is left only by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
