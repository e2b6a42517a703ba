/*
 * Binds a placeholder layout with a PlaceholderContainer root and a single PlaceholderText child.
 * Both inflate overloads feed bind, which looks up that one child by ID and throws, naming it, if
 * it's absent.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemFooterShimmerBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText cantSeeYourAccount;

  private ItemFooterShimmerBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText cantSeeYourAccount) {
    this.rootView = rootView;
    this.cantSeeYourAccount = cantSeeYourAccount;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any missing-ID exception from this binding names
      // cantSeeYourAccount.
      id = R.id.cantSeeYourAccount;
      PlaceholderText cantSeeYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (cantSeeYourAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a PlaceholderContainer; the lookup
      // above runs first, so a missing child is reported before a wrong root type.
      return new ItemFooterShimmerBinding((PlaceholderContainer) rootView, cantSeeYourAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
