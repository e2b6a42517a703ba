/*
 * Gives typed access to the views of the dialog_large_icon_alert layout, whose top view is a
 * RelativeLayout holding a button, a title, a message and a logo. inflate builds the layout and
 * passes its top view to bind, and bind can also be called on a view inflated elsewhere. bind
 * returns an instance only when all four child ids are found, and otherwise throws naming the
 * first one that is missing.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogLargeIconAlertBinding implements ViewBinding {
  @NonNull
  public final ButtonActionSubtleCenter button;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  private final RelativeLayout rootView;

  private DialogLargeIconAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionSubtleCenter button, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.button = button;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.logo = logo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeIconAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeIconAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, yet inflate still
    // returns the layout's own top view, which bind needs. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(BaseResources.layout.dialog_large_icon_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeIconAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Lookups run in the order button, dialog_message, dialog_title, logo, and the first null
    // breaks out with id still set. A layout lacking both title and logo therefore fails naming
    // dialog_title.
    missingId: {
      id = BaseResources.id.button;
      ButtonActionSubtleCenter button =
          (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = BaseResources.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast assumes the top view is a RelativeLayout.
      return new DialogLargeIconAlertBinding((RelativeLayout) rootView, button, dialogMessage,
          dialogTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
