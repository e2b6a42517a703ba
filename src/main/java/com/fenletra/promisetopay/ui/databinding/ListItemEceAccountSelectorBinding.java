/*
 * Wraps one list_item_ece_account_selector row whose ConstraintLayout root also serves as the card
 * container, and which holds a ComposeView bound as accountCardInfo. bind looks up only the
 * ComposeView. The container needs no lookup because it is the root itself.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.promisetopay.ui.R;

public final class ListItemEceAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView accountCardInfo;

  /**
   * Holds the same object getRoot returns, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final ConstraintLayout containerCard;

  private ListItemEceAccountSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView accountCardInfo, @NonNull ConstraintLayout containerCard) {
    this.rootView = rootView;
    this.accountCardInfo = accountCardInfo;
    this.containerCard = containerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEceAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEceAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the row's layout parameters. Because attach is false, the inflater
    // returns the row's root rather than parent.
    View root = inflater.inflate(R.layout.list_item_ece_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEceAccountSelectorBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id the exception can name is accountCardInfo.
    int id;
    missingId: {
      id = R.id.accountCardInfo;
      ComposeView accountCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountCardInfo == null) {
        break missingId;
      }

      // The root layout is also the card container.
      ConstraintLayout containerCard = (ConstraintLayout) rootView;

      // Both casts apply to the same root, so a root that is not a ConstraintLayout fails here
      // before the binding is built.
      return new ListItemEceAccountSelectorBinding((ConstraintLayout) rootView, accountCardInfo,
          containerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
