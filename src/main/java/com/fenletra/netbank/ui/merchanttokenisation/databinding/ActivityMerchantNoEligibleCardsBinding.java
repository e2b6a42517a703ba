/*
 * Binds the no-eligible-cards merchant screen: a ScrollView root with a heading, a description, an
 * info image and two link buttons. inflate inflates the layout and passes the root to bind. bind
 * looks up the five children by id, builds the object only if all are present, and otherwise
 * throws an error naming the first one absent. fragmentContainer is the root ScrollView itself, so
 * it and getRoot() refer to one view.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ActivityMerchantNoEligibleCardsBinding implements ViewBinding {
  @NonNull
  public final Text20Center description;

  @NonNull
  public final ScrollView fragmentContainer;

  @NonNull
  public final Text24EmphasisCenter heading;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ButtonActionDefaultCenter openAccountLink;

  @NonNull
  public final ButtonActionDefaultCenter seeEligibleCardsLink;

  /**
   * Same object as fragmentContainer once bound.
   */
  @NonNull
  private final ScrollView rootView;

  private ActivityMerchantNoEligibleCardsBinding(@NonNull ScrollView rootView,
      @NonNull Text20Center description, @NonNull ScrollView fragmentContainer,
      @NonNull Text24EmphasisCenter heading, @NonNull ImageView infoImage,
      @NonNull ButtonActionDefaultCenter openAccountLink,
      @NonNull ButtonActionDefaultCenter seeEligibleCardsLink) {
    this.rootView = rootView;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.heading = heading;
    this.infoImage = infoImage;
    this.openAccountLink = openAccountLink;
    this.seeEligibleCardsLink = seeEligibleCardsLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantNoEligibleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantNoEligibleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, only when attachToParent is
    // true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_no_eligible_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantNoEligibleCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.description;
      Text20Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No id lookup: the root itself is cast before heading, infoImage and both links are
      // checked. A root that is not a ScrollView therefore throws ClassCastException ahead of any
      // missing-view error for those children.
      ScrollView fragmentContainer = (ScrollView) rootView;

      id = R.id.heading;
      Text24EmphasisCenter heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.openAccountLink;
      ButtonActionDefaultCenter openAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (openAccountLink == null) {
        break missingId;
      }

      // Last lookup. If only this child is absent, id still holds its value when the block is
      // left, and the message names seeEligibleCardsLink.
      id = R.id.seeEligibleCardsLink;
      ButtonActionDefaultCenter seeEligibleCardsLink = ViewBindings.findChildViewById(rootView, id);
      if (seeEligibleCardsLink == null) {
        break missingId;
      }

      return new ActivityMerchantNoEligibleCardsBinding((ScrollView) rootView, description,
          fragmentContainer, heading, infoImage, openAccountLink, seeEligibleCardsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
