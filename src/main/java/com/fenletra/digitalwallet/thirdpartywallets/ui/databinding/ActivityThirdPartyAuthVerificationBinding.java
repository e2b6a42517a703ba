/*
 * Binds the verification screen's layout to typed view references. inflate builds the view tree
 * from activity_third_party_auth_verification and hands it to bind. bind looks up each required
 * child by ID in a fixed order. It either returns an instance holding them all or throws, naming
 * the first ID not found. The root is cast to ScrollView, so the layout's top element must be one.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.digitalwallet.thirdpartywallets.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;

public final class ActivityThirdPartyAuthVerificationBinding implements ViewBinding {

  /**
   * Top of the bound tree, exposed through getRoot. The public fields below are its descendants.
   */
  private final ScrollView rootView;

  public final ButtonActionSubtleCenter cancelButton;

  public final Guideline guideline18;

  public final Guideline guideline23;

  public final Guideline guideline25;

  public final ImageView successGreen;

  public final ImageView thirdPartyIcon;

  public final TextView title;

  public final Toolbar toolbar;

  public final ButtonActionEmphasisCenter verifyButton;

  private ActivityThirdPartyAuthVerificationBinding(ScrollView rootView,
      ButtonActionSubtleCenter cancelButton, Guideline guideline18, Guideline guideline23,
      Guideline guideline25, ImageView successGreen, ImageView thirdPartyIcon, TextView title,
      Toolbar toolbar, ButtonActionEmphasisCenter verifyButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.guideline18 = guideline18;
    this.guideline23 = guideline23;
    this.guideline25 = guideline25;
    this.successGreen = successGreen;
    this.thirdPartyIcon = thirdPartyIcon;
    this.title = title;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout params from a container
   * and stays detached.
   */
  public static ActivityThirdPartyAuthVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThirdPartyAuthVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.activity_third_party_auth_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThirdPartyAuthVerificationBinding bind(View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block, which skips every later lookup and the
    // constructor. Only a complete set of views reaches the return.
    missingId: {
      id = AppResources.Id.cancel_button;
      ButtonActionSubtleCenter cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = AppResources.Id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = AppResources.Id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = AppResources.Id.success_green;
      ImageView successGreen = ViewBindings.findChildViewById(rootView, id);
      if (successGreen == null) {
        break missingId;
      }

      id = AppResources.Id.third_party_icon;
      ImageView thirdPartyIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyIcon == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.verify_button;
      ButtonActionEmphasisCenter verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ScrollView throws ClassCastException here instead of
      // the missing-view error.
      return new ActivityThirdPartyAuthVerificationBinding((ScrollView) rootView, cancelButton,
          guideline18, guideline23, guideline25, successGreen, thirdPartyIcon, title, toolbar,
          verifyButton);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
