/*
 * Gives typed access to the fragment_commsec_transaction_history layout, a ConstraintLayout root
 * with one required RecyclerView. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the id if the RecyclerView is missing.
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

public final class FragmentCommsecTransactionHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private FragmentCommsecTransactionHistoryBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecTransactionHistoryBinding inflate(LayoutInflater inflater) {
    // Inflates detached: the null parent means no layout params come from a container and the
    // addView branch is skipped.
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecTransactionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commsec_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecTransactionHistoryBinding bind(View rootView) {
    int id = R.id.recyclerView;
    // The id recyclerView is also used in the transaction details layout. Lookups here are scoped
    // to rootView, so each binding finds its own list.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentCommsecTransactionHistoryBinding((ConstraintLayout) rootView, recyclerView);
  }
}
