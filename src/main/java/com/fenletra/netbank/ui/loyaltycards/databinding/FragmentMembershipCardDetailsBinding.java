/*
 * Holds typed, final references to the children of the membership card details layout, so a
 * fragment can reach each one without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. Bind finds every child by id, reuses the root itself as the
 * details content view, and then calls the private constructor. A successful bind leaves no field
 * null, and a failed one throws before any binding exists.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipCardDetailsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind also passes this same object as
   * membershipCardDetailsContent, so both fields refer to one view.
   */
  private final RelativeLayout rootView;

  public final ButtonActionSmallSubtleCenter addMoreInfoButton;

  public final Text16Center bodyText;

  public final LinearLayout buttonsPanel;

  public final ButtonActionDefaultCenter doneButton;

  public final View emptyView;

  public final ImageView favouriteButton;

  /**
   * Keeps the ViewStub found at bind time; inflating a ViewStub swaps it out of the hierarchy for
   * its layout, and this field still points at the stub, not at the new views.
   */
  public final ViewStub layoutStubMembershipCard;

  public final RelativeLayout membershipCardDetailsContent;

  public final LinearLayout membershipCardInfo;

  public final ButtonActionEmphasisCenter saveCardButton;

  public final ButtonActionDefaultCenter scanLoyaltyCardButton;

  public final Text24Center titleText;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMembershipCardDetailsBinding(RelativeLayout rootView,
      ButtonActionSmallSubtleCenter addMoreInfoButton, Text16Center bodyText,
      LinearLayout buttonsPanel, ButtonActionDefaultCenter doneButton,
      View emptyView, ImageView favouriteButton,
      ViewStub layoutStubMembershipCard, RelativeLayout membershipCardDetailsContent,
      LinearLayout membershipCardInfo,
      ButtonActionEmphasisCenter saveCardButton,
      ButtonActionDefaultCenter scanLoyaltyCardButton,
      Text24Center titleText) {
    this.rootView = rootView;
    this.addMoreInfoButton = addMoreInfoButton;
    this.bodyText = bodyText;
    this.buttonsPanel = buttonsPanel;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.favouriteButton = favouriteButton;
    this.layoutStubMembershipCard = layoutStubMembershipCard;
    this.membershipCardDetailsContent = membershipCardDetailsContent;
    this.membershipCardInfo = membershipCardInfo;
    this.saveCardButton = saveCardButton;
    this.scanLoyaltyCardButton = scanLoyaltyCardButton;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is attached nowhere.
   */
  public static FragmentMembershipCardDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipCardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so the root is added at most once. A true flag
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_membership_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout and all
   * required children are present.
   */
  public static FragmentMembershipCardDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_more_info_button;
      ButtonActionSmallSubtleCenter addMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      Text16Center bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.buttons_panel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.done_button;
      ButtonActionDefaultCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favourite_button;
      ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.layout_stub_membership_card;
      ViewStub layoutStubMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStubMembershipCard == null) {
        break missingId;
      }

      // The content view is the root, not a child, so there is no lookup or null check; the cast
      // throws ClassCastException if the root is another layout type. id still holds the previous
      // id here but is not read on this path.
      RelativeLayout membershipCardDetailsContent = (RelativeLayout) rootView;

      id = R.id.membership_card_info;
      LinearLayout membershipCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardInfo == null) {
        break missingId;
      }

      id = R.id.save_card_button;
      ButtonActionEmphasisCenter saveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCardButton == null) {
        break missingId;
      }

      id = R.id.scan_loyalty_card_button;
      ButtonActionDefaultCenter scanLoyaltyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanLoyaltyCardButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      Text24Center titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentMembershipCardDetailsBinding((RelativeLayout) rootView, addMoreInfoButton,
          bodyText, buttonsPanel, doneButton, emptyView, favouriteButton, layoutStubMembershipCard,
          membershipCardDetailsContent, membershipCardInfo, saveCardButton, scanLoyaltyCardButton,
          titleText);
    }
    // id holds whichever lookup failed: if both body_text and title_text were absent, the block
    // exits at body_text, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
