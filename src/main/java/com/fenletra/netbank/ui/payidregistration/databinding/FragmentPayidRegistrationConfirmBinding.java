/*
 * Inflates or wraps a layout whose root is a ScrollView and holds twelve of its descendant views
 * in public final fields, so callers read them without their own findViewById calls. Both inflate
 * overloads end in bind, which is the one place that looks views up and builds an instance through
 * the private constructor. bind either returns a binding whose fields are all non-null or throws,
 * so a half-filled binding never reaches a caller. Instances keep no other state, and a new one is
 * built for each view hierarchy.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidRegistrationConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16EmphasisLeft accountName;

  @NonNull
  public final Text16SecondaryLeft accountNumber;

  @NonNull
  public final Text14Left accountTitle;

  @NonNull
  public final ButtonActionEmphasisCenter confirmButton;

  @NonNull
  public final Text16EmphasisLeft payid;

  @NonNull
  public final LinearLayout payidDetails;

  @NonNull
  public final Text16EmphasisLeft payidName;

  @NonNull
  public final Text14Left payidTitle;

  @NonNull
  public final Text14Left paynameTitle;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ButtonActionSmallSubtleLeft termsAndConditionsButton;

  @NonNull
  public final Text24Left title;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; each argument is stored in the field of the same name.
   */
  private FragmentPayidRegistrationConfirmBinding(@NonNull ScrollView rootView,
      @NonNull Text16EmphasisLeft accountName, @NonNull Text16SecondaryLeft accountNumber,
      @NonNull Text14Left accountTitle, @NonNull ButtonActionEmphasisCenter confirmButton,
      @NonNull Text16EmphasisLeft payid, @NonNull LinearLayout payidDetails,
      @NonNull Text16EmphasisLeft payidName, @NonNull Text14Left payidTitle,
      @NonNull Text14Left paynameTitle, @NonNull TextView termsAndConditions,
      @NonNull ButtonActionSmallSubtleLeft termsAndConditionsButton, @NonNull Text24Left title) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountTitle = accountTitle;
    this.confirmButton = confirmButton;
    this.payid = payid;
    this.payidDetails = payidDetails;
    this.payidName = payidName;
    this.payidTitle = payidTitle;
    this.paynameTitle = paynameTitle;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root with its ScrollView type, so callers can add it to a hierarchy without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentPayidRegistrationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the XML root's layout params are dropped and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and
    // attaching is done by hand below so that bind gets the inflated root instead of the parent
    // that LayoutInflater returns when attaching.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_registration_confirm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, because it is
      // dereferenced directly.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPayidRegistrationConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave with a single break, skipping the return;
    // code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so the error path names the view that failed: if
      // account_number is absent, id holds ViewIds.account_number at the break, even when later
      // views are missing too.
      id = PayIdRegistrationResources.ViewIds.account_name;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when rootView is not a ViewGroup, so the first lookup then fails.
      Text16EmphasisLeft accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.account_number;
      Text16SecondaryLeft accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.account_title;
      Text14Left accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.confirm_button;
      ButtonActionEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid;
      Text16EmphasisLeft payid = ViewBindings.findChildViewById(rootView, id);
      if (payid == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid_details;
      LinearLayout payidDetails = ViewBindings.findChildViewById(rootView, id);
      if (payidDetails == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid_name;
      Text16EmphasisLeft payidName = ViewBindings.findChildViewById(rootView, id);
      if (payidName == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid_title;
      Text14Left payidTitle = ViewBindings.findChildViewById(rootView, id);
      if (payidTitle == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payname_title;
      Text14Left paynameTitle = ViewBindings.findChildViewById(rootView, id);
      if (paynameTitle == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.terms_and_conditions_button;
      ButtonActionSmallSubtleLeft termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentPayidRegistrationConfirmBinding((ScrollView) rootView, accountName,
          accountNumber, accountTitle, confirmButton, payid, payidDetails, payidName, payidTitle,
          paynameTitle, termsAndConditions, termsAndConditionsButton, title);
    }
    // Turns the failing id into its package:type/entry name, so a missing title produces a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
