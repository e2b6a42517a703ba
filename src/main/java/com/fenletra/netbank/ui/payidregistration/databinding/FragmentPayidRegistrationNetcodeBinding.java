/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and holds four descendant views,
 * including a text field and two buttons, in public final fields. The inflate overloads delegate
 * to bind, which finds each view or throws naming the first one absent, then builds the instance
 * through the private constructor.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidRegistrationNetcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter confirmButton;

  @NonNull
  public final Text24Left header;

  @NonNull
  public final ButtonActionSubtleLeft helpButton;

  @NonNull
  public final TextField netcodeText;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentPayidRegistrationNetcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter confirmButton, @NonNull Text24Left header,
      @NonNull ButtonActionSubtleLeft helpButton, @NonNull TextField netcodeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.header = header;
    this.helpButton = helpButton;
    this.netcodeText = netcodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayidRegistrationNetcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidRegistrationNetcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // root, not the parent.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_registration_netcode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayidRegistrationNetcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each check breaks out of this block on null, so falling past it always means a lookup failed
    // and id names it.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.confirm_button;
      ButtonActionEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.header;
      Text24Left header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.help_button;
      ButtonActionSubtleLeft helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.netcode_text;
      // The generic lookup is cast to TextField at assignment, so a view of another class under
      // this id fails with ClassCastException.
      TextField netcodeText = ViewBindings.findChildViewById(rootView, id);
      if (netcodeText == null) {
        break missingId;
      }

      // Runs after all four lookups succeed; a root that is not a ConstraintLayout fails this
      // cast.
      return new FragmentPayidRegistrationNetcodeBinding((ConstraintLayout) rootView, confirmButton,
          header, helpButton, netcodeText);
    }
    // For example, if header is absent the message ends with the resource name for id/header, and
    // later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
