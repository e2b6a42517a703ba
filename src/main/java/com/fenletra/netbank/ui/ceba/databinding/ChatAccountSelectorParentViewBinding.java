/*
 * Binds the chat_account_selector_parent_view layout. Its ConstraintLayout root doubles as
 * bottomSheet and holds a title, a RecyclerView for the account list, and cancel and confirm
 * buttons. inflate builds the tree and hands the root to bind. bind casts the root for
 * bottomSheet, then looks up the other four children by id in order, throwing a
 * NullPointerException that names the first one absent. Only a fully bound instance is returned,
 * and bottomSheet and getRoot refer to the same view.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatAccountSelectorParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Text16EmphasisLeft bottomSheetTitle;

  @NonNull
  public final RecyclerView bottomsheetAccountsList;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ButtonActionSmallEmphasisCenter confirmButton;

  private ChatAccountSelectorParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Text16EmphasisLeft bottomSheetTitle,
      @NonNull RecyclerView bottomsheetAccountsList, @NonNull ImageButton cancelButton,
      @NonNull ButtonActionSmallEmphasisCenter confirmButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetAccountsList = bottomsheetAccountsList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAccountSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAccountSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than parent reaches bind. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_account_selector_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAccountSelectorParentViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting the root to bottomSheet comes first and sets no id, so a root of another type
      // fails with ClassCastException before any lookup.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // If bottomSheetTitle is found but bottomsheet_accounts_list is not, the error names
      // bottomsheet_accounts_list and the two buttons are never looked up.
      id = R.id.bottomSheetTitle;
      Text16EmphasisLeft bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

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

      id = R.id.confirm_button;
      ButtonActionSmallEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ChatAccountSelectorParentViewBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetTitle, bottomsheetAccountsList, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
