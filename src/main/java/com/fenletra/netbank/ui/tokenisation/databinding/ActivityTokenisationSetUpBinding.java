/*
 * Binds the activity_tokenisation_set_up layout to a RelativeLayout root and six children: two
 * LinearLayouts, a RecyclerView, a heading text and two buttons. inflate creates the tree and
 * gives its root to bind. bind looks up each child by id, throws on the first that is missing, and
 * otherwise passes all six to the private constructor. Both buttons are required; bind does not
 * choose between them.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationSetUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountsLayout;

  @NonNull
  public final RecyclerView eligibleAccountsList;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * One of two buttons of the same type, told apart only by id. bind requires this one even though
   * it does not use it.
   */
  @NonNull
  public final ButtonActionEmphasisCenter hasWalletNextButton;

  @NonNull
  public final TextView mainHeading;

  /**
   * The second button, looked up last, so it is reported only when every earlier child was found.
   */
  @NonNull
  public final ButtonActionEmphasisCenter noWalletNextButton;

  /**
   * Private, so every instance comes from bind with all seven views set.
   */
  private ActivityTokenisationSetUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountsLayout, @NonNull RecyclerView eligibleAccountsList,
      @NonNull LinearLayout footerLayout, @NonNull ButtonActionEmphasisCenter hasWalletNextButton,
      @NonNull TextView mainHeading, @NonNull ButtonActionEmphasisCenter noWalletNextButton) {
    this.rootView = rootView;
    this.accountsLayout = accountsLayout;
    this.eligibleAccountsList = eligibleAccountsList;
    this.footerLayout = footerLayout;
    this.hasWalletNextButton = hasWalletNextButton;
    this.mainHeading = mainHeading;
    this.noWalletNextButton = noWalletNextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it can take parent's layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tokenisation_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationSetUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Six lookups run in this order. If has_wallet_next_button and no_wallet_next_button are
      // both missing, the message names has_wallet_next_button, because lookup stops at the first
      // null.
      id = R.id.accounts_layout;
      LinearLayout accountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayout == null) {
        break missingId;
      }

      id = R.id.eligible_accounts_list;
      RecyclerView eligibleAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (eligibleAccountsList == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.has_wallet_next_button;
      ButtonActionEmphasisCenter hasWalletNextButton = ViewBindings.findChildViewById(rootView, id);
      if (hasWalletNextButton == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.no_wallet_next_button;
      ButtonActionEmphasisCenter noWalletNextButton = ViewBindings.findChildViewById(rootView, id);
      if (noWalletNextButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityTokenisationSetUpBinding((RelativeLayout) rootView, accountsLayout,
          eligibleAccountsList, footerLayout, hasWalletNextButton, mainHeading, noWalletNextButton);
    }
    // getResourceName turns the id that failed into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
