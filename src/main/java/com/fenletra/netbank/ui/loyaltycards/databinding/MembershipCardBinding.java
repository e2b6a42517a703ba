/*
 * Binds the membership_card layout to typed fields. inflate turns the layout into a view tree and
 * hands its root to bind. bind looks up ten required child views by ID and passes them, with the
 * root, to the private constructor. The object only holds these references, and each field is set
 * once. Callers either call inflate, or call bind on a tree they inflated themselves; in both
 * cases bind is where a missing view is detected.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a binding is returned.
 */
public final class MembershipCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeBackground;

  @NonNull
  public final Text16Center barcodeNumberTextView;

  @NonNull
  public final Text24Center cardNameNotSupportedTextView;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final View membershipCardBackground;

  @NonNull
  public final ImageView membershipCardBarcodeImageView;

  @NonNull
  public final ImageView membershipCardLogoImageView;

  @NonNull
  public final TextInputLayout membershipCardName;

  @NonNull
  public final TextInputLayout membershipCardNumber;

  @NonNull
  public final Text24Center membershipNumberNoBarcodeTextView;

  private MembershipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeBackground, @NonNull Text16Center barcodeNumberTextView,
      @NonNull Text24Center cardNameNotSupportedTextView, @NonNull ImageView favouriteImageView,
      @NonNull View membershipCardBackground,
      @NonNull ImageView membershipCardBarcodeImageView, @NonNull ImageView membershipCardLogoImageView,
      @NonNull TextInputLayout membershipCardName, @NonNull TextInputLayout membershipCardNumber,
      @NonNull Text24Center membershipNumberNoBarcodeTextView) {
    this.rootView = rootView;
    this.barcodeBackground = barcodeBackground;
    this.barcodeNumberTextView = barcodeNumberTextView;
    this.cardNameNotSupportedTextView = cardNameNotSupportedTextView;
    this.favouriteImageView = favouriteImageView;
    this.membershipCardBackground = membershipCardBackground;
    this.membershipCardBarcodeImageView = membershipCardBarcodeImageView;
    this.membershipCardLogoImageView = membershipCardLogoImageView;
    this.membershipCardName = membershipCardName;
    this.membershipCardNumber = membershipCardNumber;
    this.membershipNumberNoBarcodeTextView = membershipNumberNoBarcodeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied, and the caller must add
    // the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root rather than parent; a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.membership_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the absent view.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. Lookups run in name order, so only the first missing view in that order is
    // reported.
    missingId: {
      id = R.id.barcode_background;
      RelativeLayout barcodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBackground == null) {
        break missingId;
      }

      id = R.id.barcode_number_text_view;
      Text16Center barcodeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumberTextView == null) {
        break missingId;
      }

      id = R.id.card_name_not_supported_text_view;
      Text24Center cardNameNotSupportedTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNotSupportedTextView == null) {
        break missingId;
      }

      id = R.id.favourite_image_view;
      ImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.membership_card_background;
      View membershipCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardBackground == null) {
        break missingId;
      }

      id = R.id.membership_card_barcode_image_view;
      ImageView membershipCardBarcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardBarcodeImageView == null) {
        break missingId;
      }

      id = R.id.membership_card_logo_image_view;
      ImageView membershipCardLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardLogoImageView == null) {
        break missingId;
      }

      id = R.id.membership_card_name;
      TextInputLayout membershipCardName = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardName == null) {
        break missingId;
      }

      id = R.id.membership_card_number;
      TextInputLayout membershipCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardNumber == null) {
        break missingId;
      }

      id = R.id.membership_number_no_barcode_text_view;
      Text24Center membershipNumberNoBarcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberNoBarcodeTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new MembershipCardBinding((RelativeLayout) rootView, barcodeBackground,
          barcodeNumberTextView, cardNameNotSupportedTextView, favouriteImageView,
          membershipCardBackground, membershipCardBarcodeImageView,
          membershipCardLogoImageView, membershipCardName, membershipCardNumber,
          membershipNumberNoBarcodeTextView);
    }
    // Example: if barcode_number_text_view is absent, id still holds
    // R.id.barcode_number_text_view, and getResourceName turns it into a name of the form
    // package:id/barcode_number_text_view. That name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
