/*
 * Binds the dialog that confirms creating a goal, which has title and message text and two subtle
 * action buttons. The inflate overloads create the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind finds the four children in order and builds the binding only
 * when all of them exist.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogConfirmCreateGoalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionSubtleCenter buttonGetStarted;

  public final ButtonActionSubtleCenter buttonMaybeLater;

  public final TextView textViewConfirmMessage;

  public final TextView textViewConfirmTitle;

  private DialogConfirmCreateGoalBinding(LinearLayout rootView,
      ButtonActionSubtleCenter buttonGetStarted, ButtonActionSubtleCenter buttonMaybeLater,
      TextView textViewConfirmMessage, TextView textViewConfirmTitle) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonMaybeLater = buttonMaybeLater;
    this.textViewConfirmMessage = textViewConfirmMessage;
    this.textViewConfirmTitle = textViewConfirmTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout parameters derived from a
   * parent.
   */
  public static DialogConfirmCreateGoalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConfirmCreateGoalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_create_goal, parent, false);
    // attachToParent true with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConfirmCreateGoalBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The get-started button is checked first, so if it and the title are both absent, only
    // buttonGetStarted is reported.
    missingId: {
      id = R.id.buttonGetStarted;
      ButtonActionSubtleCenter buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonMaybeLater;
      ButtonActionSubtleCenter buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.textViewConfirmMessage;
      TextView textViewConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmMessage == null) {
        break missingId;
      }

      id = R.id.textViewConfirmTitle;
      TextView textViewConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all four children are
      // found.
      return new DialogConfirmCreateGoalBinding((LinearLayout) rootView, buttonGetStarted,
          buttonMaybeLater, textViewConfirmMessage, textViewConfirmTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
