/*
 * Maps the dialog_imt_confirm_payments layout to typed fields, so payment confirmation details can
 * be written into its views directly. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind; bind can also be called on a root inflated elsewhere. bind resolves
 * sixteen children by id in a fixed order. It returns a binding only when all of them are present;
 * otherwise it throws with the name of the first id not found. Fields are final and set once, so a
 * binding stays tied to one view tree.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class DialogImtConfirmPaymentsBinding implements ViewBinding {
  /**
   * The root must be a ScrollView. bind casts to it only after all child lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  /**
   * descriptionRow is a TableRow with its own id, separate from the description and
   * labelDescription TextViews. Row visibility and text are therefore handled through different
   * fields.
   */
  @NonNull
  public final TableRow descriptionRow;

  @NonNull
  public final TextView feeAccount;

  @NonNull
  public final TableRow feeAccountRow;

  @NonNull
  public final TextView fromAccountIdentifier;

  @NonNull
  public final TextView fromAccountName;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView recipientName;

  /**
   * toAdditional and toAdditionalIdentifier are separate TextViews, each with its own row field
   * (toAdditionalRow and toAdditionalIdentifierRow). All four ids must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView toAdditional;

  @NonNull
  public final TextView toAdditionalIdentifier;

  @NonNull
  public final TableRow toAdditionalIdentifierRow;

  @NonNull
  public final TableRow toAdditionalRow;

  @NonNull
  public final TextView toIdentifier;

  @NonNull
  public final TableRow toIdentifierRow;

  @NonNull
  public final TextView transferWarning;

  /**
   * Private constructor: instances come only from bind, so no field of a returned binding is ever
   * null.
   */
  private DialogImtConfirmPaymentsBinding(@NonNull ScrollView rootView, @NonNull TextView amount,
      @NonNull TextView description, @NonNull TableRow descriptionRow,
      @NonNull TextView feeAccount, @NonNull TableRow feeAccountRow,
      @NonNull TextView fromAccountIdentifier, @NonNull TextView fromAccountName,
      @NonNull TextView labelDescription, @NonNull TextView recipientName,
      @NonNull TextView toAdditional, @NonNull TextView toAdditionalIdentifier,
      @NonNull TableRow toAdditionalIdentifierRow, @NonNull TableRow toAdditionalRow,
      @NonNull TextView toIdentifier, @NonNull TableRow toIdentifierRow,
      @NonNull TextView transferWarning) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.descriptionRow = descriptionRow;
    this.feeAccount = feeAccount;
    this.feeAccountRow = feeAccountRow;
    this.fromAccountIdentifier = fromAccountIdentifier;
    this.fromAccountName = fromAccountName;
    this.labelDescription = labelDescription;
    this.recipientName = recipientName;
    this.toAdditional = toAdditional;
    this.toAdditionalIdentifier = toAdditionalIdentifier;
    this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
    this.toAdditionalRow = toAdditionalRow;
    this.toIdentifier = toIdentifier;
    this.toIdentifierRow = toIdentifierRow;
    this.transferWarning = transferWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImtConfirmPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImtConfirmPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. inflate(inflater, null,
    // true) therefore fails at addView with NullPointerException before bind is reached.
    View root = inflater.inflate(R.layout.dialog_imt_confirm_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so a break leaves it pointing at the absent
   * view. Example: with recipient_name missing, the eight lookups from amount to labelDescription
   * succeed, the ninth breaks, and the exception names recipient_name. toAdditional and the ids
   * after it are not checked.
   */
  @NonNull
  public static DialogImtConfirmPaymentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionRow;
      TableRow descriptionRow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.feeAccount;
      TextView feeAccount = ViewBindings.findChildViewById(rootView, id);
      if (feeAccount == null) {
        break missingId;
      }

      id = R.id.feeAccountRow;
      TableRow feeAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (feeAccountRow == null) {
        break missingId;
      }

      id = R.id.fromAccountIdentifier;
      TextView fromAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.fromAccountName;
      TextView fromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountName == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      // This id is written in snake case, recipient_name, unlike the camel-case ids around it. The
      // layout must use exactly R.id.recipient_name for this lookup to succeed.
      id = R.id.recipient_name;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.toAdditional;
      TextView toAdditional = ViewBindings.findChildViewById(rootView, id);
      if (toAdditional == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifier;
      TextView toAdditionalIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifierRow;
      TableRow toAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.toAdditionalRow;
      TableRow toAdditionalRow = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalRow == null) {
        break missingId;
      }

      id = R.id.toIdentifier;
      TextView toIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifier == null) {
        break missingId;
      }

      id = R.id.toIdentifierRow;
      TableRow toIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifierRow == null) {
        break missingId;
      }

      id = R.id.transferWarning;
      TextView transferWarning = ViewBindings.findChildViewById(rootView, id);
      if (transferWarning == null) {
        break missingId;
      }

      return new DialogImtConfirmPaymentsBinding((ScrollView) rootView, amount, description,
          descriptionRow, feeAccount, feeAccountRow, fromAccountIdentifier, fromAccountName,
          labelDescription, recipientName, toAdditional, toAdditionalIdentifier,
          toAdditionalIdentifierRow, toAdditionalRow, toIdentifier, toIdentifierRow,
          transferWarning);
    }
    // getResourceName resolves the id through the root's resources. An id unknown to them would
    // raise Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
