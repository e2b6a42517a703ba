/*
 * Wraps the welcome link item, a layout that is one ButtonActionSubtleLeft. inflate parses it and
 * hands the root to bind, which checks for null and casts it. linkButton and getRoot are the same
 * button, so there is no child lookup that could fail.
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

public final class WelcomeLinkItemBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSubtleLeft rootView;

  @NonNull
  public final ButtonActionSubtleLeft linkButton;

  @NonNull
  public static WelcomeLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so root stays the button itself. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.welcome_link_item, parent, false);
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

  private WelcomeLinkItemBinding(@NonNull ButtonActionSubtleLeft rootView,
      @NonNull ButtonActionSubtleLeft linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @NonNull
  public static WelcomeLinkItemBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so null is rejected here rather than producing a binding of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's top view is not a ButtonActionSubtleLeft.
    ButtonActionSubtleLeft linkButton = (ButtonActionSubtleLeft) rootView;

    return new WelcomeLinkItemBinding((ButtonActionSubtleLeft) rootView, linkButton);
  }
}
