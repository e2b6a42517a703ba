/*
 * Wraps the open-account link item, whose whole layout is a single ButtonActionSubtleLeft. inflate
 * parses the layout and bind wraps that root. linkButton and getRoot refer to the same button, so
 * no child lookup can fail.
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

public final class OpenAccountLinkItemBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSubtleLeft rootView;

  @NonNull
  public final ButtonActionSubtleLeft linkButton;

  @NonNull
  public static OpenAccountLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false ensures bind receives the button itself and not
    // the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.open_account_link_item, parent, false);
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

  private OpenAccountLinkItemBinding(@NonNull ButtonActionSubtleLeft rootView,
      @NonNull ButtonActionSubtleLeft linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @NonNull
  public static OpenAccountLinkItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is any other type.
    ButtonActionSubtleLeft linkButton = (ButtonActionSubtleLeft) rootView;

    return new OpenAccountLinkItemBinding((ButtonActionSubtleLeft) rootView, linkButton);
  }
}
