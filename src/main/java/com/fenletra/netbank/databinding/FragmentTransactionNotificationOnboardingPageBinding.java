/*
 * Binds the onboarding page layout, a RelativeLayout root holding an alignment helper view, two
 * next buttons of different styles, an image, a title and a subtitle. inflate inflates the layout
 * unattached, optionally adds it to a parent, then calls bind. bind finds the six children by id
 * in a fixed order and builds the binding only when every one is present. The first missing id
 * stops the lookups and is reported in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionNotificationOnboardingPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Plain View: no cast is applied, so any view class with this id is accepted.
   */
  public final View alignHelperLayout;

  /**
   * Both buttonNext and buttonNextEmphasis are required; bind fails if either is absent from the
   * layout.
   */
  public final ButtonActionDefaultCenter buttonNext;

  public final ButtonActionEmphasisCenter buttonNextEmphasis;

  public final ImageView imageOnboarding;

  public final Text16SecondaryLeft subTitleOnboarding;

  public final Text24Left titleOnboarding;

  private FragmentTransactionNotificationOnboardingPageBinding(RelativeLayout rootView,
      View alignHelperLayout, ButtonActionDefaultCenter buttonNext,
      ButtonActionEmphasisCenter buttonNextEmphasis, ImageView imageOnboarding,
      Text16SecondaryLeft subTitleOnboarding, Text24Left titleOnboarding) {
    this.rootView = rootView;
    this.alignHelperLayout = alignHelperLayout;
    this.buttonNext = buttonNext;
    this.buttonNextEmphasis = buttonNextEmphasis;
    this.imageOnboarding = imageOnboarding;
    this.subTitleOnboarding = subTitleOnboarding;
    this.titleOnboarding = titleOnboarding;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout attributes have no parent to resolve against; the
   * caller attaches the root.
   */
  public static FragmentTransactionNotificationOnboardingPageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionNotificationOnboardingPageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false: attachment is done below with addView, so inflate
    // returns the layout root itself rather than the parent.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_notification_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionNotificationOnboardingPageBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run align_helper_layout, button_next, button_next_emphasis, image_onboarding,
    // sub_title_onboarding, title_onboarding; with button_next absent, id ends at button_next and
    // the last four ids are never searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.align_helper_layout;
      // No cast needed, since findChildViewById already returns View.
      View alignHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignHelperLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_next;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_next_emphasis;
      ButtonActionEmphasisCenter buttonNextEmphasis = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNextEmphasis == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image_onboarding;
      ImageView imageOnboarding = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_title_onboarding;
      Text16SecondaryLeft subTitleOnboarding = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subTitleOnboarding == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title_onboarding;
      Text24Left titleOnboarding = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (titleOnboarding == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all six children are found.
      return new FragmentTransactionNotificationOnboardingPageBinding((RelativeLayout) rootView,
          alignHelperLayout, buttonNext, buttonNextEmphasis, imageOnboarding, subTitleOnboarding,
          titleOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
