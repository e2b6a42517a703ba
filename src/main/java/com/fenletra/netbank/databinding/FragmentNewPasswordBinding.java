/*
 * Holds the six child views of the new password layout under a LinearLayout root: a password
 * input, a show-password switch, a continue button, and a client number row with its text. inflate
 * creates the views and calls bind, which finds each child by id. bind throws a
 * NullPointerException naming the first child it cannot find and otherwise builds the binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * The root has the same type as lloClientNumber, but it is never matched by id; it is simply the
   * view passed to bind.
   */
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter btnContinue;

  public final EditText edtNewPassword;

  public final LinearLayout lloClientNumber;

  /**
   * Switch is the class imported from the selection package, not android.widget.Switch, so calls
   * on this field follow that type's API.
   */
  public final Switch swcShowPassword;

  public final TextView tvwClientNumber;

  public final TextView tvwMessage;

  /**
   * bind is the only caller and passes only views it has found.
   */
  private FragmentNewPasswordBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter btnContinue, EditText edtNewPassword,
      LinearLayout lloClientNumber, Switch swcShowPassword,
      TextView tvwClientNumber, TextView tvwMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtNewPassword = edtNewPassword;
    this.lloClientNumber = lloClientNumber;
    this.swcShowPassword = swcShowPassword;
    this.tvwClientNumber = tvwClientNumber;
    this.tvwMessage = tvwMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNewPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching happens only in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewPasswordBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run from btnContinue to tvwMessage; the first missing id ends the block, leaving id
    // set to it.
    missingId: {
      id = R.id.btnContinue;
      ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.lloClientNumber;
      LinearLayout lloClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (lloClientNumber == null) {
        break missingId;
      }

      id = R.id.swcShowPassword;
      Switch swcShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (swcShowPassword == null) {
        break missingId;
      }

      id = R.id.tvwClientNumber;
      TextView tvwClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvwClientNumber == null) {
        break missingId;
      }

      id = R.id.tvwMessage;
      TextView tvwMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all six lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new FragmentNewPasswordBinding((LinearLayout) rootView, btnContinue, edtNewPassword,
          lloClientNumber, swcShowPassword, tvwClientNumber, tvwMessage);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
