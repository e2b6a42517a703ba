/*
 * Binds the global-settings layout, with its LinearLayoutCompat root, to typed fields. inflate()
 * builds the tree from the layout resource and passes the root to bind(). bind() checks thirteen
 * required children one after another and builds the binding only if all are present. Otherwise
 * the first missing ID is turned into a resource name and thrown as a NullPointerException, so a
 * partly filled binding is never returned.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Right;

public final class FragmentGlobalSettingsBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind() casts the passed root to that type; getRoot() returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout accounts;

  @NonNull
  public final Text16EmphasisLeft accountsLabel;

  @NonNull
  public final Text16Right accountsValue;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ConstraintLayout frequencyDetails;

  @NonNull
  public final Text16EmphasisLeft frequencyLabel;

  @NonNull
  public final Text16Right frequencyValue;

  @NonNull
  public final ConstraintLayout resetDateDetails;

  @NonNull
  public final Text16EmphasisLeft resetDateLabel;

  @NonNull
  public final Text16Right resetDateValue;

  @NonNull
  public final Text12Left settingsDescription;

  @NonNull
  public final ImageView settingsInfo;

  @NonNull
  public final ConstraintLayout settingsInfoTile;

  /**
   * The constructor is private, so instances come only from bind(), which supplies every argument
   * non-null once all its lookups succeed.
   */
  private FragmentGlobalSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout accounts, @NonNull Text16EmphasisLeft accountsLabel,
      @NonNull Text16Right accountsValue, @NonNull Divider divider,
      @NonNull ConstraintLayout frequencyDetails, @NonNull Text16EmphasisLeft frequencyLabel,
      @NonNull Text16Right frequencyValue, @NonNull ConstraintLayout resetDateDetails,
      @NonNull Text16EmphasisLeft resetDateLabel, @NonNull Text16Right resetDateValue,
      @NonNull Text12Left settingsDescription, @NonNull ImageView settingsInfo,
      @NonNull ConstraintLayout settingsInfoTile) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.accountsLabel = accountsLabel;
    this.accountsValue = accountsValue;
    this.divider = divider;
    this.frequencyDetails = frequencyDetails;
    this.frequencyLabel = frequencyLabel;
    this.frequencyValue = frequencyValue;
    this.resetDateDetails = resetDateDetails;
    this.resetDateLabel = resetDateLabel;
    this.resetDateValue = resetDateValue;
    this.settingsDescription = settingsDescription;
    this.settingsInfo = settingsInfo;
    this.settingsInfoTile = settingsInfoTile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens below via addView, so bind()
    // always gets the inflated root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_global_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // The block is left by a break as soon as a lookup returns null, with id holding that lookup's
    // ID. Lookups follow the field order: if accountsValue and settingsInfo are both missing, the
    // error names accountsValue.
    missingId: {
      id = R.id.accounts;
      ConstraintLayout accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.accountsLabel;
      Text16EmphasisLeft accountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountsLabel == null) {
        break missingId;
      }

      id = R.id.accountsValue;
      // Each result is assigned to a concrete type. A view of another class under this ID throws
      // ClassCastException here rather than reaching the missing-view path.
      Text16Right accountsValue = ViewBindings.findChildViewById(rootView, id);
      if (accountsValue == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frequencyDetails;
      ConstraintLayout frequencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (frequencyDetails == null) {
        break missingId;
      }

      id = R.id.frequencyLabel;
      Text16EmphasisLeft frequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLabel == null) {
        break missingId;
      }

      id = R.id.frequencyValue;
      Text16Right frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = R.id.resetDateDetails;
      ConstraintLayout resetDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (resetDateDetails == null) {
        break missingId;
      }

      id = R.id.resetDateLabel;
      Text16EmphasisLeft resetDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetDateLabel == null) {
        break missingId;
      }

      id = R.id.resetDateValue;
      Text16Right resetDateValue = ViewBindings.findChildViewById(rootView, id);
      if (resetDateValue == null) {
        break missingId;
      }

      id = R.id.settingsDescription;
      Text12Left settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settingsInfo;
      ImageView settingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsInfo == null) {
        break missingId;
      }

      // This is the last check, so a missing settingsInfoTile is reported only after the twelve
      // views before it were all found.
      id = R.id.settingsInfoTile;
      ConstraintLayout settingsInfoTile = ViewBindings.findChildViewById(rootView, id);
      if (settingsInfoTile == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentGlobalSettingsBinding((LinearLayoutCompat) rootView, accounts,
          accountsLabel, accountsValue, divider, frequencyDetails, frequencyLabel, frequencyValue,
          resetDateDetails, resetDateLabel, resetDateValue, settingsDescription, settingsInfo,
          settingsInfoTile);
    }
    // id still holds the failed ID because every break follows its own assignment. getResourceName
    // gives the qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
