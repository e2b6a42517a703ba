/*
 * Gives typed access to the dialog_list_no_button layout, a LinearLayout top view with a cancel
 * button, a ListView, a title and a message. Both inflate overloads end in bind, which checks all
 * four child ids and builds the object only when every one is found. Each public field is
 * therefore non-null on a returned instance.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogListNoButtonBinding implements ViewBinding {
  @NonNull
  public final ButtonActionSmallSubtleCenter btnCancel;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Top view passed to bind; returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private DialogListNoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallSubtleCenter btnCancel, @NonNull ListView dialogList,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogList = dialogList;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListNoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own top view. attachToParent
    // true then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(BaseResources.layout.dialog_list_no_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListNoButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Lookup order is btnCancel, dialog_list, dialog_message, dialog_title, and id keeps the value
    // of the failed lookup when a null result breaks out. For example, a missing list with a
    // present button reports dialog_list.
    missingId: {
      id = BaseResources.id.btnCancel;
      ButtonActionSmallSubtleCenter btnCancel =
          (ButtonActionSmallSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = BaseResources.id.dialog_list;
      ListView dialogList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      id = BaseResources.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = BaseResources.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogListNoButtonBinding((LinearLayout) rootView, btnCancel, dialogList,
          dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
