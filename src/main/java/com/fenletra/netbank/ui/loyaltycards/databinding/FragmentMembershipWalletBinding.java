/*
 * Holds typed, final references to the children of the membership wallet layout: a paged card
 * list, a slider, a link button and two plain views under a RelativeLayout root. The inflate
 * overloads create the tree and hand its root to bind. Bind looks up five children by id in order
 * and reuses the root as the wallet content view. It returns a complete binding or throws naming
 * the first child it could not find.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.SmoothScrollViewPager;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.slider.Slider;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipWalletBinding implements ViewBinding {
  /**
   * Same object that bind passes as membershipWalletContent, so getRoot and that field return one
   * view.
   */
  private final RelativeLayout rootView;

  public final View emptyView;

  public final View marginBottom;

  /**
   * The slider and the pager are stored independently; nothing in the binding connects their
   * positions.
   */
  public final Slider membershipCardsSeekBar;

  public final SmoothScrollViewPager membershipCardsViewPager;

  public final RelativeLayout membershipWalletContent;

  public final ButtonActionDefaultCenter tapAndPayLink;

  private FragmentMembershipWalletBinding(RelativeLayout rootView,
      View emptyView, View marginBottom, Slider membershipCardsSeekBar,
      SmoothScrollViewPager membershipCardsViewPager,
      RelativeLayout membershipWalletContent,
      ButtonActionDefaultCenter tapAndPayLink) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.marginBottom = marginBottom;
    this.membershipCardsSeekBar = membershipCardsSeekBar;
    this.membershipCardsViewPager = membershipCardsViewPager;
    this.membershipWalletContent = membershipWalletContent;
    this.tapAndPayLink = tapAndPayLink;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMembershipWalletBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, so a true flag needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_membership_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMembershipWalletBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.margin_bottom;
      View marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.membership_cards_seek_bar;
      Slider membershipCardsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardsSeekBar == null) {
        break missingId;
      }

      id = R.id.membership_cards_view_pager;
      SmoothScrollViewPager membershipCardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardsViewPager == null) {
        break missingId;
      }

      // The content view is the root itself, so no lookup or null check applies; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout membershipWalletContent = (RelativeLayout) rootView;

      id = R.id.tap_and_pay_link;
      ButtonActionDefaultCenter tapAndPayLink = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayLink == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new FragmentMembershipWalletBinding((RelativeLayout) rootView, emptyView, marginBottom,
          membershipCardsSeekBar, membershipCardsViewPager, membershipWalletContent, tapAndPayLink);
    }
    // id names the first failed lookup; if margin_bottom and tap_and_pay_link were both absent,
    // the message names margin_bottom only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
