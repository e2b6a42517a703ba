/*
 * Maps the account selector sheet onto typed fields. bind treats the root as the sheet container,
 * then looks up the account list, the cancel button and the info text in that order, and the
 * constructor stores them once. inflate defers every check to bind. A layout that drops or renames
 * one of these ids therefore fails with NullPointerException on the first bind, not with a null
 * field later.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds account_selector_parent_view, the legacy account selector sheet. bottomSheet and the root
 * are the same view.
 */
public final class AccountSelectorParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView bottomsheetAccountsList;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView infoAccountSelectText;

  private AccountSelectorParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView bottomsheetAccountsList,
      @NonNull ImageButton cancelButton, @NonNull TextView infoAccountSelectText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomsheetAccountsList = bottomsheetAccountsList;
    this.cancelButton = cancelButton;
    this.infoAccountSelectText = infoAccountSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root even when attachToParent is
    // true. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.account_selector_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorParentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sheet is the root itself, so it is cast rather than searched for. findChildViewById
      // only looks below the root and would never find it.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in the order list, cancel button, info text, and only the first miss is
      // reported. For example, with both the button and the text gone, the message names
      // cancel_button.
      id = R.id.bottomsheet_accounts_list;
      RecyclerView bottomsheetAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetAccountsList == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.info_account_select_text;
      TextView infoAccountSelectText = ViewBindings.findChildViewById(rootView, id);
      if (infoAccountSelectText == null) {
        break missingId;
      }

      return new AccountSelectorParentViewBinding((ConstraintLayout) rootView, bottomSheet,
          bottomsheetAccountsList, cancelButton, infoAccountSelectText);
    }
    // Reached only through break missingId, so id always holds the identifier whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
