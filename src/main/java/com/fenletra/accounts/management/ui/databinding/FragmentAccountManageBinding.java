/*
 * Binds the account-manage screen layout, a ConstraintLayout root holding a RecyclerView list and
 * a Toolbar. The inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind looks up each child by ID and returns a binding only when both are found; otherwise
 * it throws NullPointerException naming the ID it could not find.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.management.ui.R;

public final class FragmentAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView manageList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params while
    // attachment stays under the flag below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView manageList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.manageList = manageList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAccountManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.manageList;
      RecyclerView manageList = ViewBindings.findChildViewById(rootView, id);
      if (manageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so an inflated root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAccountManageBinding((ConstraintLayout) rootView, manageList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
