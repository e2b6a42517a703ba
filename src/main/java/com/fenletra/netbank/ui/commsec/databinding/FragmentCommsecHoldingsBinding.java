/*
 * Gives typed access to the fragment_commsec_holdings layout, whose root is a ConstraintLayout
 * holding one required RecyclerView. inflate builds the tree and passes it to bind, and bind can
 * also wrap a tree inflated elsewhere.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.commsec.R;

public final class FragmentCommsecHoldingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvAccountDetails;

  private FragmentCommsecHoldingsBinding(ConstraintLayout rootView,
      RecyclerView rvAccountDetails) {
    this.rootView = rootView;
    this.rvAccountDetails = rvAccountDetails;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecHoldingsBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the addView branch never runs and
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecHoldingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commsec_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecHoldingsBinding bind(View rootView) {
    int id = R.id.rvAccountDetails;
    RecyclerView rvAccountDetails = ViewBindings.findChildViewById(rootView, id);
    if (rvAccountDetails == null) {
      // getResourceName turns the numeric id into its package:type/entry name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout; another root type throws
    // ClassCastException here.
    return new FragmentCommsecHoldingsBinding((ConstraintLayout) rootView, rvAccountDetails);
  }
}
