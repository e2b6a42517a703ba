/*
 * Gives typed references to the views of the BPAY frequency-selection layout: ten text views,
 * three table rows, four ButtonActionSubtleCenter views and two dividers typed as plain View.
 * inflate builds the tree from the layout resource and hands its root to bind. Callers with an
 * existing tree can call bind directly. bind resolves all nineteen children in a fixed order and
 * constructs the binding only when every one was found. Otherwise it throws, naming the first
 * absent ID. Any listeners or text on these views are set by callers through the public fields.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.ViewIds;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.layout;

/**
 * Instances come only from bind, since the constructor is private, and bind guarantees that every
 * child field is non-null.
 */
public final class DialogSelectBpayFrequencyBinding implements ViewBinding {
    /**
     * The layout's root view, exposed through getRoot.
     */
    private final ScrollView rootView;

    public final TextView amount;

    public final TextView bpayWarning;

    /**
     * Held as ButtonActionSubtleCenter, not a general view type. bind's assignment therefore fails
     * with ClassCastException if the view under this ID is of another class.
     */
    public final ButtonActionSubtleCenter cancelButton;

    public final TextView description;

    public final TableRow descriptionRow;

    public final TextView dialogSelectPaymentFrequencyText;

    public final TextView from;

    public final TextView fromIdentifier;

    public final TextView labelDescription;

    public final ButtonActionSubtleCenter payLaterButton;

    /**
     * Typed as plain View, so any view class under this ID satisfies bind; only its absence causes
     * a failure.
     */
    public final View payLaterButtonDivider;

    public final ButtonActionSubtleCenter payNowButton;

    public final ButtonActionSubtleCenter payRecurringButton;

    public final View recurringPaymentDivider;

    public final TextView to;

    public final TextView toAdditionalIdentifier;

    public final TableRow toAdditionalIdentifierRow;

    public final TextView toIdentifier;

    public final TableRow toIdentifierRow;

    /**
     * Plain assignment of the nineteen children plus the root. Null checks happen in bind before
     * this is called, not here.
     */
    private DialogSelectBpayFrequencyBinding(
            ScrollView rootView,
            TextView amount,
            TextView bpayWarning,
            ButtonActionSubtleCenter cancelButton,
            TextView description,
            TableRow descriptionRow,
            TextView dialogSelectPaymentFrequencyText,
            TextView from,
            TextView fromIdentifier,
            TextView labelDescription,
            ButtonActionSubtleCenter payLaterButton,
            View payLaterButtonDivider,
            ButtonActionSubtleCenter payNowButton,
            ButtonActionSubtleCenter payRecurringButton,
            View recurringPaymentDivider,
            TextView to,
            TextView toAdditionalIdentifier,
            TableRow toAdditionalIdentifierRow,
            TextView toIdentifier,
            TableRow toIdentifierRow) {
        this.rootView = rootView;
        this.amount = amount;
        this.bpayWarning = bpayWarning;
        this.cancelButton = cancelButton;
        this.description = description;
        this.descriptionRow = descriptionRow;
        this.dialogSelectPaymentFrequencyText = dialogSelectPaymentFrequencyText;
        this.from = from;
        this.fromIdentifier = fromIdentifier;
        this.labelDescription = labelDescription;
        this.payLaterButton = payLaterButton;
        this.payLaterButtonDivider = payLaterButtonDivider;
        this.payNowButton = payNowButton;
        this.payRecurringButton = payRecurringButton;
        this.recurringPaymentDivider = recurringPaymentDivider;
        this.to = to;
        this.toAdditionalIdentifier = toAdditionalIdentifier;
        this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
        this.toIdentifier = toIdentifier;
        this.toIdentifierRow = toIdentifierRow;
    }

