/*
 * Binds the confirm-delete layout for a BSB account: a prompt text plus cancel and confirm buttons
 * under a LinearLayout root. inflate creates the tree and delegates to bind, which finds the three
 * children by id in the order cancel, confirm, text. bind stops at the first one that is missing,
 * and the resulting object is immutable and tied to that single tree.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogValidateDeleteBsbAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel and confirm buttons share one type, so only their ids tell them apart. A layout
   * that swaps the two ids would still bind without error.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter buttonCancelDeleteBsbAccount;

  @NonNull
  public final ButtonActionSmallSubtleCenter buttonConfirmDeleteBsbAccount;

  @NonNull
  public final TextView deleteBsbAccountText;

  private DialogValidateDeleteBsbAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallSubtleCenter buttonCancelDeleteBsbAccount,
      @NonNull ButtonActionSmallSubtleCenter buttonConfirmDeleteBsbAccount,
      @NonNull TextView deleteBsbAccountText) {
    this.rootView = rootView;
    this.buttonCancelDeleteBsbAccount = buttonCancelDeleteBsbAccount;
    this.buttonConfirmDeleteBsbAccount = buttonConfirmDeleteBsbAccount;
    this.deleteBsbAccountText = deleteBsbAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidateDeleteBsbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateDeleteBsbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_validate_delete_bsb_account, parent, false);
    // addView runs only when asked and needs a non-null parent. When attachToParent is false, the
    // caller places getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateDeleteBsbAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed, and the shared error path after the block
    // turns it into a message. For example, a layout missing only delete_bsb_account_text passes
    // both button lookups and reports that text id.
    missingId: {
      id = R.id.button_cancel_delete_bsb_account;
      ButtonActionSmallSubtleCenter buttonCancelDeleteBsbAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDeleteBsbAccount == null) {
        break missingId;
      }

      id = R.id.button_confirm_delete_bsb_account;
      ButtonActionSmallSubtleCenter buttonConfirmDeleteBsbAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmDeleteBsbAccount == null) {
        break missingId;
      }

      id = R.id.delete_bsb_account_text;
      TextView deleteBsbAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteBsbAccountText == null) {
        break missingId;
      }

      return new DialogValidateDeleteBsbAccountBinding((LinearLayout) rootView,
          buttonCancelDeleteBsbAccount, buttonConfirmDeleteBsbAccount, deleteBsbAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
