/*
 * Holds typed references to the views of the account_in_arrears layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view to bind directly. bind resolves each child by
 * id in a fixed order. It either returns a binding holding all of them or throws on the first one
 * that is absent, and the binding keeps no other state.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class AccountInArrearsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view by casting it rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout accountInArrears;

  @NonNull
  public final AppCompatImageView arrearsIndicatorIcon;

  @NonNull
  public final Text16EmphasisLeft arrearsIndicatorText;

  @NonNull
  public final Text14SecondaryLeft arrearsIndicatorTextSubtitle;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public static AccountInArrearsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInArrearsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // left to the next step. With attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    final View root = inflater.inflate(LegacyResources.layout.account_in_arrears, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AccountInArrearsBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout accountInArrears,
      @NonNull final AppCompatImageView arrearsIndicatorIcon,
      @NonNull final Text16EmphasisLeft arrearsIndicatorText,
      @NonNull final Text14SecondaryLeft arrearsIndicatorTextSubtitle,
      @NonNull final AppCompatImageView chevron) {
    this.rootView = rootView;
    this.accountInArrears = accountInArrears;
    this.arrearsIndicatorIcon = arrearsIndicatorIcon;
    this.arrearsIndicatorText = arrearsIndicatorText;
    this.arrearsIndicatorTextSubtitle = arrearsIndicatorTextSubtitle;
    this.chevron = chevron;
  }

  @NonNull
  public static AccountInArrearsBinding bind(@NonNull final View rootView) {
    final RelativeLayout _accountInArrears = (RelativeLayout) rootView;
    // _id always holds the id last looked up, so after a break it names the view that was not
    // found.
    int _id = LegacyResources.LegacyIds.arrears_indicator_icon;
    missingId: {
      final AppCompatImageView arrearsIndicatorIcon = ViewBindings.findChildViewById(rootView, _id);
      if (arrearsIndicatorIcon == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.arrears_indicator_text;
      final Text16EmphasisLeft arrearsIndicatorText = ViewBindings.findChildViewById(rootView, _id);
      if (arrearsIndicatorText == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.arrears_indicator_text_subtitle;
      final Text14SecondaryLeft arrearsIndicatorTextSubtitle = ViewBindings.findChildViewById(rootView, _id);
      if (arrearsIndicatorTextSubtitle == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.chevron;
      final AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, _id);
      if (chevron == null) {
        break missingId;
      }
      return new AccountInArrearsBinding((RelativeLayout) rootView, _accountInArrears, arrearsIndicatorIcon, arrearsIndicatorText, arrearsIndicatorTextSubtitle, chevron);
    }
    // Example: if the icon, text and subtitle are found but the chevron is not, _id still holds
    // the chevron id, so the message names that view.
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
