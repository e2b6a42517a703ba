/*
 * Binds the scene_fingerprint_onboarding_later layout, a LinearLayout root with one done button.
 * inflate inflates and optionally attaches the tree. bind then looks up the button and either
 * wraps it with the root or throws.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class SceneFingerprintOnboardingLaterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter doneButton;

  public static SceneFingerprintOnboardingLaterBinding inflate(
      LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static SceneFingerprintOnboardingLaterBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.scene_fingerprint_onboarding_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneFingerprintOnboardingLaterBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  public static SceneFingerprintOnboardingLaterBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always reports the id of done_button.
      id = ViewIdResources.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new SceneFingerprintOnboardingLaterBinding((LinearLayout) rootView, doneButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
