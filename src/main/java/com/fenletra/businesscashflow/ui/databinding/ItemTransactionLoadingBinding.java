/*
 * Binds the loading placeholder row, whose root is a LinearLayout holding one PlaceholderText
 * found by id. The inflate methods create the layout and pass its root to bind, which either
 * returns a binding with that placeholder or throws a NullPointerException naming its id when it
 * is absent.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ItemTransactionLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderText placeholderDate;

  private ItemTransactionLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderText placeholderDate) {
    this.rootView = rootView;
    this.placeholderDate = placeholderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(AppResources.layout.item_transaction_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.placeholder_date;
      PlaceholderText placeholderDate = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTransactionLoadingBinding((LinearLayout) rootView, placeholderDate);
    }
    // Reached only when placeholder_date is missing, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
