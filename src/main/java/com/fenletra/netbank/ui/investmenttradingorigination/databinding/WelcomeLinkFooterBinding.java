/*
 * Wraps the welcome footer layout, which consists of a single Text16Left. inflate parses the
 * layout and bind casts the root, storing it both as rootView and as numberedListFooter. Because
 * nothing below the root is searched, binding fails only for a null root or one of another type.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class WelcomeLinkFooterBinding implements ViewBinding {
  @NonNull
  private final Text16Left rootView;

  @NonNull
  public final Text16Left numberedListFooter;

  @NonNull
  public static WelcomeLinkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLinkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.welcome_link_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Text16Left getRoot() {
    return rootView;
  }

  private WelcomeLinkFooterBinding(@NonNull Text16Left rootView,
      @NonNull Text16Left numberedListFooter) {
    this.rootView = rootView;
    this.numberedListFooter = numberedListFooter;
  }

  @NonNull
  public static WelcomeLinkFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold null for both
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer is the root itself; any other root type raises ClassCastException here.
    Text16Left numberedListFooter = (Text16Left) rootView;

    return new WelcomeLinkFooterBinding((Text16Left) rootView, numberedListFooter);
  }
}
