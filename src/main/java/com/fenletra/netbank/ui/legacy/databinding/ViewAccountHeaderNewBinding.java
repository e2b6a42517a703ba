/*
 * Mirrors ViewAccountHeaderBinding step for step, with the same fields, ids and lookup order, but
 * inflates the view_account_header_new layout. inflate loads that layout detached, optionally adds
 * it to a parent, then hands the root to bind. bind resolves all seven children or throws naming
 * the first missing id, so a returned binding never holds a null view. Because the ids are shared,
 * both layouts must declare every one of them.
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

public final class ViewAccountHeaderNewBinding implements ViewBinding {
  /**
   * Root of view_account_header_new. bind casts its argument to RelativeLayout, so a layout whose
   * root is another type fails with ClassCastException.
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
   * Only bind calls this, after every lookup has succeeded.
   */
  private ViewAccountHeaderNewBinding(RelativeLayout rootView,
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

  public static ViewAccountHeaderNewBinding inflate(LayoutInflater inflater) {
    // A null parent and no attaching leaves the root detached, so the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ViewAccountHeaderNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, which bind needs, while the
    // parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(LegacyResources.layout.view_account_header_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountHeaderNewBinding bind(View rootView) {
    // Updated before each lookup, so the error path below always reports the id that was being
    // searched for.
    int id;
    // Every failed lookup breaks out of this block. The only normal exit is the return at its end.
    missingId: {
      id = LegacyIds.account_identifier;
      // The generic result is cast to TextView, so a same-id view of another class throws
      // ClassCastException rather than a missing-id error.
      TextView accountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier == null) {
        break missingId;
      }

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

      return new ViewAccountHeaderNewBinding((RelativeLayout) rootView, accountIdentifier,
          accountIdentifier2, accountImage, accountName, accountOffersBadge, accountOffersBadgeText,
          overflowButton);
    }
    // Turns the id into its resource name for a readable message. An id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
