/*
 * Gives typed access to the cli_lending_question_dialog layout, a LinearLayout root with one
 * required message TextView. Either inflate overload builds the tree and calls bind, which returns
 * the binding or throws a NullPointerException naming the missing message view's ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class CliLendingQuestionDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogMessage;

  /**
   * With no parent the root keeps no layout parameters from a container; pass a parent to the
   * three-argument form if they matter.
   */
  public static CliLendingQuestionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CliLendingQuestionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.cli_lending_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CliLendingQuestionDialogBinding(LinearLayout rootView,
      TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
  }

  public static CliLendingQuestionDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // dialogMessage is non-null here because the null case has already left the block above.
      return new CliLendingQuestionDialogBinding((LinearLayout) rootView, dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
