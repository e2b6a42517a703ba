/*
 * Gives typed access to the seven named children of the onboarding_template layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate that layout and then call bind, and callers
 * holding an already inflated root can call bind directly. bind finds each child by id in a fixed
 * order and passes the views to the private constructor. The references are fixed at construction,
 * and getRoot returns the same root that bind received.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.netbank.ui.legacy.R;

public final class OnboardingTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final ImageView featureBackImage;

  public final ImageView featureCloseImage;

  public final LinearLayout featureNaviLayout;

  public final FrameLayout featurePagesPlaceholder;

  public final ButtonActionEmphasisCenter featurePrimaryButton;

  public final Text16ActionCenter featureSecondaryButton;

  public final LinearLayout onboardingButtons;

  /**
   * Private, so bind is the only path in this class that creates an instance, and every argument
   * has already been checked non-null there.
   */
  private OnboardingTemplateBinding(RelativeLayout rootView,
      ImageView featureBackImage, ImageView featureCloseImage,
      LinearLayout featureNaviLayout, FrameLayout featurePagesPlaceholder,
      ButtonActionEmphasisCenter featurePrimaryButton,
      Text16ActionCenter featureSecondaryButton,
      LinearLayout onboardingButtons) {
    this.rootView = rootView;
    this.featureBackImage = featureBackImage;
    this.featureCloseImage = featureCloseImage;
    this.featureNaviLayout = featureNaviLayout;
    this.featurePagesPlaceholder = featurePagesPlaceholder;
    this.featurePrimaryButton = featurePrimaryButton;
    this.featureSecondaryButton = featureSecondaryButton;
    this.onboardingButtons = onboardingButtons;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so adding getRoot() to a container is left to
   * the caller.
   */
  public static OnboardingTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the explicit addView below adds the view once. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.onboarding_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingTemplateBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.feature_back_image;
      ImageView featureBackImage = ViewBindings.findChildViewById(rootView, id);
      if (featureBackImage == null) {
        break missingId;
      }

      id = R.id.feature_close_image;
      ImageView featureCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (featureCloseImage == null) {
        break missingId;
      }

      id = R.id.feature_navi_layout;
      LinearLayout featureNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureNaviLayout == null) {
        break missingId;
      }

      id = R.id.feature_pages_placeholder;
      FrameLayout featurePagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (featurePagesPlaceholder == null) {
        break missingId;
      }

      id = R.id.feature_primary_button;
      ButtonActionEmphasisCenter featurePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (featurePrimaryButton == null) {
        break missingId;
      }

      id = R.id.feature_secondary_button;
      Text16ActionCenter featureSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (featureSecondaryButton == null) {
        break missingId;
      }

      id = R.id.onboarding_buttons;
      LinearLayout onboardingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButtons == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; a root of another type throws
      // ClassCastException here after all seven lookups succeed.
      return new OnboardingTemplateBinding((RelativeLayout) rootView, featureBackImage,
          featureCloseImage, featureNaviLayout, featurePagesPlaceholder, featurePrimaryButton,
          featureSecondaryButton, onboardingButtons);
    }
    // Reached only through a break. For example, if feature_back_image is present but
    // feature_close_image is not, id still holds R.id.feature_close_image, the remaining five
    // lookups never run, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
