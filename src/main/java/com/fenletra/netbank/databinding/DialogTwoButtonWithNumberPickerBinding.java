/*
 * Wraps the dialog layout that adds a NumberPicker to a title, message, divider and two buttons,
 * and exposes each as a final field. Both inflate paths end in bind, which looks up the six
 * children in a fixed order. The binding is constructed only once all six are found, and the root
 * view is held privately and reached through getRoot.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogTwoButtonWithNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter dialogButton1;

  @NonNull
  public final ButtonActionSubtleCenter dialogButton2;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final NumberPicker numberPicker;

  private DialogTwoButtonWithNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter dialogButton1,
      @NonNull ButtonActionSubtleCenter dialogButton2, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull LinearLayout divider,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonWithNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent: the root is left detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonWithNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by addView below. This way
    // bind receives the inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_two_button_with_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonWithNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button1, button2, message, title, divider, picker, and the first
    // null breaks here with id left at that view's id. For example, a layout lacking only
    // numberPicker gets through five lookups and reports numberPicker.
    missingId: {
      id = R.id.dialog_button1;
      ButtonActionSubtleCenter dialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_button2;
      ButtonActionSubtleCenter dialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new DialogTwoButtonWithNumberPickerBinding((LinearLayout) rootView, dialogButton1,
          dialogButton2, dialogMessage, dialogTitle, divider, numberPicker);
    }
    // getResourceName maps the id back to its resource name for the message. If these resources do
    // not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
