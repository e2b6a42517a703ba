/*
 * Binds one account row in a preference list: name, number and balance labels, an on/off Switch
 * and a plain View, all children of a ConstraintLayout root. An instance comes from inflate, which
 * inflates the row layout and calls bind, or from bind on an existing view, such as one a list
 * adapter recycles. bind checks the five IDs in field order and throws on the first it cannot
 * find, so every public field is non-null in any instance it returns.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendAccountPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft accountBalanceLabel;

  @NonNull
  public final Text20Left accountNameLabel;

  @NonNull
  public final Text16SecondaryLeft accountNumberLabel;

  @NonNull
  public final Switch enabledSwitch;

  /**
   * Held as a plain View, so any widget class under this ID is accepted, but no type-specific
   * calls are available on it.
   */
  @NonNull
  public final View view6;

  private ViewHolderMyspendAccountPreferenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft accountBalanceLabel, @NonNull Text20Left accountNameLabel,
      @NonNull Text16SecondaryLeft accountNumberLabel, @NonNull Switch enabledSwitch,
      @NonNull View view6) {
    this.rootView = rootView;
    this.accountBalanceLabel = accountBalanceLabel;
    this.accountNameLabel = accountNameLabel;
    this.accountNumberLabel = accountNumberLabel;
    this.enabledSwitch = enabledSwitch;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the row's own root to bind.
    View root = inflater.inflate(R.layout.view_holder_myspend_account_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountBalanceLabel;
      Text16SecondaryLeft accountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.accountNameLabel;
      Text20Left accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = R.id.accountNumberLabel;
      Text16SecondaryLeft accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      // The lookup result is cast to Switch on assignment, so a view of another class under this
      // ID fails with ClassCastException rather than reaching the null check.
      Switch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all five
      // children were found.
      return new ViewHolderMyspendAccountPreferenceItemBinding((ConstraintLayout) rootView,
          accountBalanceLabel, accountNameLabel, accountNumberLabel, enabledSwitch, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
