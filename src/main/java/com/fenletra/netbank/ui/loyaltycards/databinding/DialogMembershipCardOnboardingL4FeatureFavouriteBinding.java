/*
 * Binds the favourite-feature onboarding dialog layout: a RelativeLayout root with a done button,
 * an image and a title text. bind looks up the three children by id and throws, naming the first
 * one it cannot find. The root itself is also exposed as featureFavouriteContent. The inflate
 * overloads create the layout, add it to a parent when asked, then bind the new root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class DialogMembershipCardOnboardingL4FeatureFavouriteBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ButtonActionDefaultLightStaticCenter doneButton;

  public final ImageView favouriteImage;

  /**
   * Refers to the same RelativeLayout as rootView, and because it is taken from the root instead
   * of looked up, it can never be missing.
   */
  public final RelativeLayout featureFavouriteContent;

  public final Text24LightStaticCenter titleText;

  private DialogMembershipCardOnboardingL4FeatureFavouriteBinding(RelativeLayout rootView,
                                                                  ButtonActionDefaultLightStaticCenter doneButton,
                                                                  ImageView favouriteImage,
                                                                  RelativeLayout featureFavouriteContent,
                                                                  Text24LightStaticCenter titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.favouriteImage = favouriteImage;
    this.featureFavouriteContent = featureFavouriteContent;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a RelativeLayout root. The cast for featureFavouriteContent happens after the first two
   * lookups, so a wrong root type fails there with ClassCastException unless a lookup failed
   * first.
   */
  public static DialogMembershipCardOnboardingL4FeatureFavouriteBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.done_button;
      ButtonActionDefaultLightStaticCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.favourite_image;
      ImageView favouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImage == null) {
        break missingId;
      }

      // There is no id lookup here, so id still holds favourite_image, and a failure at title_text
      // updates id before breaking so the message names the right view.
      RelativeLayout featureFavouriteContent = (RelativeLayout) rootView;

      id = R.id.title_text;
      Text24LightStaticCenter titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogMembershipCardOnboardingL4FeatureFavouriteBinding((RelativeLayout) rootView,
          doneButton, favouriteImage, featureFavouriteContent, titleText);
    }
    // getResourceName converts id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogMembershipCardOnboardingL4FeatureFavouriteBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMembershipCardOnboardingL4FeatureFavouriteBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. addView attaches it only when asked, and
    // bind always runs on that root.
    View root = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
