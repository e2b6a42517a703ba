/*
 * Wraps the layout_no_insights layout: a ScrollView root, also exposed as noInsightsViewContainer,
 * with a back button, an info text, a message text and an animation view as required children.
 * bind looks up the four children in field order and throws for the first one absent. Unlike
 * bindings that cast the root first, it casts the root only after every child is found, then
 * builds the binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;

public final class LayoutNoInsightsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSmallDefaultCenter backButton;

  @NonNull
  public final Text16SecondaryCenter insightsInfo;

  @NonNull
  public final Text20EmphasisCenter insightsMessage;

  @NonNull
  public final LottieAnimationView noInsightsAnimationView;

  @NonNull
  public final ScrollView noInsightsViewContainer;

  private LayoutNoInsightsBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSmallDefaultCenter backButton,
      @NonNull Text16SecondaryCenter insightsInfo,
      @NonNull Text20EmphasisCenter insightsMessage,
      @NonNull LottieAnimationView noInsightsAnimationView,
      @NonNull ScrollView noInsightsViewContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.insightsInfo = insightsInfo;
    this.insightsMessage = insightsMessage;
    this.noInsightsAnimationView = noInsightsAnimationView;
    this.noInsightsViewContainer = noInsightsViewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInsightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      // backButton is looked up first, so when several children are missing, the exception always
      // names the earliest one in this sequence.
      ButtonActionSmallDefaultCenter backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.insightsInfo;
      Text16SecondaryCenter insightsInfo = ViewBindings.findChildViewById(rootView, id);
      if (insightsInfo == null) {
        break missingId;
      }

      id = R.id.insightsMessage;
      // Getting here means backButton and insightsInfo were found. A missing message sets the
      // reported id to R.id.insightsMessage.
      Text20EmphasisCenter insightsMessage = ViewBindings.findChildViewById(rootView, id);
      if (insightsMessage == null) {
        break missingId;
      }

      id = R.id.noInsightsAnimationView;
      LottieAnimationView noInsightsAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (noInsightsAnimationView == null) {
        break missingId;
      }

      // This cast comes after all lookups. A root that is not a ScrollView therefore throws
      // ClassCastException only once every child has been found, while a missing child is reported
      // first.
      ScrollView noInsightsViewContainer = (ScrollView) rootView;

      return new LayoutNoInsightsBinding((ScrollView) rootView, backButton, insightsInfo,
          insightsMessage, noInsightsAnimationView, noInsightsViewContainer);
    }
    // The resource name of the child whose lookup failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
