/*
 * Inflates the placeholder version of a transaction row and keeps typed references to its
 * container root, two text placeholders, a round image placeholder and a divider. Both inflate
 * overloads end in bind, which finds the four children by resource ID in a fixed order and builds
 * the binding only if every one is present. Otherwise it throws with the missing view's resource
 * name. The fields are final, so one binding always points at one inflated tree.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.transactions.list.ui.api.R;

public final class ViewItemPlaceholderTransactionBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText amountText;

  @NonNull
  public final PlaceholderImageRound categoryIcon;

  @NonNull
  public final PlaceholderText descriptionText;

  @NonNull
  public final Divider divider;

  @NonNull
  public static ViewItemPlaceholderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPlaceholderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root, while a given parent still
    // supplies layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.view_item_placeholder_transaction, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent since
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  private ViewItemPlaceholderTransactionBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText amountText, @NonNull PlaceholderImageRound categoryIcon,
      @NonNull PlaceholderText descriptionText, @NonNull Divider divider) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.categoryIcon = categoryIcon;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @NonNull
  public static ViewItemPlaceholderTransactionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource ID.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that failed, and the return
    // inside the block is the only way past the throw below. With categoryIcon and divider both
    // absent, the message names categoryIcon because it is checked earlier.
    missingId: {
      id = R.id.amountText;
      PlaceholderText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      PlaceholderImageRound categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      PlaceholderText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a PlaceholderContainer; any other root type
      // throws ClassCastException here.
      return new ViewItemPlaceholderTransactionBinding((PlaceholderContainer) rootView, amountText,
          categoryIcon, descriptionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
