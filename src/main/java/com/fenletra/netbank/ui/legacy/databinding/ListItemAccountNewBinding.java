/*
 * Binds the account list row layout, whose root is a LinearLayout, and exposes its spacer, header,
 * summary and gap children as final fields. Callers either inflate the layout, optionally adding
 * it to a parent, or bind a view that is already inflated. Both routes end in bind, which resolves
 * every child before the private constructor stores them, so a returned binding never holds a null
 * child.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;

public final class ListItemAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space accountDetailsAvailable;

  @NonNull
  public final AccountHeaderView accountHeader;

  @NonNull
  public final AccountSummaryView accountSummary;

  @NonNull
  public final View topmostGap;

  @NonNull
  public static ListItemAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to resolve against, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params here, while attachment
    // is decided below.
    View root = inflater.inflate(LegacyResources.layout.list_item_account_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemAccountNewBinding(@NonNull LinearLayout rootView,
      @NonNull Space accountDetailsAvailable, @NonNull AccountHeaderView accountHeader,
      @NonNull AccountSummaryView accountSummary, @NonNull View topmostGap) {
    this.rootView = rootView;
    this.accountDetailsAvailable = accountDetailsAvailable;
    this.accountHeader = accountHeader;
    this.accountSummary = accountSummary;
    this.topmostGap = topmostGap;
  }

  @NonNull
  public static ListItemAccountNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that returned null. Later lookups are skipped, so if account_header and topmost_gap are both
    // absent, only account_header is reported.
    missingId: {
      id = LegacyResources.LegacyIds.account_details_available;
      Space accountDetailsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAvailable == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.account_header;
      AccountHeaderView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.account_summary;
      AccountSummaryView accountSummary = ViewBindings.findChildViewById(rootView, id);
      if (accountSummary == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.topmost_gap;
      View topmostGap = ViewBindings.findChildViewById(rootView, id);
      if (topmostGap == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the unchecked cast throws a ClassCastException
      // if the bound view is not a LinearLayout.
      return new ListItemAccountNewBinding((LinearLayout) rootView, accountDetailsAvailable,
          accountHeader, accountSummary, topmostGap);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
