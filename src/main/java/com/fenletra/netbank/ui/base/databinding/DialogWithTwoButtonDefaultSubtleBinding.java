/*
 * Holds typed references to a LinearLayout-rooted dialog layout with a message text, a negative
 * button and a positive button. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The fields are final and set once in the private constructor, so
 * instances come only from bind.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.base.R;

public final class DialogWithTwoButtonDefaultSubtleBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonActionSubtleCenter buttonNegative;

  @androidx.annotation.NonNull
  public final ButtonActionDefaultCenter buttonPositive;

  /** Dialog message. */
  @androidx.annotation.NonNull
  public final Text16Center dialogMessage;

  private DialogWithTwoButtonDefaultSubtleBinding(
      @androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ButtonActionSubtleCenter buttonNegative,
      @androidx.annotation.NonNull ButtonActionDefaultCenter buttonPositive,
      @androidx.annotation.NonNull Text16Center dialogMessage) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWithTwoButtonDefaultSubtleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWithTwoButtonDefaultSubtleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_with_two_button_default_subtle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWithTwoButtonDefaultSubtleBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that was not found. For example, if button_negative and button_positive exist but
    // dialog_message does not, id ends as R.id.dialog_message.
    missingId: {
      id = R.id.button_negative;
      ButtonActionSubtleCenter buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ButtonActionDefaultCenter buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      Text16Center dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogWithTwoButtonDefaultSubtleBinding((LinearLayout) rootView, buttonNegative,
          buttonPositive, dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
