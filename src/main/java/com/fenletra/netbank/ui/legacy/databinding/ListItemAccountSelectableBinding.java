/*
 * Binds the selectable account row, whose RelativeLayout root holds a condensed account view and a
 * selection radio image. Both inflate overloads route through bind, which looks up the two
 * children before the private constructor stores them. Either public route therefore yields a
 * binding with both fields set, or it throws.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.widget.AccountCondensedView;

public final class ListItemAccountSelectableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccountCondensedView accountCondensed;

  @NonNull
  public final ImageView accountSelectedRadio;

  @NonNull
  public static ListItemAccountSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attachment
    // happens only through the explicit addView below.
    View root = inflater.inflate(LegacyResources.layout.list_item_account_selectable, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemAccountSelectableBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountCondensedView accountCondensed, @NonNull ImageView accountSelectedRadio) {
    this.rootView = rootView;
    this.accountCondensed = accountCondensed;
    this.accountSelectedRadio = accountSelectedRadio;
  }

  @NonNull
  public static ListItemAccountSelectableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If account_condensed is missing, the radio lookup never runs and the exception names
    // account_condensed.
    missingId: {
      id = LegacyResources.LegacyIds.account_condensed;
      AccountCondensedView accountCondensed = ViewBindings.findChildViewById(rootView, id);
      if (accountCondensed == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.account_selected_radio;
      ImageView accountSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectedRadio == null) {
        break missingId;
      }

      // The root is cast without a check: a view that is not a RelativeLayout raises a
      // ClassCastException even after both children were found.
      return new ListItemAccountSelectableBinding((RelativeLayout) rootView, accountCondensed,
          accountSelectedRadio);
    }
    // Only reached through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
