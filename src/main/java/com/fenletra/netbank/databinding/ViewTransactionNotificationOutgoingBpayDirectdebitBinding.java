/*
 * Wraps the view_transaction_notification_outgoing_bpay_directdebit layout, a LinearLayout root
 * with two parallel groups. Each group has a Switch, a Text16Left label, an amount EditText and a
 * LinearLayout container. Both inflate overloads delegate to bind. bind looks up the eight
 * children in a fixed order and passes them with the root to the private constructor, or throws a
 * NullPointerException naming the first id that is missing. The ids in this layout are camelCase
 * and match the field names exactly.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.R;

public final class ViewTransactionNotificationOutgoingBpayDirectdebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextBpayAmount;

  @NonNull
  public final EditText editTextDirectDebitAmount;

  @NonNull
  public final LinearLayout lytBpayAmount;

  @NonNull
  public final LinearLayout lytDirectDebitAmount;

  /**
   * Switch here is com.fenletra.honeycomb.selection.Switch, not android.widget.Switch. A view with
   * this id that is a different class fails with ClassCastException during bind.
   */
  @NonNull
  public final Switch switchBpay;

  @NonNull
  public final Switch switchDirectDebit;

  /**
   * Text16Left comes from com.fenletra.honeycomb.textstyle, so the label with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Text16Left textViewBpayAmountLabel;

  @NonNull
  public final Text16Left textViewDirectDebitAmountLabel;

  @NonNull
  public static ViewTransactionNotificationOutgoingBpayDirectdebitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionNotificationOutgoingBpayDirectdebitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens through
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_transaction_notification_outgoing_bpay_directdebit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded. The two
   * EditText, LinearLayout, Switch and Text16Left pairs share types, so their order here must
   * match the call in bind.
   */
  private ViewTransactionNotificationOutgoingBpayDirectdebitBinding(
      @NonNull LinearLayout rootView, @NonNull EditText editTextBpayAmount,
      @NonNull EditText editTextDirectDebitAmount, @NonNull LinearLayout lytBpayAmount,
      @NonNull LinearLayout lytDirectDebitAmount, @NonNull Switch switchBpay,
      @NonNull Switch switchDirectDebit, @NonNull Text16Left textViewBpayAmountLabel,
      @NonNull Text16Left textViewDirectDebitAmountLabel) {
    this.rootView = rootView;
    this.editTextBpayAmount = editTextBpayAmount;
    this.editTextDirectDebitAmount = editTextDirectDebitAmount;
    this.lytBpayAmount = lytBpayAmount;
    this.lytDirectDebitAmount = lytDirectDebitAmount;
    this.switchBpay = switchBpay;
    this.switchDirectDebit = switchDirectDebit;
    this.textViewBpayAmountLabel = textViewBpayAmountLabel;
    this.textViewDirectDebitAmountLabel = textViewDirectDebitAmountLabel;
  }

  @NonNull
  public static ViewTransactionNotificationOutgoingBpayDirectdebitBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id at the failing view. For
    // example, if switchBpay and switchDirectDebit are both absent, only switchBpay is reported,
    // because it is searched first.
    missingId: {
      id = R.id.editTextBpayAmount;
      EditText editTextBpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextBpayAmount == null) {
        break missingId;
      }

      id = R.id.editTextDirectDebitAmount;
      EditText editTextDirectDebitAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDirectDebitAmount == null) {
        break missingId;
      }

      id = R.id.lytBpayAmount;
      LinearLayout lytBpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytBpayAmount == null) {
        break missingId;
      }

      id = R.id.lytDirectDebitAmount;
      LinearLayout lytDirectDebitAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytDirectDebitAmount == null) {
        break missingId;
      }

      id = R.id.switchBpay;
      // findChildViewById's result takes the type of the variable it is assigned to, so a mismatch
      // between layout and field type shows up here as ClassCastException.
      Switch switchBpay = ViewBindings.findChildViewById(rootView, id);
      if (switchBpay == null) {
        break missingId;
      }

      id = R.id.switchDirectDebit;
      Switch switchDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectDebit == null) {
        break missingId;
      }

      id = R.id.textViewBpayAmountLabel;
      Text16Left textViewBpayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBpayAmountLabel == null) {
        break missingId;
      }

      id = R.id.textViewDirectDebitAmountLabel;
      Text16Left textViewDirectDebitAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDebitAmountLabel == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new ViewTransactionNotificationOutgoingBpayDirectdebitBinding((LinearLayout) rootView,
          editTextBpayAmount, editTextDirectDebitAmount, lytBpayAmount, lytDirectDebitAmount,
          switchBpay, switchDirectDebit, textViewBpayAmountLabel, textViewDirectDebitAmountLabel);
    }
    // getResourceName maps the failing numeric id to its resource name. For example, a missing
    // label gives a message ending in "id/textViewDirectDebitAmountLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
