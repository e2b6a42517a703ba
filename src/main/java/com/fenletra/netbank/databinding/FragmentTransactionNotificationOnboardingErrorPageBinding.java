/*
 * Binds the onboarding error page, a ScrollView root with a close button, a title and a subtitle.
 * Both inflate paths end in bind, which checks all three children and throws a
 * NullPointerException naming the first missing id, so a returned binding has no null fields.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionNotificationOnboardingErrorPageBinding implements ViewBinding {
  /**
   * A ScrollView, unlike the LinearLayout roots of the list and filter bindings; bind casts to it,
   * so a root of another class throws ClassCastException.
   */
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter buttonClose;

  public final Text24Center errorTitle;

  /**
   * Typed Text16SecondaryCenter here, while the onboarding page binding types its
   * sub_title_onboarding view as Text16SecondaryLeft; each binding must match its own layout.
   */
  public final Text16SecondaryCenter subTitleOnboarding;

  private FragmentTransactionNotificationOnboardingErrorPageBinding(ScrollView rootView,
      ButtonActionDefaultCenter buttonClose, Text24Center errorTitle,
      Text16SecondaryCenter subTitleOnboarding) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.errorTitle = errorTitle;
    this.subTitleOnboarding = subTitleOnboarding;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTransactionNotificationOnboardingErrorPageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and, only if attachToParent is true, as the
   * container the root is added to.
   */
  public static FragmentTransactionNotificationOnboardingErrorPageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_notification_onboarding_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionNotificationOnboardingErrorPageBinding bind(
      View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order button_close, error_title, sub_title_onboarding.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.button_close;
      ButtonActionDefaultCenter buttonClose = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.error_title;
      Text24Center errorTitle = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_title_onboarding;
      Text16SecondaryCenter subTitleOnboarding = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (subTitleOnboarding == null) {
        break missingId;
      }

      return new FragmentTransactionNotificationOnboardingErrorPageBinding((ScrollView) rootView,
          buttonClose, errorTitle, subTitleOnboarding);
    }
    // Only a break reaches here, leaving id at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
