/*
 * Wraps the view_account_hero layout in typed references, with a FrameLayout root and a mix of
 * plain views and nested bindings. Inflate builds the tree and passes it to bind, and bind can
 * also wrap a tree that was inflated elsewhere. Bind looks up each required child by ID in a fixed
 * order. It turns three of those children into nested bindings by calling their own bind, so those
 * nested binds may throw for their inner children before the outer lookups finish.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ViewAccountHeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding rather than the raw view; its root is the child found under the
   * accountBalanceOnlyLayout ID.
   */
  @NonNull
  public final ViewAccountBalancesOnlyBinding accountBalanceOnlyLayout;

  @NonNull
  public final ViewAccountHeroBalancesBinding accountHeroBalancesLayout;

  @NonNull
  public final Text14EmphasisLeft accountNameView;

  @NonNull
  public final ViewAccountNumberBinding accountNumberView;

  @NonNull
  public final ConstraintLayout actualView;

  private ViewAccountHeroBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAccountBalancesOnlyBinding accountBalanceOnlyLayout,
      @NonNull ViewAccountHeroBalancesBinding accountHeroBalancesLayout,
      @NonNull Text14EmphasisLeft accountNameView,
      @NonNull ViewAccountNumberBinding accountNumberView,
      @NonNull ConstraintLayout actualView) {
    this.rootView = rootView;
    this.accountBalanceOnlyLayout = accountBalanceOnlyLayout;
    this.accountHeroBalancesLayout = accountHeroBalancesLayout;
    this.accountNameView = accountNameView;
    this.accountNumberView = accountNumberView;
    this.actualView = actualView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the view, so this call
    // always returns the layout's own root. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.view_account_hero, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountHeroBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.accountBalanceOnlyLayout;
      View accountBalanceOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceOnlyLayout == null) {
        break missingId;
      }
      // Binding the nested layout at this point means a child missing inside it throws from the
      // nested bind, naming the inner ID, before any later outer ID is checked.
      ViewAccountBalancesOnlyBinding binding_accountBalanceOnlyLayout = ViewAccountBalancesOnlyBinding.bind(accountBalanceOnlyLayout);

      id = R.id.accountHeroBalancesLayout;
      View accountHeroBalancesLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHeroBalancesLayout == null) {
        break missingId;
      }
      ViewAccountHeroBalancesBinding binding_accountHeroBalancesLayout = ViewAccountHeroBalancesBinding.bind(accountHeroBalancesLayout);

      id = R.id.accountNameView;
      Text14EmphasisLeft accountNameView = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountNumberView;
      View accountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView == null) {
        break missingId;
      }
      // For example, if accountNumberView2 is absent inside the number layout,
      // ViewAccountNumberBinding.bind throws for accountNumberView2 even when actualView is also
      // missing.
      ViewAccountNumberBinding binding_accountNumberView = ViewAccountNumberBinding.bind(accountNumberView);

      id = R.id.actualView;
      ConstraintLayout actualView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actualView == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root must still be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ViewAccountHeroBinding((FrameLayout) rootView, binding_accountBalanceOnlyLayout,
          binding_accountHeroBalancesLayout, accountNameView, binding_accountNumberView,
          actualView);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
