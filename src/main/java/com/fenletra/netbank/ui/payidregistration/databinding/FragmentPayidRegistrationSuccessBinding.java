/*
 * Inflates or wraps a ScrollView-rooted layout and holds four of its descendant views, a button, a
 * container, an image and a centred heading, in public final fields. Both inflate overloads lead
 * to bind, which finds each view in turn and either builds the instance through the private
 * constructor or throws naming the first view not found.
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

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionDefaultCenter howItWorksButton;

  @NonNull
  public final RelativeLayout mobileDetails;

  @NonNull
  public final ImageView sentLogo;

  @NonNull
  public final Text24Center title;

  /**
   * Private, so bind's null checks always precede construction.
   */
  private FragmentPayidRegistrationSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionDefaultCenter howItWorksButton, @NonNull RelativeLayout mobileDetails,
      @NonNull ImageView sentLogo, @NonNull Text24Center title) {
    this.rootView = rootView;
    this.howItWorksButton = howItWorksButton;
    this.mobileDetails = mobileDetails;
    this.sentLogo = sentLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayidRegistrationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only shapes the root's layout params; attaching is handled just below.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_registration_success, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayidRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check leaves the block early with id naming the view whose lookup returned null.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.how_it_works_button;
      ButtonActionDefaultCenter howItWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksButton == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobile_details;
      RelativeLayout mobileDetails = ViewBindings.findChildViewById(rootView, id);
      if (mobileDetails == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.sent_logo;
      ImageView sentLogo = ViewBindings.findChildViewById(rootView, id);
      if (sentLogo == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.title;
      // The heading is cast to Text24Center at this assignment, so a view of another class under
      // title throws ClassCastException.
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs once all four views are found; the root must be a ScrollView for the cast.
      return new FragmentPayidRegistrationSuccessBinding((ScrollView) rootView, howItWorksButton,
          mobileDetails, sentLogo, title);
    }
    // For example, if how_it_works_button is absent, that name is reported and the remaining three
    // views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
