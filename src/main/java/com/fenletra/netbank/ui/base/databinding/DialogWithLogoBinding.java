/*
 * Gives typed access to the dialog_with_logo layout, a ConstraintLayout top view holding a message
 * TextView and a logo ImageView. inflate builds the layout and hands its top view to bind, which
 * returns an instance only if both child ids are found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogWithLogoBinding implements ViewBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView logo;

  /**
   * Held as a ConstraintLayout, matching both getRoot's return type and the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DialogWithLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMessage, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.logo = logo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation, so root is the layout's top view. When attachToParent is
    // true it is added to parent here, which then must not be null.
    View root = inflater.inflate(BaseResources.layout.dialog_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithLogoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // dialog_message is checked before logo, so a layout lacking both reports dialog_message.
    missingId: {
      id = BaseResources.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = BaseResources.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new DialogWithLogoBinding((ConstraintLayout) rootView, dialogMessage, logo);
    }
    // Only reached through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
