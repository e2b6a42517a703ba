/*
 * Holds typed references to the nine views of the merchant data sharing screen layout, whose root
 * is a ScrollView. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up the
 * eight children by id in a fixed order and builds the object only when all of them are found, so
 * every public field is set once and is non-null afterwards; otherwise it throws. getRoot returns
 * the ScrollView to hand to setContentView or to a parent.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ActivityMerchantDataSharingBinding implements ViewBinding {
  @NonNull
  public final Text16SecondaryLeft body;

  @NonNull
  public final Text16SecondaryLeft buttonSectionTitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text24EmphasisLeft heading;

  @NonNull
  public final ButtonActionDefaultCenter notNowButton;

  @NonNull
  public final ButtonActionSubtleCenter privacyPolicyLink;

  @NonNull
  public final ButtonActionEmphasisCenter shareButton;

  @NonNull
  public final Text20EmphasisLeft subheading;

  /**
   * The top-level view of the layout. bind casts the view it is given to ScrollView only after all
   * lookups succeed, so a root of any other type fails with ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  private ActivityMerchantDataSharingBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryLeft body, @NonNull Text16SecondaryLeft buttonSectionTitle,
      @NonNull Divider divider, @NonNull Text24EmphasisLeft heading,
      @NonNull ButtonActionDefaultCenter notNowButton,
      @NonNull ButtonActionSubtleCenter privacyPolicyLink,
      @NonNull ButtonActionEmphasisCenter shareButton,
      @NonNull Text20EmphasisLeft subheading) {
    this.rootView = rootView;
    this.body = body;
    this.buttonSectionTitle = buttonSectionTitle;
    this.divider = divider;
    this.heading = heading;
    this.notNowButton = notNowButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.shareButton = shareButton;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // deferred to the next step. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_data_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDataSharingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // A break out of this block means one lookup returned null. id still holds that child's id, so
    // the first missing one in lookup order is reported. For example, with body present and
    // buttonSectionTitle absent, the error names buttonSectionTitle.
    missingId: {
      id = R.id.body;
      Text16SecondaryLeft body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonSectionTitle;
      Text16SecondaryLeft buttonSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSectionTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      Text24EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ButtonActionDefaultCenter notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      ButtonActionSubtleCenter privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ButtonActionEmphasisCenter shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subheading;
      Text20EmphasisLeft subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      return new ActivityMerchantDataSharingBinding((ScrollView) rootView, body, buttonSectionTitle,
          divider, heading, notNowButton, privacyPolicyLink, shareButton, subheading);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
