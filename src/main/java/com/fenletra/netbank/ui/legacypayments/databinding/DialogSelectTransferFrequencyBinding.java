/*
 * Gives typed references to the views of the transfer frequency-selection layout. The eleven
 * children are text views and table rows, held under a ScrollView root. It follows the same
 * sequence as the other bindings: inflate turns the layout resource into a tree, then bind finds
 * each required child by ID. bind builds the object only when none is missing. Otherwise it throws
 * an unchecked exception naming the first missing ID. It binds the same field names as
 * DialogSelectPaymentFrequencyBinding but inflates a different layout resource.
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

import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.ViewIds;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.layout;

/**
 * Only reachable through bind or inflate, because the constructor is private; every bound child is
 * therefore non-null.
 */
public final class DialogSelectTransferFrequencyBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    private final ScrollView rootView;

    public final TextView amount;

    public final TextView description;

    public final TableRow descriptionRow;

    public final TextView from;

    public final TextView fromIdentifier;

    public final TextView labelDescription;

    public final TextView to;

    public final TextView toAdditionalIdentifier;

    public final TableRow toAdditionalIdentifierRow;

    public final TextView toIdentifier;

    public final TableRow toIdentifierRow;

    /**
     * Pure assignment. All null checks and the root cast are done in bind before this runs.
     */
    private DialogSelectTransferFrequencyBinding(
            ScrollView rootView,
            TextView amount,
            TextView description,
            TableRow descriptionRow,
            TextView from,
            TextView fromIdentifier,
            TextView labelDescription,
            TextView to,
            TextView toAdditionalIdentifier,
            TableRow toAdditionalIdentifierRow,
            TextView toIdentifier,
            TableRow toIdentifierRow) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.descriptionRow = descriptionRow;
        this.from = from;
        this.fromIdentifier = fromIdentifier;
        this.labelDescription = labelDescription;
        this.to = to;
        this.toAdditionalIdentifier = toAdditionalIdentifier;
        this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
        this.toIdentifier = toIdentifier;
        this.toIdentifierRow = toIdentifierRow;
    }

    /**
     * Covariant override of the ViewBinding root accessor; it is valid because bind casts the root
     * to ScrollView first.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: a null parent means no layout params come from a container.
     */
    public static DialogSelectTransferFrequencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectTransferFrequencyBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, is returned and bound. A
        // non-null parent only supplies the root's layout params.
        View root = inflater.inflate(layout.dialog_select_transfer_frequency, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException. The view
        // is added before bind is attempted.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds any tree with a ScrollView root that holds all eleven IDs, regardless of how it was
     * inflated.
     */
    public static DialogSelectTransferFrequencyBinding bind(View rootView) {
        // Tracks the current lookup's ID so that the failure path can report it after breaking
        // out.
        int id;
        missingId:
        {
            id = ViewIds.amount;
            // Assignment casts the generic result; a view of the wrong class under this ID throws
            // ClassCastException.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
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

            id = ViewIds.to;
            TextView to = ViewBindings.findChildViewById(rootView, id);
            if (to == null) {
                break missingId;
            }

            // Example: if every view through to is found but toAdditionalIdentifier is absent, the
            // block breaks here and the message names that ID.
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

            // Runs only when every lookup succeeded. A root of another class fails the ScrollView
            // cast here.
            return new DialogSelectTransferFrequencyBinding((ScrollView) rootView, amount,
                    description, descriptionRow, from, fromIdentifier, labelDescription, to,
                    toAdditionalIdentifier, toAdditionalIdentifierRow, toIdentifier, toIdentifierRow);
        }
        // Maps the numeric ID to its package:type/entry name for the message. Later lookups never
        // run after the first miss, so only one ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
