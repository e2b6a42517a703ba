/*
 * Wraps a transaction notification settings view whose root is a LinearLayout. It gives callers
 * typed references to its labels, two switches, two amount inputs and their two containers, so
 * they need no lookups by id. Callers get an instance from inflate, which builds the layout and
 * passes the root to bind, or they call bind directly on a view that is already inflated. bind
 * resolves every child in a fixed order. It either returns a binding with every field filled or
 * throws on the first view it cannot find, so a returned binding never holds a null field.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.R;

/**
 * The binding only stores references; it sets no listeners, text or visibility on the views it
 * holds.
 */
public final class ViewTransactionNotificationOutgoingDomesticInternationalBinding implements ViewBinding {
  @NonNull
  public final Text16Left cardTransactions;

  @NonNull
  public final EditText editTextDomesticAmount;

  @NonNull
  public final EditText editTextInternationalAmount;

  @NonNull
  public final Text16Left internationalCardTransactions;

  @NonNull
  public final Text16Left internationalTransactions;

  /**
   * Kept private and typed as LinearLayout; getRoot hands it out with that narrower type instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Left localTransactions;

  @NonNull
  public final LinearLayout lytDomesticAmount;

  @NonNull
  public final LinearLayout lytInternationalAmount;

  @NonNull
  public final Switch switchDomestic;

  @NonNull
  public final Switch switchInternational;

  @NonNull
  public final Text16Left textViewDomesticAmountLabel;

  @NonNull
  public final Text16Left textViewInternationalAmountLabel;

  /**
   * Private so that bind is the only way in, which means every argument has already been checked
   * against null.
   */
  private ViewTransactionNotificationOutgoingDomesticInternationalBinding(
      @NonNull LinearLayout rootView, @NonNull Text16Left cardTransactions,
      @NonNull EditText editTextDomesticAmount, @NonNull EditText editTextInternationalAmount,
      @NonNull Text16Left internationalCardTransactions,
      @NonNull Text16Left internationalTransactions, @NonNull Text16Left localTransactions,
      @NonNull LinearLayout lytDomesticAmount, @NonNull LinearLayout lytInternationalAmount,
      @NonNull Switch switchDomestic, @NonNull Switch switchInternational,
      @NonNull Text16Left textViewDomesticAmountLabel,
      @NonNull Text16Left textViewInternationalAmountLabel) {
    this.rootView = rootView;
    this.cardTransactions = cardTransactions;
    this.editTextDomesticAmount = editTextDomesticAmount;
    this.editTextInternationalAmount = editTextInternationalAmount;
    this.internationalCardTransactions = internationalCardTransactions;
    this.internationalTransactions = internationalTransactions;
    this.localTransactions = localTransactions;
    this.lytDomesticAmount = lytDomesticAmount;
    this.lytInternationalAmount = lytInternationalAmount;
    this.switchDomestic = switchDomestic;
    this.switchInternational = switchInternational;
    this.textViewDomesticAmountLabel = textViewDomesticAmountLabel;
    this.textViewInternationalAmountLabel = textViewInternationalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionNotificationOutgoingDomesticInternationalBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionNotificationOutgoingDomesticInternationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here even when a parent is given. The parent still supplies layout
    // params for the root, and the addView below does the attaching. This way the returned root is
    // the inflated LinearLayout and not the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.view_transaction_notification_outgoing_domestic_international, parent, false);
    // Passing true requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionNotificationOutgoingDomesticInternationalBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block gives all lookups one shared failure path below; reaching its return means
    // all twelve views were found.
    missingId: {
      id = R.id.cardTransactions;
      // Lookups search the root's descendants in the order written here, so when several views are
      // absent only the first in this order is reported.
      Text16Left cardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactions == null) {
        break missingId;
      }

      id = R.id.editTextDomesticAmount;
      EditText editTextDomesticAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDomesticAmount == null) {
        break missingId;
      }

      id = R.id.editTextInternationalAmount;
      EditText editTextInternationalAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextInternationalAmount == null) {
        break missingId;
      }

      id = R.id.internationalCardTransactions;
      Text16Left internationalCardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (internationalCardTransactions == null) {
        break missingId;
      }

      id = R.id.internationalTransactions;
      Text16Left internationalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (internationalTransactions == null) {
        break missingId;
      }

      id = R.id.localTransactions;
      Text16Left localTransactions = ViewBindings.findChildViewById(rootView, id);
      if (localTransactions == null) {
        break missingId;
      }

      id = R.id.lytDomesticAmount;
      LinearLayout lytDomesticAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytDomesticAmount == null) {
        break missingId;
      }

      id = R.id.lytInternationalAmount;
      LinearLayout lytInternationalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytInternationalAmount == null) {
        break missingId;
      }

      id = R.id.switchDomestic;
      Switch switchDomestic = ViewBindings.findChildViewById(rootView, id);
      if (switchDomestic == null) {
        break missingId;
      }

      id = R.id.switchInternational;
      Switch switchInternational = ViewBindings.findChildViewById(rootView, id);
      if (switchInternational == null) {
        break missingId;
      }

      id = R.id.textViewDomesticAmountLabel;
      Text16Left textViewDomesticAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDomesticAmountLabel == null) {
        break missingId;
      }

      id = R.id.textViewInternationalAmountLabel;
      Text16Left textViewInternationalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInternationalAmountLabel == null) {
        break missingId;
      }

      // The cast means binding a root of another type fails with a ClassCastException, even after
      // every child lookup has succeeded.
      return new ViewTransactionNotificationOutgoingDomesticInternationalBinding((LinearLayout) rootView,
          cardTransactions, editTextDomesticAmount, editTextInternationalAmount,
          internationalCardTransactions, internationalTransactions, localTransactions,
          lytDomesticAmount, lytInternationalAmount, switchDomestic, switchInternational,
          textViewDomesticAmountLabel, textViewInternationalAmountLabel);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view's id entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
