/*
 * Binds the tap-and-pay onboarding dialog layout, a RelativeLayout root holding an image and a
 * title text. bind finds the two children by id, image first, and throws, naming the first one it
 * cannot find. inflate creates the layout, attaches it to parent when requested, then binds the
 * new root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class DialogMembershipCardOnboardingL4FeatureTapAndPayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView tapAndPayLinkImage;

  public final Text24LightStaticCenter titleText;

  private DialogMembershipCardOnboardingL4FeatureTapAndPayBinding(RelativeLayout rootView,
                                                                  ImageView tapAndPayLinkImage,
                                                                  Text24LightStaticCenter titleText) {
    this.rootView = rootView;
    this.tapAndPayLinkImage = tapAndPayLinkImage;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If tap_and_pay_link_image is missing, title_text is never looked up and the message names only
   * the image id.
   */
  public static DialogMembershipCardOnboardingL4FeatureTapAndPayBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.tap_and_pay_link_image;
      ImageView tapAndPayLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayLinkImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      Text24LightStaticCenter titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a RelativeLayout passes both lookups and
      // then fails with ClassCastException.
      return new DialogMembershipCardOnboardingL4FeatureTapAndPayBinding((RelativeLayout) rootView,
          tapAndPayLinkImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogMembershipCardOnboardingL4FeatureTapAndPayBinding inflate(
      LayoutInflater inflater) {
    // With no parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static DialogMembershipCardOnboardingL4FeatureTapAndPayBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature_tap_and_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
