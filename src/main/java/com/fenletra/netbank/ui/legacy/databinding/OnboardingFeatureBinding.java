/*
 * Binds the onboarding feature screen layout, whose RelativeLayout root holds an action container,
 * a close image, a page indicator, a pages placeholder, two buttons and a ViewStub. Both inflate
 * overloads end in bind, which looks up all seven children in field order and calls the private
 * constructor only when none is missing. Otherwise it throws, naming the first absent id. Every
 * public field is therefore non-null on a returned binding.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.widgets.PageIndicator;

public final class OnboardingFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView featureCloseImage;

  @NonNull
  public final PageIndicator featurePagesIndicator;

  @NonNull
  public final FrameLayout featurePagesPlaceholder;

  @NonNull
  public final ButtonActionEmphasisCenter featurePrimaryButton;

  /**
   * Typed as a plain TextView, unlike the primary button's ButtonActionEmphasisCenter, so only
   * TextView members are available through this field.
   */
  @NonNull
  public final TextView featureSecondaryButton;

  /**
   * The stub exactly as it was found at bind time. The field is final, so it is not replaced by
   * whatever view the stub later inflates.
   */
  @NonNull
  public final ViewStub featureViewstub;

  @NonNull
  public static OnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params while attachment
    // stays explicit.
    View root = inflater.inflate(LegacyResources.layout.onboarding_feature, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private OnboardingFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView featureCloseImage,
      @NonNull PageIndicator featurePagesIndicator, @NonNull FrameLayout featurePagesPlaceholder,
      @NonNull ButtonActionEmphasisCenter featurePrimaryButton,
      @NonNull TextView featureSecondaryButton, @NonNull ViewStub featureViewstub) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.featureCloseImage = featureCloseImage;
    this.featurePagesIndicator = featurePagesIndicator;
    this.featurePagesPlaceholder = featurePagesPlaceholder;
    this.featurePrimaryButton = featurePrimaryButton;
    this.featureSecondaryButton = featureSecondaryButton;
    this.featureViewstub = featureViewstub;
  }

  @NonNull
  public static OnboardingFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike the message box bindings, no field here is the root itself, so all seven fields
      // come from lookups.
      id = LegacyResources.LegacyIds.action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.feature_close_image;
      ImageView featureCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (featureCloseImage == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.feature_pages_indicator;
      PageIndicator featurePagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featurePagesIndicator == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.feature_pages_placeholder;
      FrameLayout featurePagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (featurePagesPlaceholder == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.feature_primary_button;
      ButtonActionEmphasisCenter featurePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (featurePrimaryButton == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.feature_secondary_button;
      TextView featureSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (featureSecondaryButton == null) {
        break missingId;
      }

      // This runs last, so a root whose stub is no longer among its children is rejected only
      // after the other six views were found.
      id = LegacyResources.LegacyIds.feature_viewstub;
      ViewStub featureViewstub = ViewBindings.findChildViewById(rootView, id);
      if (featureViewstub == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException rather than a missing-view error.
      return new OnboardingFeatureBinding((RelativeLayout) rootView, actionContainer,
          featureCloseImage, featurePagesIndicator, featurePagesPlaceholder, featurePrimaryButton,
          featureSecondaryButton, featureViewstub);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
