/*
 * Inflates or wraps a ScrollView-rooted layout and holds seven of its descendant views in public
 * final fields. Both inflate overloads finish in bind, which looks up each view, throws on the
 * first one that is absent, and otherwise calls the private constructor. No state is shared
 * between instances, and a binding is built once per inflated hierarchy.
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
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidRegistrationMobileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text14Left callUs;

  @NonNull
  public final ButtonActionEmphasisCenter confirmButton;

  @NonNull
  public final RelativeLayout mobileDetails;

  @NonNull
  public final ImageView mobileLogo;

  @NonNull
  public final Text20Left payid;

  @NonNull
  public final CardView payidDetails;

  @NonNull
  public final Text24Left title;

  /**
   * Reachable only from bind, so every argument has already been checked against null.
   */
  private FragmentPayidRegistrationMobileBinding(@NonNull ScrollView rootView,
      @NonNull Text14Left callUs, @NonNull ButtonActionEmphasisCenter confirmButton,
      @NonNull RelativeLayout mobileDetails, @NonNull ImageView mobileLogo,
      @NonNull Text20Left payid, @NonNull CardView payidDetails, @NonNull Text24Left title) {
    this.rootView = rootView;
    this.callUs = callUs;
    this.confirmButton = confirmButton;
    this.mobileDetails = mobileDetails;
    this.mobileLogo = mobileLogo;
    this.payid = payid;
    this.payidDetails = payidDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayidRegistrationMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidRegistrationMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines so that bind still receives the inflated root.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_registration_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayidRegistrationMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps straight to the error path with id still set to the lookup that
    // returned null.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.call_us;
      Text14Left callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.confirm_button;
      ButtonActionEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobile_details;
      RelativeLayout mobileDetails = ViewBindings.findChildViewById(rootView, id);
      if (mobileDetails == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobile_logo;
      ImageView mobileLogo = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogo == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid;
      // findChildViewById is generic, so the cast to Text20Left happens at this assignment; a view
      // with this id of another class raises ClassCastException here instead of the missing-view
      // exception.
      Text20Left payid = ViewBindings.findChildViewById(rootView, id);
      if (payid == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.payid_details;
      CardView payidDetails = ViewBindings.findChildViewById(rootView, id);
      if (payidDetails == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all seven views were found; the root itself must be a ScrollView or the
      // cast fails.
      return new FragmentPayidRegistrationMobileBinding((ScrollView) rootView, callUs, confirmButton,
          mobileDetails, mobileLogo, payid, payidDetails, title);
    }
    // The message names the first absent view in lookup order; for example, with both mobile_logo
    // and title missing, it reports mobile_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