    /**
     * Return type narrowed to ScrollView. This is valid because bind casts the root before passing
     * it here.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching; the root ends up
     * without parent-derived layout params.
     */
    public static DialogSelectBpayFrequencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectBpayFrequencyBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root even when a
        // parent is supplied. The parent then only shapes the root's layout params.
        View root = inflater.inflate(layout.dialog_select_bpay_frequency, parent, false);
        // Attaching is manual and happens before bind. parent must be non-null whenever this flag
        // is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookups run in the order of the statements below. When several IDs are missing, the one
     * checked earliest is the one reported.
     */
    public static DialogSelectBpayFrequencyBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. It is assigned before each call so that the
        // error path below can name whichever lookup failed.
        int id;
        // Labelled block used as a single exit for all nineteen failure checks. A break jumps past
        // the return to the error path.
        missingId:
        {
            id = ViewIds.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = ViewIds.bpay_warning;
            TextView bpayWarning = ViewBindings.findChildViewById(rootView, id);
            if (bpayWarning == null) {
                break missingId;
            }

            id = ViewIds.cancel_button;
            // Example: if the layout's amount and bpay_warning exist but cancel_button does not,
            // the block breaks here with id equal to ViewIds.cancel_button.
            ButtonActionSubtleCenter cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.descriptionRow;
            TableRow descriptionRow = ViewBindings.findChildViewById(rootView, id);
            if (descriptionRow == null) {
                break missingId;
            }

            id = ViewIds.dialog_select_payment_frequency_text;
            TextView dialogSelectPaymentFrequencyText = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectPaymentFrequencyText == null) {
                break missingId;
            }

            id = ViewIds.from;
            TextView from = ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = ViewIds.fromIdentifier;
            TextView fromIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (fromIdentifier == null) {
                break missingId;
            }

            id = ViewIds.labelDescription;
            TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelDescription == null) {
                break missingId;
            }

            id = ViewIds.pay_later_button;
            ButtonActionSubtleCenter payLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (payLaterButton == null) {
                break missingId;
            }

            id = ViewIds.pay_later_button_divider;
            // Divider lookup uses View as the target type, so no cast beyond View is applied.
            View payLaterButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (payLaterButtonDivider == null) {
                break missingId;
            }

            id = ViewIds.pay_now_button;
            ButtonActionSubtleCenter payNowButton = ViewBindings.findChildViewById(rootView, id);
            if (payNowButton == null) {
                break missingId;
            }

            id = ViewIds.pay_recurring_button;
            ButtonActionSubtleCenter payRecurringButton = ViewBindings.findChildViewById(rootView, id);
            if (payRecurringButton == null) {
                break missingId;
            }

            id = ViewIds.recurring_payment_divider;
            View recurringPaymentDivider = ViewBindings.findChildViewById(rootView, id);
            if (recurringPaymentDivider == null) {
                break missingId;
            }

            id = ViewIds.to;
            TextView to = ViewBindings.findChildViewById(rootView, id);
            if (to == null) {
                break missingId;
            }

            id = ViewIds.toAdditionalIdentifier;
            TextView toAdditionalIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalIdentifier == null) {
                break missingId;
            }

            id = ViewIds.toAdditionalIdentifierRow;
            TableRow toAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalIdentifierRow == null) {
                break missingId;
            }

            id = ViewIds.toIdentifier;
            TextView toIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (toIdentifier == null) {
                break missingId;
            }

            id = ViewIds.toIdentifierRow;
            TableRow toIdentifierRow = ViewBindings.findChildViewById(rootView, id);
            if (toIdentifierRow == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The ScrollView cast still throws
            // ClassCastException if the root is another kind of view.
            return new DialogSelectBpayFrequencyBinding((ScrollView) rootView, amount, bpayWarning,
                    cancelButton, description, descriptionRow, dialogSelectPaymentFrequencyText, from, fromIdentifier,
                    labelDescription, payLaterButton, payLaterButtonDivider, payNowButton,
                    payRecurringButton, recurringPaymentDivider, to, toAdditionalIdentifier,
                    toAdditionalIdentifierRow, toIdentifier, toIdentifierRow);
        }
        // Resolves the failing ID to its package:type/entry resource name for the message. The
        // exception is unchecked, so a malformed layout surfaces immediately at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
