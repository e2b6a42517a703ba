/*
 * Gives typed access to the views of the confirmation layout for suspending a scheduled payment,
 * including its title and two action buttons. inflate creates the tree from
 * NetbankResourceIds.layout.dialog_confirm_suspend_scheduled_payment and hands the root to bind.
 * bind looks up 21 children by id and passes them, with the root cast to ScrollView, to the
 * private constructor. Any absent id stops bind with a NullPointerException that names the first
 * id not found. The resulting object holds final references only, so its views stay those of the
 * one tree it was bound to.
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

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

/**
 * Implements ViewBinding by returning the stored ScrollView from getRoot. Instances come only from
 * bind, since the constructor is private.
 */
public final class DialogConfirmSuspendScheduledPaymentBinding implements ViewBinding {
    /**
     * The same root object bind received, narrowed to ScrollView, and the one getRoot returns.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Bound from the id confirm_dialog_title; the field name and the id spelling differ, so a
     * rename must touch the lookup in bind.
     */
    @NonNull
    public final TextView confirmDialogTitle;

    /**
     * Fields whose names match DialogConfirmScheduledPaymentBinding (frequency, from, the to group
     * and transferWarning) use the same NetbankResourceIds entries there, so changing one of those
     * ids affects both bindings.
     */
    @NonNull
    public final TextView frequency;

    @NonNull
    public final TableRow frequencyRow;

    @NonNull
    public final TextView from;

    @NonNull
    public final TextView fromIdentifier;

    /**
     * Both buttons are typed as ButtonActionSubtleCenter. The lookups for negative_button and
     * positive_button therefore throw ClassCastException if the layout puts a view of some other
     * class under those ids.
     */
    @NonNull
    public final ButtonActionSubtleCenter negativeButton;

    /**
     * nextPayment, nextPaymentRow and nextPaymentText come from the ids next_payment,
     * next_payment_row and next_payment_text.
     */
    @NonNull
    public final TextView nextPayment;

    @NonNull
    public final TableRow nextPaymentRow;

    @NonNull
    public final TextView nextPaymentText;

    @NonNull
    public final ButtonActionSubtleCenter positiveButton;

    /**
     * The suspendUntil trio is bound from suspend_until, suspend_until_row and suspend_until_text,
     * again with snake_case ids behind camelCase fields.
     */
    @NonNull
    public final TextView suspendUntil;

    @NonNull
    public final TableRow suspendUntilRow;

    @NonNull
    public final TextView suspendUntilText;

    @NonNull
    public final TextView to;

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
     * Inflates without a container, so the root has no parent-derived layout params and is not
     * attached; the caller places getRoot() itself.
     */
    public static DialogConfirmSuspendScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation and is attached to only on request. With
     * attachToParent true, a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static DialogConfirmSuspendScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root itself, which bind needs for its lookups
        // and its ScrollView cast.
        View root = inflater.inflate(NetbankResourceIds.layout.dialog_confirm_suspend_scheduled_payment, parent, false);
        if (attachToParent) {
            // The root joins parent before bind runs, so a later missing-view exception leaves it
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // The ScrollView return type narrows the interface's View, so no cast is needed to scroll.
        return rootView;
    }

