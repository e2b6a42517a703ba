/*
 * Gives typed access to the scene_fingerprint_onboarding_activate layout: a LinearLayout root with
 * an emphasis button, a centered title text and a default button. Both inflate overloads end in
 * bind. bind finds the three children by id in declaration order and throws a NullPointerException
 * naming the first one not found, so a returned binding has all three fields set.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class SceneFingerprintOnboardingActivateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter enableFingerprint;

  /**
   * Typed as Text24Center, so the view under this id must be of that class or the assignment in
   * bind fails with ClassCastException.
   */
  public final Text24Center enableFingerprintTitle;

  public final ButtonActionDefaultCenter enableLater;

  public static SceneFingerprintOnboardingActivateBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneFingerprintOnboardingActivateBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it; attachment
    // follows only if attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.scene_fingerprint_onboarding_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneFingerprintOnboardingActivateBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter enableFingerprint,
      Text24Center enableFingerprintTitle,
      ButtonActionDefaultCenter enableLater) {
    this.rootView = rootView;
    this.enableFingerprint = enableFingerprint;
    this.enableFingerprintTitle = enableFingerprintTitle;
    this.enableLater = enableLater;
  }

  public static SceneFingerprintOnboardingActivateBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.enable_fingerprint;
      ButtonActionEmphasisCenter enableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprint == null) {
        break missingId;
      }

      id = ViewIdResources.enable_fingerprint_title;
      Text24Center enableFingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprintTitle == null) {
        break missingId;
      }

      id = ViewIdResources.enable_later;
      ButtonActionDefaultCenter enableLater = ViewBindings.findChildViewById(rootView, id);
      if (enableLater == null) {
        break missingId;
      }

      return new SceneFingerprintOnboardingActivateBinding((LinearLayout) rootView,
          enableFingerprint, enableFingerprintTitle, enableLater);
    }
    // After a break, id holds the last value assigned, e.g. enable_later's id when the first two
    // lookups succeeded and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
