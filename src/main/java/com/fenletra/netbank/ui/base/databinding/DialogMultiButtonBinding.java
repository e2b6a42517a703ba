/*
 * Gives typed access to the dialog_multi_button layout: a LinearLayout top view holding a
 * LinearLayout container and a message TextView. The container is exposed only as a LinearLayout,
 * and its children are not bound here. inflate builds the layout and defers to bind, which fails
 * on the first child id it cannot find.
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

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogMultiButtonBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMultiButtonContainer;

  @NonNull
  public final TextView dialogMultiButtonMessage;

  private DialogMultiButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMultiButtonContainer,
      @NonNull TextView dialogMultiButtonMessage) {
    this.rootView = rootView;
    this.dialogMultiButtonContainer = dialogMultiButtonContainer;
    this.dialogMultiButtonMessage = dialogMultiButtonMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view for bind. The optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(BaseResources.layout.dialog_multi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // The container is looked up before the message, so a layout missing both reports
    // dialog_multi_button_container.
    missingId: {
      id = BaseResources.id.dialog_multi_button_container;
      LinearLayout dialogMultiButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiButtonContainer == null) {
        break missingId;
      }

      id = BaseResources.id.dialog_multi_button_message;
      TextView dialogMultiButtonMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiButtonMessage == null) {
        break missingId;
      }

      return new DialogMultiButtonBinding((LinearLayout) rootView, dialogMultiButtonContainer,
          dialogMultiButtonMessage);
    }
    // Only reached via break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