    /**
     * Stores each argument unchanged; all checking has already happened in bind.
     */
    private DialogConfirmSuspendScheduledPaymentBinding(@NonNull ScrollView rootView,
            @NonNull TextView confirmDialogTitle, @NonNull TextView frequency, @NonNull TableRow frequencyRow,
            @NonNull TextView from, @NonNull TextView fromIdentifier, @NonNull ButtonActionSubtleCenter negativeButton,
            @NonNull TextView nextPayment, @NonNull TableRow nextPaymentRow, @NonNull TextView nextPaymentText,
            @NonNull ButtonActionSubtleCenter positiveButton, @NonNull TextView suspendUntil,
            @NonNull TableRow suspendUntilRow, @NonNull TextView suspendUntilText, @NonNull TextView to,
            @NonNull TextView toAdditional, @NonNull TextView toAdditionalIdentifier,
            @NonNull TableRow toAdditionalIdentifierRow, @NonNull TableRow toAdditionalRow,
            @NonNull TextView toIdentifier, @NonNull TableRow toIdentifierRow, @NonNull TextView transferWarning) {
        this.rootView = rootView;
        this.confirmDialogTitle = confirmDialogTitle;
        this.frequency = frequency;
        this.frequencyRow = frequencyRow;
        this.from = from;
        this.fromIdentifier = fromIdentifier;
        this.negativeButton = negativeButton;
        this.nextPayment = nextPayment;
        this.nextPaymentRow = nextPaymentRow;
        this.nextPaymentText = nextPaymentText;
        this.positiveButton = positiveButton;
        this.suspendUntil = suspendUntil;
        this.suspendUntilRow = suspendUntilRow;
        this.suspendUntilText = suspendUntilText;
        this.to = to;
        this.toAdditional = toAdditional;
        this.toAdditionalIdentifier = toAdditionalIdentifier;
        this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
        this.toAdditionalRow = toAdditionalRow;
        this.toIdentifier = toIdentifier;
        this.toIdentifierRow = toIdentifierRow;
        this.transferWarning = transferWarning;
    }

    /**
     * Accepts any tree holding this layout. Ids are checked in field-declaration order, so with
     * both negative_button and positive_button absent, the error names negative_button.
     */
    public static DialogConfirmSuspendScheduledPaymentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            id = NetbankResourceIds.ViewIdResources.confirm_dialog_title;
            TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogTitle == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.frequency;
            TextView frequency = ViewBindings.findChildViewById(rootView, id);
            if (frequency == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.frequency_row;
            TableRow frequencyRow = ViewBindings.findChildViewById(rootView, id);
            if (frequencyRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.from;
            TextView from = ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.fromIdentifier;
            TextView fromIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (fromIdentifier == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.negative_button;
            // A view found under this id that is not a ButtonActionSubtleCenter makes this
            // assignment throw ClassCastException.
            ButtonActionSubtleCenter negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.next_payment;
            TextView nextPayment = ViewBindings.findChildViewById(rootView, id);
            if (nextPayment == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.next_payment_row;
            TableRow nextPaymentRow = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.next_payment_text;
            TextView nextPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentText == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.positive_button;
            ButtonActionSubtleCenter positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.suspend_until;
            TextView suspendUntil = ViewBindings.findChildViewById(rootView, id);
            if (suspendUntil == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.suspend_until_row;
            TableRow suspendUntilRow = ViewBindings.findChildViewById(rootView, id);
            if (suspendUntilRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.suspend_until_text;
            TextView suspendUntilText = ViewBindings.findChildViewById(rootView, id);
            if (suspendUntilText == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.to;
            TextView to = ViewBindings.findChildViewById(rootView, id);
            if (to == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toAdditional;
            TextView toAdditional = ViewBindings.findChildViewById(rootView, id);
            if (toAdditional == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toAdditionalIdentifier;
            TextView toAdditionalIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalIdentifier == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toAdditionalIdentifierRow;
            TableRow toAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalIdentifierRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toAdditionalRow;
            TableRow toAdditionalRow = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toIdentifier;
            TextView toIdentifier = ViewBindings.findChildViewById(rootView, id);
            if (toIdentifier == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.toIdentifierRow;
            TableRow toIdentifierRow = ViewBindings.findChildViewById(rootView, id);
            if (toIdentifierRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.transferWarning;
            TextView transferWarning = ViewBindings.findChildViewById(rootView, id);
            if (transferWarning == null) {
                break missingId;
            }

            // The ScrollView cast is only checked here, after all 21 lookups have passed.
            return new DialogConfirmSuspendScheduledPaymentBinding((ScrollView) rootView, confirmDialogTitle,
                frequency, frequencyRow, from, fromIdentifier, negativeButton, nextPayment, nextPaymentRow,
                nextPaymentText, positiveButton, suspendUntil, suspendUntilRow, suspendUntilText, to, toAdditional,
                toAdditionalIdentifier, toAdditionalIdentifierRow, toAdditionalRow, toIdentifier, toIdentifierRow,
                transferWarning);
        }
        // Converts the failing numeric id to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
