/*
 * Exposes the views of the scene_details_info layout: a FrameLayout root containing account
 * actions, a context offer row with its text, a details page and an account view. Callers create
 * it with inflate, which inflates and optionally attaches before calling bind, or with bind on an
 * existing tree. bind needs all five children; it stops at the first absent one and throws with
 * that view's resource name. The fields of a returned binding are therefore never null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.feature.accountdetails.view.ActionsContainer;
import com.fenletra.netbank.widget.AccountView;

public final class SceneDetailsInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ActionsContainer accountActions;

  public final LinearLayout accountContextOffer;

  public final TextView accountContextOfferText;

  public final LinearLayout accountDetailsPage;

  public final AccountView accountView;

  public static SceneDetailsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.scene_details_info, parent, false);
    // The inflated root is added only on request; with attachToParent true, a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private SceneDetailsInfoBinding(FrameLayout rootView,
      ActionsContainer accountActions, LinearLayout accountContextOffer,
      TextView accountContextOfferText, LinearLayout accountDetailsPage,
      AccountView accountView) {
    this.rootView = rootView;
    this.accountActions = accountActions;
    this.accountContextOffer = accountContextOffer;
    this.accountContextOfferText = accountContextOfferText;
    this.accountDetailsPage = accountDetailsPage;
    this.accountView = accountView;
  }

  public static SceneDetailsInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.account_actions;
      // findChildViewById is generic, so the cast to ActionsContainer happens at this assignment;
      // a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      ActionsContainer accountActions = ViewBindings.findChildViewById(rootView, id);
      if (accountActions == null) {
        break missingId;
      }

      id = ViewIdResources.account_context_offer;
      LinearLayout accountContextOffer = ViewBindings.findChildViewById(rootView, id);
      if (accountContextOffer == null) {
        break missingId;
      }

      id = ViewIdResources.account_context_offer_text;
      TextView accountContextOfferText = ViewBindings.findChildViewById(rootView, id);
      if (accountContextOfferText == null) {
        break missingId;
      }

      id = ViewIdResources.account_details_page;
      LinearLayout accountDetailsPage = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsPage == null) {
        break missingId;
      }

      id = ViewIdResources.account_view;
      AccountView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout is only detected after every
      // child has been found.
      return new SceneDetailsInfoBinding((FrameLayout) rootView, accountActions,
          accountContextOffer, accountContextOfferText, accountDetailsPage, accountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
