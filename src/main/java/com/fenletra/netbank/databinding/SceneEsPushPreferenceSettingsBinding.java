/*
 * Provides typed references into the scene_es_push_preference_settings layout: a RelativeLayout
 * root with a next button, divider, onboarding image, switch container and onboarding title. The
 * inflate overloads pass the inflated root to bind. bind looks up the five children in the order
 * their fields are declared, then either builds the binding or throws, naming the first missing
 * id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class SceneEsPushPreferenceSettingsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ButtonActionEmphasisCenter buttonNext;

  /**
   * Declared as View, so any view class with the divider id satisfies the lookup.
   */
  public final View divider;

  public final ImageView imageOnboarding;

  public final LinearLayout switchContainer;

  public final TextView titleOnboarding;

  public static SceneEsPushPreferenceSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static SceneEsPushPreferenceSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.scene_es_push_preference_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private SceneEsPushPreferenceSettingsBinding(RelativeLayout rootView,
      ButtonActionEmphasisCenter buttonNext, View divider,
      ImageView imageOnboarding, LinearLayout switchContainer,
      TextView titleOnboarding) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.divider = divider;
    this.imageOnboarding = imageOnboarding;
    this.switchContainer = switchContainer;
    this.titleOnboarding = titleOnboarding;
  }

  public static SceneEsPushPreferenceSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break from any of the five checks leaves id naming
      // that view for the message after the block.
      id = ViewIdResources.button_next;
      ButtonActionEmphasisCenter buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdResources.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = ViewIdResources.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = ViewIdResources.title_onboarding;
      TextView titleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (titleOnboarding == null) {
        break missingId;
      }

      return new SceneEsPushPreferenceSettingsBinding((RelativeLayout) rootView, buttonNext,
          divider, imageOnboarding, switchContainer, titleOnboarding);
    }
    // If, for example, switch_container is absent, the message reads "Missing required view with
    // ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
