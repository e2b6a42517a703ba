/*
 * Binds the statement_selector_account_card_item layout, exposing a ComposeView child and the root
 * container under two names. inflate builds the tree, and bind looks up the one required child by
 * id, throwing if it is absent.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.ceba.R;

public final class StatementSelectorAccountCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView accountCardInfo;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout containerCard;

  private StatementSelectorAccountCardItemBinding(@NonNull ConstraintLayout rootView,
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
  public static StatementSelectorAccountCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementSelectorAccountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statement_selector_account_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementSelectorAccountCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountCardInfo;
      // Only the ComposeView is looked up. No id check guards containerCard, so the only way bind
      // fails for that field is the cast, when the root is not a ConstraintLayout.
      ComposeView accountCardInfo = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (accountCardInfo == null) {
        break missingId;
      }

      ConstraintLayout containerCard = (ConstraintLayout) rootView;

      return new StatementSelectorAccountCardItemBinding((ConstraintLayout) rootView,
          accountCardInfo, containerCard);
    }
    // Only one break exists, so whenever this runs id is accountCardInfo and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
