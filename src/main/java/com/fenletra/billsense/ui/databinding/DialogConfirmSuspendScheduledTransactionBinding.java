/*
 * Wraps an inflated confirmation-dialog layout whose root is a ScrollView and exposes each
 * required child view as a typed final field. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind directly on a view tree they already hold. bind looks up
 * every child by id in a fixed order and passes them to the private constructor only when all are
 * present. The first absent one stops the whole binding with a NullPointerException that names its
 * id. The fields are final, so one binding instance stays tied to the view tree it was built from.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class DialogConfirmSuspendScheduledTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ScrollView type. bind casts the
   * given root to ScrollView, so a layout whose root is another kind of view fails there with a
   * ClassCastException.
   */
  private final ScrollView rootView;

  public final ButtonActionSubtleCenter buttonCancel;

  public final ButtonActionSubtleCenter buttonConfirm;

  public final Text20EmphasisLeft dialogTitle;

  public final Divider divider;

  public final Text16EmphasisLeft frequencyTitle;

  public final Text16EmphasisLeft frequencyValue;

  public final Text16Left fromIdentifier;

  public final Text16EmphasisLeft fromTitle;

  public final Text16EmphasisLeft fromValue;

  /**
   * The three Guideline fields are placement anchors in the layout, yet bind still requires each
   * of them to be present before it builds the binding.
   */
  public final Guideline guideline1;

  public final Guideline guideline3;

  public final Guideline guideline4;

  /**
   * Found with the same child lookup as the others, so this ConstraintLayout sits somewhere
   * beneath the ScrollView root rather than being the root itself.
   */
  public final ConstraintLayout mainView;

  public final Text16EmphasisLeft nextPaymentTitle;

  public final Text16EmphasisLeft nextPaymentValue;

  public final Text16EmphasisLeft suspendUntilTitle;

  public final Text16EmphasisLeft suspendUntilValue;

  public final Text16Left toAdditionalIdentifierTextView;

  public final Text16Left toIdentifierTextView;

  public final Text16EmphasisLeft toTitle;

  public final Text16EmphasisLeft toValue;

  public final Text16Left transferWarning;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  public final View viewSeparator;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores the references and does no checks of its own.
   */
  private DialogConfirmSuspendScheduledTransactionBinding(ScrollView rootView,
      ButtonActionSubtleCenter buttonCancel, ButtonActionSubtleCenter buttonConfirm,
      Text20EmphasisLeft dialogTitle, Divider divider,
      Text16EmphasisLeft frequencyTitle, Text16EmphasisLeft frequencyValue,
      Text16Left fromIdentifier, Text16EmphasisLeft fromTitle,
      Text16EmphasisLeft fromValue, Guideline guideline1, Guideline guideline3,
      Guideline guideline4, ConstraintLayout mainView,
      Text16EmphasisLeft nextPaymentTitle, Text16EmphasisLeft nextPaymentValue,
      Text16EmphasisLeft suspendUntilTitle, Text16EmphasisLeft suspendUntilValue,
      Text16Left toAdditionalIdentifierTextView, Text16Left toIdentifierTextView,
      Text16EmphasisLeft toTitle, Text16EmphasisLeft toValue,
      Text16Left transferWarning, View viewSeparator) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.frequencyTitle = frequencyTitle;
    this.frequencyValue = frequencyValue;
    this.fromIdentifier = fromIdentifier;
    this.fromTitle = fromTitle;
    this.fromValue = fromValue;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mainView = mainView;
    this.nextPaymentTitle = nextPaymentTitle;
    this.nextPaymentValue = nextPaymentValue;
    this.suspendUntilTitle = suspendUntilTitle;
    this.suspendUntilValue = suspendUntilValue;
    this.toAdditionalIdentifierTextView = toAdditionalIdentifierTextView;
    this.toIdentifierTextView = toIdentifierTextView;
    this.toTitle = toTitle;
    this.toValue = toValue;
    this.transferWarning = transferWarning;
    this.viewSeparator = viewSeparator;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout params,
   * and the returned root is attached nowhere.
   */
  public static DialogConfirmSuspendScheduledTransactionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConfirmSuspendScheduledTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot, so the inflater can derive layout params
    // from parent while this method keeps control of attaching. When attachToParent is true,
    // parent must be non-null or addView below throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_confirm_suspend_scheduled_transaction, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it is already inside parent even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this dialog layout. Each step stores its id in id and
   * then searches beneath rootView; a null result breaks out of the labelled block with id still
   * set to that lookup. For example, if buttonCancel and buttonConfirm are found but dialogTitle
   * is not, id holds ResourceIds.Ids.dialogTitle when control reaches the throw, and the twenty
   * later ids are never checked.
   */
  public static DialogConfirmSuspendScheduledTransactionBinding bind(View rootView) {
    // Declared outside the labelled block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = ResourceIds.Ids.buttonCancel;
      ButtonActionSubtleCenter buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ResourceIds.Ids.buttonConfirm;
      ButtonActionSubtleCenter buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dialogTitle;
      Text20EmphasisLeft dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.frequencyTitle;
      Text16EmphasisLeft frequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.frequencyValue;
      Text16EmphasisLeft frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fromIdentifier;
      Text16Left fromIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromIdentifier == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fromTitle;
      Text16EmphasisLeft fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fromValue;
      Text16EmphasisLeft fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextPaymentTitle;
      Text16EmphasisLeft nextPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextPaymentValue;
      Text16EmphasisLeft nextPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentValue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.suspendUntilTitle;
      Text16EmphasisLeft suspendUntilTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendUntilTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.suspendUntilValue;
      Text16EmphasisLeft suspendUntilValue = ViewBindings.findChildViewById(rootView, id);
      if (suspendUntilValue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toAdditionalIdentifierTextView;
      Text16Left toAdditionalIdentifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifierTextView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toIdentifierTextView;
      Text16Left toIdentifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifierTextView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toTitle;
      Text16EmphasisLeft toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toValue;
      Text16EmphasisLeft toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.transferWarning;
      Text16Left transferWarning = ViewBindings.findChildViewById(rootView, id);
      if (transferWarning == null) {
        break missingId;
      }

      id = ResourceIds.Ids.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root cast happens only at this point, so
      // an absent child is reported before a wrong root type would be.
      return new DialogConfirmSuspendScheduledTransactionBinding((ScrollView) rootView, buttonCancel,
          buttonConfirm, dialogTitle, divider, frequencyTitle, frequencyValue, fromIdentifier,
          fromTitle, fromValue, guideline1, guideline3, guideline4, mainView, nextPaymentTitle,
          nextPaymentValue, suspendUntilTitle, suspendUntilValue, toAdditionalIdentifierTextView,
          toIdentifierTextView, toTitle, toValue, transferWarning, viewSeparator);
    }
    // Turns the numeric id into its resource name so the message names the absent view. Only the
    // first absent view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return type; it is the same object
   * bind received.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
