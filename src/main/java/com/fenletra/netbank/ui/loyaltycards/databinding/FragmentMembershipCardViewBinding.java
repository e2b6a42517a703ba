/*
 * Holds typed, final references to the children of the membership card view layout under a
 * RelativeLayout root. Both inflate overloads create the tree and pass its root to bind. Bind
 * checks twenty-two children by id in a fixed order and reuses the root as the card layout. It
 * then builds the binding through the private constructor, so a successful bind leaves no field
 * null and a failed one throws before any binding exists.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultDarkStaticCenter;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipCardViewBinding implements ViewBinding {
  /**
   * Same object that bind passes as membershipCardLayout; getRoot and that field always return one
   * view.
   */
  private final RelativeLayout rootView;

  /**
   * Unlike membershipCardLayout, this RelativeLayout is a separate child found by id.
   */
  public final RelativeLayout barcodeBackground;

  public final Text24Center barcodeNumberTextView;

  public final Text24Center cardNameNotSupportedTextView;

  public final Text20Center cardholderValue;

  public final View emptyView;

  /**
   * Title and value views come in pairs for expires, issue number, member since, membership number
   * and notes. Each half is its own required lookup, so a layout that drops only one half of a
   * pair still makes bind throw.
   */
  public final Text14Center expiresTitle;

  public final Text14Center expiresValue;

  public final Text14Center issueNumberTitle;

  public final Text14Center issueNumberValue;

  public final Text14Center memberSinceTitle;

  public final Text14Center memberSinceValue;

  public final LinearLayout membershipCard;

  /**
   * The barcode image, barcodeNumberTextView and membershipNumberNoBarcodeTextView are all looked
   * up without condition, so each must be present in the layout for bind to succeed.
   */
  public final ImageView membershipCardBarcodeImageView;

  public final RelativeLayout membershipCardLayout;

  public final ImageView membershipCardLogoImageView;

  public final Text24Center membershipNumberNoBarcodeTextView;

  public final Text14Center membershipNumberTitle;

  public final Text14Center membershipNumberValue;

  public final Text14Center notesTitle;

  public final Text14Center notesValue;

  /**
   * Three link buttons of different classes are each required under their own ids; bind fails if
   * the layout holds only one or two of them.
   */
  public final ButtonActionDefaultCenter tapAndPayLink;

  public final ButtonActionDefaultDarkStaticCenter tapAndPayLinkDarkStatic;

  public final ButtonActionDefaultLightStaticCenter tapAndPayLinkLightStatic;

  /**
   * Arguments are matched purely by position, and ten of them share the Text14Center type.
   * Swapping two of those at the call in bind would still compile but leave a title bound to a
   * value view.
   */
  private FragmentMembershipCardViewBinding(RelativeLayout rootView,
      RelativeLayout barcodeBackground, Text24Center barcodeNumberTextView,
      Text24Center cardNameNotSupportedTextView, Text20Center cardholderValue,
      View emptyView, Text14Center expiresTitle,
      Text14Center expiresValue, Text14Center issueNumberTitle,
      Text14Center issueNumberValue, Text14Center memberSinceTitle,
      Text14Center memberSinceValue, LinearLayout membershipCard,
      ImageView membershipCardBarcodeImageView,
      RelativeLayout membershipCardLayout, ImageView membershipCardLogoImageView,
      Text24Center membershipNumberNoBarcodeTextView,
      Text14Center membershipNumberTitle, Text14Center membershipNumberValue,
      Text14Center notesTitle, Text14Center notesValue,
      ButtonActionDefaultCenter tapAndPayLink,
      ButtonActionDefaultDarkStaticCenter tapAndPayLinkDarkStatic,
      ButtonActionDefaultLightStaticCenter tapAndPayLinkLightStatic) {
    this.rootView = rootView;
    this.barcodeBackground = barcodeBackground;
    this.barcodeNumberTextView = barcodeNumberTextView;
    this.cardNameNotSupportedTextView = cardNameNotSupportedTextView;
    this.cardholderValue = cardholderValue;
    this.emptyView = emptyView;
    this.expiresTitle = expiresTitle;
    this.expiresValue = expiresValue;
    this.issueNumberTitle = issueNumberTitle;
    this.issueNumberValue = issueNumberValue;
    this.memberSinceTitle = memberSinceTitle;
    this.memberSinceValue = memberSinceValue;
    this.membershipCard = membershipCard;
    this.membershipCardBarcodeImageView = membershipCardBarcodeImageView;
    this.membershipCardLayout = membershipCardLayout;
    this.membershipCardLogoImageView = membershipCardLogoImageView;
    this.membershipNumberNoBarcodeTextView = membershipNumberNoBarcodeTextView;
    this.membershipNumberTitle = membershipNumberTitle;
    this.membershipNumberValue = membershipNumberValue;
    this.notesTitle = notesTitle;
    this.notesValue = notesValue;
    this.tapAndPayLink = tapAndPayLink;
    this.tapAndPayLinkDarkStatic = tapAndPayLinkDarkStatic;
    this.tapAndPayLinkLightStatic = tapAndPayLinkLightStatic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given container layout params.
   */
  public static FragmentMembershipCardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately so the
    // root is added at most once. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_membership_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout, whether inflated here or by the caller.
   */
  public static FragmentMembershipCardViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcode_background;
      RelativeLayout barcodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBackground == null) {
        break missingId;
      }

      id = R.id.barcode_number_text_view;
      Text24Center barcodeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumberTextView == null) {
        break missingId;
      }

      id = R.id.card_name_not_supported_text_view;
      Text24Center cardNameNotSupportedTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNotSupportedTextView == null) {
        break missingId;
      }

      id = R.id.cardholder_value;
      Text20Center cardholderValue = ViewBindings.findChildViewById(rootView, id);
      if (cardholderValue == null) {
        break missingId;
      }

      // The same empty_view id is bound in other layouts of this module, but the lookup searches
      // only under this root, so those trees do not interfere.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expires_title;
      Text14Center expiresTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiresTitle == null) {
        break missingId;
      }

      id = R.id.expires_value;
      Text14Center expiresValue = ViewBindings.findChildViewById(rootView, id);
      if (expiresValue == null) {
        break missingId;
      }

      id = R.id.issue_number_title;
      Text14Center issueNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueNumberTitle == null) {
        break missingId;
      }

      id = R.id.issue_number_value;
      Text14Center issueNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (issueNumberValue == null) {
        break missingId;
      }

      id = R.id.member_since_title;
      Text14Center memberSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTitle == null) {
        break missingId;
      }

      id = R.id.member_since_value;
      Text14Center memberSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceValue == null) {
        break missingId;
      }

      id = R.id.membership_card;
      LinearLayout membershipCard = ViewBindings.findChildViewById(rootView, id);
      if (membershipCard == null) {
        break missingId;
      }

      id = R.id.membership_card_barcode_image_view;
      ImageView membershipCardBarcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardBarcodeImageView == null) {
        break missingId;
      }

      // The root stands in for this field without any lookup or null check; a root of another type
      // throws ClassCastException here, after the first thirteen lookups have already succeeded.
      RelativeLayout membershipCardLayout = (RelativeLayout) rootView;

      id = R.id.membership_card_logo_image_view;
      ImageView membershipCardLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardLogoImageView == null) {
        break missingId;
      }

      id = R.id.membership_number_no_barcode_text_view;
      Text24Center membershipNumberNoBarcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberNoBarcodeTextView == null) {
        break missingId;
      }

      id = R.id.membership_number_title;
      Text14Center membershipNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberTitle == null) {
        break missingId;
      }

      id = R.id.membership_number_value;
      Text14Center membershipNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberValue == null) {
        break missingId;
      }

      id = R.id.notes_title;
      Text14Center notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.notes_value;
      Text14Center notesValue = ViewBindings.findChildViewById(rootView, id);
      if (notesValue == null) {
        break missingId;
      }

      id = R.id.tap_and_pay_link;
      ButtonActionDefaultCenter tapAndPayLink = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayLink == null) {
        break missingId;
      }

      id = R.id.tap_and_pay_link_dark_static;
      ButtonActionDefaultDarkStaticCenter tapAndPayLinkDarkStatic = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayLinkDarkStatic == null) {
        break missingId;
      }

      id = R.id.tap_and_pay_link_light_static;
      ButtonActionDefaultLightStaticCenter tapAndPayLinkLightStatic = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayLinkLightStatic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor
      // exactly, since several neighbouring arguments share a type.
      return new FragmentMembershipCardViewBinding((RelativeLayout) rootView, barcodeBackground,
          barcodeNumberTextView, cardNameNotSupportedTextView, cardholderValue, emptyView,
          expiresTitle, expiresValue, issueNumberTitle, issueNumberValue, memberSinceTitle,
          memberSinceValue, membershipCard, membershipCardBarcodeImageView, membershipCardLayout,
          membershipCardLogoImageView, membershipNumberNoBarcodeTextView, membershipNumberTitle,
          membershipNumberValue, notesTitle, notesValue, tapAndPayLink, tapAndPayLinkDarkStatic,
          tapAndPayLinkLightStatic);
    }
    // Only the first failure is reported: if notes_value and all three link buttons were missing,
    // the block exits at notes_value and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
