/*
 * Holds the account header layout's root and its seven required child views as typed final fields,
 * so callers skip repeated id lookups. Both inflate overloads load the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind looks up each id in a fixed order and builds
 * the binding only when every view is found. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds;

public final class ViewAccountHeaderBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts whatever root it receives to RelativeLayout, so any
   * other root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView accountIdentifier;

  public final TextView accountIdentifier2;

  public final ImageView accountImage;

  public final TextView accountName;

  public final RelativeLayout accountOffersBadge;

  public final TextView accountOffersBadgeText;

  public final ButtonRoundDefault overflowButton;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ViewAccountHeaderBinding(RelativeLayout rootView,
      TextView accountIdentifier, TextView accountIdentifier2,
      ImageView accountImage, TextView accountName,
      RelativeLayout accountOffersBadge, TextView accountOffersBadgeText,
      ButtonRoundDefault overflowButton) {
    this.rootView = rootView;
    this.accountIdentifier = accountIdentifier;
    this.accountIdentifier2 = accountIdentifier2;
    this.accountImage = accountImage;
    this.accountName = accountName;
    this.accountOffersBadge = accountOffersBadge;
    this.accountOffersBadgeText = accountOffersBadgeText;
    this.overflowButton = overflowButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAccountHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the header root rather than the parent. A
    // given parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(LegacyResources.layout.view_account_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountHeaderBinding bind(View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = LegacyIds.account_identifier;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-id path.
      TextView accountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = LegacyIds.account_identifier_2;
      TextView accountIdentifier2 = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier2 == null) {
        break missingId;
      }

      id = LegacyIds.account_image;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = LegacyIds.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = LegacyIds.account_offers_badge;
      RelativeLayout accountOffersBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountOffersBadge == null) {
        break missingId;
      }

      id = LegacyIds.account_offers_badge_text;
      TextView accountOffersBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (accountOffersBadgeText == null) {
        break missingId;
      }

      id = LegacyIds.overflow_button;
      ButtonRoundDefault overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      return new ViewAccountHeaderBinding((RelativeLayout) rootView, accountIdentifier,
          accountIdentifier2, accountImage, accountName, accountOffersBadge, accountOffersBadgeText,
          overflowButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
