/*
 * Inflates or wraps a ScrollView-rooted layout and holds five of its descendant views: a button, a
 * container, an image and two text styles. Both inflate overloads lead to bind, which fetches each
 * view, throws on the first missing one, and otherwise builds the instance through the private
 * constructor.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidRegistrationPaynameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter confirmButton;

  @NonNull
  public final RelativeLayout mobileDetails;

  @NonNull
  public final ImageView nameLogo;

  @NonNull
  public final Text20Left payIdPayName;

  @NonNull
  public final Text24Left title;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private FragmentPayidRegistrationPaynameBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter confirmButton, @NonNull RelativeLayout mobileDetails,
      @NonNull ImageView nameLogo, @NonNull Text20Left payIdPayName, @NonNull Text24Left title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.mobileDetails = mobileDetails;
    this.nameLogo = nameLogo;
    this.payIdPayName = payIdPayName;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayidRegistrationPaynameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidRegistrationPaynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the optional attach follows by
    // hand.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_registration_payname, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayidRegistrationPaynameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check below skips the return and falls through to the exception, with id
    // left at the failing lookup.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.confirmButton;
      ButtonActionEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobile_details;
      RelativeLayout mobileDetails = ViewBindings.findChildViewById(rootView, id);
      if (mobileDetails == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.name_logo;
      ImageView nameLogo = ViewBindings.findChildViewById(rootView, id);
      if (nameLogo == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payIdPayName;
      // The type in this declaration is the cast applied to the generic lookup, so a view of
      // another class under this id throws ClassCastException here.
      Text20Left payIdPayName = ViewBindings.findChildViewById(rootView, id);
      if (payIdPayName == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must also be a ScrollView for
      // this cast to succeed.
      return new FragmentPayidRegistrationPaynameBinding((ScrollView) rootView, confirmButton,
          mobileDetails, nameLogo, payIdPayName, title);
    }
    // With several views missing, only the first in lookup order is named; for example, a missing
    // name_logo is reported even if title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
