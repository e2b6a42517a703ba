/*
 * Binds the fragment_business_cash_flow_transactions layout, rooted in a ConstraintLayout, to its
 * single RecyclerView. Both inflate overloads pass the inflated root to bind. bind throws a
 * NullPointerException naming the id if the list is absent; otherwise it wraps the root and the
 * list together.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businesscashflow.ui.R;

public final class FragmentBusinessCashFlowTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView transactions;

  private FragmentBusinessCashFlowTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView transactions) {
    this.rootView = rootView;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCashFlowTransactionsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the lookup throws at once, with the
    // id resolved to its full resource name.
    int id = R.id.transactions;
    RecyclerView transactions = ViewBindings.findChildViewById(rootView, id);
    if (transactions == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new FragmentBusinessCashFlowTransactionsBinding((ConstraintLayout) rootView,
        transactions);
  }
}
