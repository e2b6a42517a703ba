/*
 * Wraps the profile-details link layout, which is a single ButtonActionSubtleLeft. inflate parses
 * it and bind casts the root. textViewLink is that same button, so getRoot and the field always
 * agree and binding never searches children.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ProfileDetailsLinksBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSubtleLeft rootView;

  @NonNull
  public final ButtonActionSubtleLeft textViewLink;

  @NonNull
  public static ProfileDetailsLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned view the button itself.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_details_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ButtonActionSubtleLeft getRoot() {
    return rootView;
  }

  private ProfileDetailsLinksBinding(@NonNull ButtonActionSubtleLeft rootView,
      @NonNull ButtonActionSubtleLeft textViewLink) {
    this.rootView = rootView;
    this.textViewLink = textViewLink;
  }

  @NonNull
  public static ProfileDetailsLinksBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check a null root would yield a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the link itself; a root of another type fails here with ClassCastException.
    ButtonActionSubtleLeft textViewLink = (ButtonActionSubtleLeft) rootView;

    return new ProfileDetailsLinksBinding((ButtonActionSubtleLeft) rootView, textViewLink);
  }
}
