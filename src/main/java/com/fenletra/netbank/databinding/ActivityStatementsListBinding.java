/*
 * Binds the statements-list layout: a button, a privacy panel, a stub for the empty state, the
 * list itself, a toolbar and a date header text. Callers either inflate through one of the two
 * overloads or bind an existing LinearLayout root. bind resolves the six ids in order and builds
 * the holder only when all are present. Otherwise it throws, naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityStatementsListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionSubtleLeft findOutMoreButton;

  public final LinearLayout jointAccountPrivacyView;

  /**
   * A ViewStub placeholder; once ViewStub.inflate runs, the stub is removed from its parent, so
   * this reference no longer points at a view in the hierarchy.
   */
  public final ViewStub statementListemptyStub;

  public final RecyclerView statementsList;

  public final Toolbar toolbar;

  public final TextView transactionHistoryHeaderDateView;

  private ActivityStatementsListBinding(LinearLayout rootView,
      ButtonActionSubtleLeft findOutMoreButton, LinearLayout jointAccountPrivacyView,
      ViewStub statementListemptyStub, RecyclerView statementsList, Toolbar toolbar,
      TextView transactionHistoryHeaderDateView) {
    this.rootView = rootView;
    this.findOutMoreButton = findOutMoreButton;
    this.jointAccountPrivacyView = jointAccountPrivacyView;
    this.statementListemptyStub = statementListemptyStub;
    this.statementsList = statementsList;
    this.toolbar = toolbar;
    this.transactionHistoryHeaderDateView = transactionHistoryHeaderDateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStatementsListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without a parent's layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityStatementsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the new root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_statements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStatementsListBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id first, so the error path below reports exactly the lookup that returned
    // null; views after it are not checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.find_out_more_button;
      ButtonActionSubtleLeft findOutMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.joint_account_privacy_view;
      LinearLayout jointAccountPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (jointAccountPrivacyView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_listempty_stub;
      // Typed as ViewStub, so the view found under this id must be a stub for the assignment to
      // succeed.
      ViewStub statementListemptyStub = ViewBindings.findChildViewById(rootView, id);
      if (statementListemptyStub == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_list;
      RecyclerView statementsList = ViewBindings.findChildViewById(rootView, id);
      if (statementsList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_history_header_date_view;
      TextView transactionHistoryHeaderDateView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeaderDateView == null) {
        break missingId;
      }

      // Values go to the constructor in the same order as its parameters, and the root cast
      // requires a LinearLayout.
      return new ActivityStatementsListBinding((LinearLayout) rootView, findOutMoreButton,
          jointAccountPrivacyView, statementListemptyStub, statementsList, toolbar,
          transactionHistoryHeaderDateView);
    }
    // Only reached by a break, so id is the first required id with no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
