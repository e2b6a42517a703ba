/*
 * Gives typed access to the fragment_commsec_holding_details layout: its root ConstraintLayout, a
 * RecyclerView and a Toolbar. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child by id and throws if any is absent.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.commsec.R;

public final class FragmentCommsecHoldingDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvHoldingDetails;

  public final Toolbar toolbar;

  private FragmentCommsecHoldingDetailsBinding(ConstraintLayout rootView,
      RecyclerView rvHoldingDetails, Toolbar toolbar) {
    this.rootView = rootView;
    this.rvHoldingDetails = rvHoldingDetails;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecHoldingDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecHoldingDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commsec_holding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecHoldingDetailsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block early keeps the first missing id.
    // If the RecyclerView is found but the Toolbar is not, the message names the toolbar id.
    missingId: {
      id = R.id.rvHoldingDetails;
      RecyclerView rvHoldingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvHoldingDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommsecHoldingDetailsBinding((ConstraintLayout) rootView, rvHoldingDetails,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
