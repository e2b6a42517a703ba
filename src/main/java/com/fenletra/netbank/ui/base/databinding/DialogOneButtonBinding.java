/*
 * Gives typed access to the dialog_one_button layout: a LinearLayout top view with a title, a
 * message, a ButtonActionSubtleCenter, a LinearLayout panel and a plain View named vDivider.
 * inflate builds the layout and calls bind, which checks five child ids and builds the object only
 * when all are found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  public final ButtonActionSubtleCenter dialogButton1;

  @NonNull
  public final LinearLayout dialogButtonPanel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so no cast is needed and any view type with this id is accepted.
   */
  @NonNull
  public final View vDivider;

  private DialogOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter dialogButton1, @NonNull LinearLayout dialogButtonPanel,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButtonPanel = dialogButtonPanel;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own top view for bind. The manual
    // attach that follows needs parent to be non-null.
    View root = inflater.inflate(BaseResources.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Lookups go dialog_button1, dialog_button_panel, dialog_message, dialog_title, vDivider, and
    // the first null leaves the block with id still naming it. A layout missing only the divider
    // therefore fails on vDivider after the other four were found.
    missingId: {
      id = BaseResources.id.dialog_button1;
      ButtonActionSubtleCenter dialogButton1 =
          (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = BaseResources.id.dialog_button_panel;
      LinearLayout dialogButtonPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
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

      id = BaseResources.id.vDivider;
      // Unlike the other lookups, this result is used uncast, matching the View field type.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded.
      return new DialogOneButtonBinding((LinearLayout) rootView, dialogButton1, dialogButtonPanel,
          dialogMessage, dialogTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
