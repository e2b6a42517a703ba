/*
 * Binds five required child views of the merchant_optimisation_what_is_this layout, whose root is
 * a ScrollView, to public final fields. These are two RelativeLayout rows, a thank-you text, a
 * pending-link image and a disclaimer. bind finds each by id in declaration order and returns a
 * complete binding, or stops at the first absent id and throws with that id's resource name. Both
 * inflate overloads end in bind.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityMerchantOptimisationWhatIsThisBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as RelativeLayout, the type bind's lookup casts to, so the id must belong to a
   * RelativeLayout in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout googleSearchLink;

  @NonNull
  public final RelativeLayout suggestBetterNameLink;

  @NonNull
  public final TextView thankyouNote;

  @NonNull
  public final ImageView transDetailsPendingLinkImg;

  @NonNull
  public final TextView unrecognisedMerchantDisclaimer;

  /**
   * Private, so instances come only from bind after all five lookups are non-null.
   */
  private ActivityMerchantOptimisationWhatIsThisBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout googleSearchLink, @NonNull RelativeLayout suggestBetterNameLink,
      @NonNull TextView thankyouNote, @NonNull ImageView transDetailsPendingLinkImg,
      @NonNull TextView unrecognisedMerchantDisclaimer) {
    this.rootView = rootView;
    this.googleSearchLink = googleSearchLink;
    this.suggestBetterNameLink = suggestBetterNameLink;
    this.thankyouNote = thankyouNote;
    this.transDetailsPendingLinkImg = transDetailsPendingLinkImg;
    this.unrecognisedMerchantDisclaimer = unrecognisedMerchantDisclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOptimisationWhatIsThisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent: delegates with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOptimisationWhatIsThisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root instead of the parent, which bind needs; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_merchant_optimisation_what_is_this, parent, false);
    // parent must not be null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOptimisationWhatIsThisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If google_search_link is present but thankyou_note is absent, the break occurs with id set
      // to thankyou_note's id and the remaining lookups are skipped.
      id = NetbankResourceIds.ViewIdResources.google_search_link;
      RelativeLayout googleSearchLink = ViewBindings.findChildViewById(rootView, id);
      if (googleSearchLink == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.suggest_better_name_link;
      RelativeLayout suggestBetterNameLink = ViewBindings.findChildViewById(rootView, id);
      if (suggestBetterNameLink == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.thankyou_note;
      TextView thankyouNote = ViewBindings.findChildViewById(rootView, id);
      if (thankyouNote == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_pending_link_img;
      ImageView transDetailsPendingLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkImg == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.unrecognised_merchant_disclaimer;
      TextView unrecognisedMerchantDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (unrecognisedMerchantDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ScrollView.
      return new ActivityMerchantOptimisationWhatIsThisBinding((ScrollView) rootView,
          googleSearchLink, suggestBetterNameLink, thankyouNote, transDetailsPendingLinkImg,
          unrecognisedMerchantDisclaimer);
    }
    // An unknown id makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
