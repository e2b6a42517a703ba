/*
 * Binds the onboarding settings page. Its ScrollView root holds the onboarding image, title and
 * subtitle, a next button, three dividers, an alignment helper view, and separate incoming and
 * outgoing sections, each with a layout, a title and a switch. inflate inflates the layout
 * unattached, may add it to a parent, and passes the root to bind. bind looks up fourteen children
 * by id in a fixed order and builds the binding only when all are present. The first missing id
 * stops the lookups and is reported in a NullPointerException, so a returned binding never has a
 * null field.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionNotificationOnboardingSettingsPageBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts to ScrollView only after all fourteen
   * children are found.
   */
  private final ScrollView rootView;

  /**
   * align_helper_layout and the three dividers are kept as plain View with no cast, so any view
   * class at those ids is accepted.
   */
  public final View alignHelperLayout;

  public final ButtonActionDefaultCenter buttonNext;

  public final View dividerBottom;

  public final View dividerMiddle;

  public final View dividerTop;

  public final ImageView imageOnboarding;

  public final LinearLayout incomingLayout;

  public final Text16Left incomingTitle;

  public final LinearLayout outgoingLayout;

  public final Text16Left outgoingTitle;

  public final Text16SecondaryLeft subTitleOnboarding;

  /**
   * switchIncoming and switchOutgoing use the library Switch type; a view of another class at
   * either id makes bind throw ClassCastException rather than the missing-view error.
   */
  public final Switch switchIncoming;

  public final Switch switchOutgoing;

  public final Text24Left titleOnboarding;

  /**
   * Private, reached only from bind with fourteen non-null children; the fifteen parameters follow
   * the field order.
   */
  private FragmentTransactionNotificationOnboardingSettingsPageBinding(ScrollView rootView,
      View alignHelperLayout, ButtonActionDefaultCenter buttonNext,
      View dividerBottom, View dividerMiddle, View dividerTop,
      ImageView imageOnboarding, LinearLayout incomingLayout,
      Text16Left incomingTitle, LinearLayout outgoingLayout,
      Text16Left outgoingTitle, Text16SecondaryLeft subTitleOnboarding,
      Switch switchIncoming, Switch switchOutgoing,
      Text24Left titleOnboarding) {
    this.rootView = rootView;
    this.alignHelperLayout = alignHelperLayout;
    this.buttonNext = buttonNext;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.imageOnboarding = imageOnboarding;
    this.incomingLayout = incomingLayout;
    this.incomingTitle = incomingTitle;
    this.outgoingLayout = outgoingLayout;
    this.outgoingTitle = outgoingTitle;
    this.subTitleOnboarding = subTitleOnboarding;
    this.switchIncoming = switchIncoming;
    this.switchOutgoing = switchOutgoing;
    this.titleOnboarding = titleOnboarding;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTransactionNotificationOnboardingSettingsPageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, a non-null parent only
   * supplies layout params. Attaching after inflation keeps the returned view the layout root,
   * which bind needs.
   */
  public static FragmentTransactionNotificationOnboardingSettingsPageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_notification_onboarding_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionNotificationOnboardingSettingsPageBinding bind(
      View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order: align_helper_layout, button_next, the three dividers bottom to top, image_onboarding,
    // incoming layout and title, outgoing layout and title, sub_title_onboarding, both switches,
    // title_onboarding. Example: if only switchOutgoing is missing, twelve lookups succeed, id
    // becomes switchOutgoing's id, title_onboarding is never searched, and the message names
    // switchOutgoing.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.align_helper_layout;
      View alignHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignHelperLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_next;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image_onboarding;
      ImageView imageOnboarding = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.incoming_layout;
      LinearLayout incomingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.incoming_title;
      Text16Left incomingTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (incomingTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.outgoing_layout;
      LinearLayout outgoingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.outgoing_title;
      Text16Left outgoingTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (outgoingTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_title_onboarding;
      Text16SecondaryLeft subTitleOnboarding = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subTitleOnboarding == null) {
        break missingId;
      }

      // The incoming switch is looked up after all titles and layouts, not beside its own section,
      // so its absence is reported only once all eleven earlier views exist.
      id = NetbankResourceIds.ViewIdResources.switchIncoming;
      Switch switchIncoming = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchIncoming == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.switchOutgoing;
      Switch switchOutgoing = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchOutgoing == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title_onboarding;
      Text24Left titleOnboarding = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (titleOnboarding == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; same-typed views such as
      // dividerBottom and dividerTop would still compile if swapped.
      return new FragmentTransactionNotificationOnboardingSettingsPageBinding((ScrollView) rootView,
          alignHelperLayout, buttonNext, dividerBottom, dividerMiddle, dividerTop, imageOnboarding,
          incomingLayout, incomingTitle, outgoingLayout, outgoingTitle, subTitleOnboarding,
          switchIncoming, switchOutgoing, titleOnboarding);
    }
    // Reached only by a break; id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
