/*
 * Binds the empty-state row, an info icon and info text under a ConstraintLayout root. bind looks
 * up the icon first and the text second, and throws a NullPointerException naming the first of
 * them that cannot be found; on success the binding holds both views and the root.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemTransactionsNoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final Text14SecondaryLeft infoText;

  private ItemTransactionsNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoIcon, @NonNull Text14SecondaryLeft infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout parameters without attaching it; addView
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_transactions_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsNoItemsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.infoIcon;
      AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoText;
      // Reached only after infoIcon was found, so a failure here always reports infoText.
      Text14SecondaryLeft infoText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is another type.
      return new ItemTransactionsNoItemsBinding((ConstraintLayout) rootView, infoIcon, infoText);
    }
    // The id left by the last assignment is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
