/*
 * Binds the incoming-account rule layout, exposing its amount entry field, the layout around it,
 * an on/off switch and a label. Callers inflate through inflate or wrap an existing root with
 * bind. bind finds all four children by id and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionNotificationIncomingAccountRuleBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and exposed by getRoot; only its descendants are searched for
   * the ids.
   */
  private final LinearLayout rootView;

  public final EditText editTextIncomingAmount;

  public final LinearLayout lytIncomingAmount;

  /**
   * Typed as the library Switch from the selection package, not android.widget.Switch; a view of
   * another class at this id makes bind throw ClassCastException.
   */
  public final Switch switchIncoming;

  public final Text16Left textViewIncomingAmountLabel;

  /**
   * Private: bind is the only caller, after it has checked that no argument is null.
   */
  private FragmentTransactionNotificationIncomingAccountRuleBinding(LinearLayout rootView,
      EditText editTextIncomingAmount, LinearLayout lytIncomingAmount,
      Switch switchIncoming, Text16Left textViewIncomingAmountLabel) {
    this.rootView = rootView;
    this.editTextIncomingAmount = editTextIncomingAmount;
    this.lytIncomingAmount = lytIncomingAmount;
    this.switchIncoming = switchIncoming;
    this.textViewIncomingAmountLabel = textViewIncomingAmountLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTransactionNotificationIncomingAccountRuleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached even when a parent is given, so the parent can supply layout params; with
   * attachToParent true the root is then added, which requires a non-null parent.
   */
  public static FragmentTransactionNotificationIncomingAccountRuleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_notification_incoming_account_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionNotificationIncomingAccountRuleBinding bind(
      View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Four lookups run in order: editTextIncomingAmount, lytIncomingAmount, switchIncoming,
    // textViewIncomingAmountLabel. For example, if only the switch is missing, the first two
    // succeed, the third breaks, and the label is never looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.editTextIncomingAmount;
      EditText editTextIncomingAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomingAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lytIncomingAmount;
      LinearLayout lytIncomingAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytIncomingAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.switchIncoming;
      Switch switchIncoming = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchIncoming == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewIncomingAmountLabel;
      Text16Left textViewIncomingAmountLabel = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (textViewIncomingAmountLabel == null) {
        break missingId;
      }

      return new FragmentTransactionNotificationIncomingAccountRuleBinding((LinearLayout) rootView,
          editTextIncomingAmount, lytIncomingAmount, switchIncoming, textViewIncomingAmountLabel);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
