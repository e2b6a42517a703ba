/*
 * Holds typed references to the enable-later onboarding fragment: a LinearLayout root holding the
 * done button and the title text. inflate loads fragment_biometric_onbaording_enable_later, then
 * bind looks up both children by id. bind returns a holder whose public fields are set once in the
 * private constructor.
 */
package com.fenletra.netbank.ui.authentication.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.authentication.R;

public final class FragmentBiometricOnbaordingEnableLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter doneButton;

  @NonNull
  public final Text24Center enableBiometricLaterTile;

  private FragmentBiometricOnbaordingEnableLaterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter doneButton,
      @NonNull Text24Center enableBiometricLaterTile) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.enableBiometricLaterTile = enableBiometricLaterTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBiometricOnbaordingEnableLaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricOnbaordingEnableLaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biometric_onbaording_enable_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricOnbaordingEnableLaterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // doneButton is checked before enableBiometricLaterTile, so when both are missing only
      // doneButton is named in the exception. Once that id is restored, the next bind reports the
      // title instead.
      id = R.id.doneButton;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.enableBiometricLaterTile;
      Text24Center enableBiometricLaterTile = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometricLaterTile == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException rather than the NullPointerException below.
      return new FragmentBiometricOnbaordingEnableLaterBinding((LinearLayout) rootView, doneButton,
          enableBiometricLaterTile);
    }
    // The message is built from the root's resources, so it shows the missing view's resource name
    // rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
