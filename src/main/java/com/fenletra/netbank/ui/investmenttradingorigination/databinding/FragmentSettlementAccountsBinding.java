/*
 * Binds the settlement-accounts layout: a ConstraintLayout root holding a RecyclerView for the
 * account list. bind finds the RecyclerView by ID and throws, naming that ID, if it's absent. The
 * root is exposed both through getRoot and as settlementAccountsBinding, and both point to the
 * same object.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class FragmentSettlementAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAccounts;

  @NonNull
  public final ConstraintLayout settlementAccountsBinding;

  private FragmentSettlementAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewAccounts,
      @NonNull ConstraintLayout settlementAccountsBinding) {
    this.rootView = rootView;
    this.recyclerViewAccounts = recyclerViewAccounts;
    this.settlementAccountsBinding = settlementAccountsBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settlement_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewAccounts;
      RecyclerView recyclerViewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccounts == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as this field, so it can't be missing, but the
      // cast throws ClassCastException if the root isn't a ConstraintLayout.
      ConstraintLayout settlementAccountsBinding = (ConstraintLayout) rootView;

      return new FragmentSettlementAccountsBinding((ConstraintLayout) rootView,
          recyclerViewAccounts, settlementAccountsBinding);
    }
    // Only one ID is ever looked up in this method, so a missing-view failure always names
    // recyclerViewAccounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
