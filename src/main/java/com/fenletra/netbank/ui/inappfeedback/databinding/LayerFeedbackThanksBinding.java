/*
 * Binds the layer_feedback_thanks layout: a LinearLayout root holding an inner LinearLayout
 * container, a LottieAnimationView, and title and subtitle text views. bind looks up the four
 * children one after another and sets id before each lookup, so a failure reports exactly the
 * child that was missing. Only a fully resolved set of views reaches the private constructor, and
 * inflate builds the tree and then defers to bind.
 */
package com.fenletra.netbank.ui.inappfeedback.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.inappfeedback.R;

public final class LayerFeedbackThanksBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by the id container among the root's descendants. It is a different view from rootView,
   * which getRoot returns.
   */
  public final LinearLayout container;

  public final LottieAnimationView lottieFeedbackThanks;

  public final Text16SecondaryCenter thanksSubtitle;

  public final Text24Center thanksTitle;

  public static LayerFeedbackThanksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayerFeedbackThanksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while holding back attachment lets parent-derived layout params apply;
    // addView attaches the root when asked.
    View root = inflater.inflate(R.layout.layer_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayerFeedbackThanksBinding bind(View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Checked second. For example, if container is present but the animation and both texts are
      // absent, the message names lottieFeedbackThanks.
      id = R.id.lottieFeedbackThanks;
      LottieAnimationView lottieFeedbackThanks = ViewBindings.findChildViewById(rootView, id);
      if (lottieFeedbackThanks == null) {
        break missingId;
      }

      id = R.id.thanksSubtitle;
      Text16SecondaryCenter thanksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksSubtitle == null) {
        break missingId;
      }

      id = R.id.thanksTitle;
      Text24Center thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // This cast needs the root itself to be a LinearLayout, whatever type the container child
      // has.
      return new LayerFeedbackThanksBinding((LinearLayout) rootView, container,
          lottieFeedbackThanks, thanksSubtitle, thanksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayerFeedbackThanksBinding(LinearLayout rootView,
      LinearLayout container, LottieAnimationView lottieFeedbackThanks,
      Text16SecondaryCenter thanksSubtitle, Text24Center thanksTitle) {
    this.rootView = rootView;
    this.container = container;
    this.lottieFeedbackThanks = lottieFeedbackThanks;
    this.thanksSubtitle = thanksSubtitle;
    this.thanksTitle = thanksTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
