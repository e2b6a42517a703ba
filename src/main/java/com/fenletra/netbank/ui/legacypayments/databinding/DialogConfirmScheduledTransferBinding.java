/*
 * Gives typed, ready-found references to the views of the scheduled-transfer confirmation layout,
 * so callers can fill them in without repeated lookups. Callers either use an inflate method,
 * which builds the view tree and passes its root to bind, or call bind on a tree they inflated
 * themselves. bind looks up every required child by ID in a fixed order. It then either builds the
 * binding with all of them or throws, naming the first ID it could not find, so no binding ever
 * exists with a view missing. The root must be a ScrollView, which getRoot returns with that type.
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
 * Final, with a private constructor, so the only way to get an instance is bind, called directly
 * or through inflate.
 */
public final class DialogConfirmScheduledTransferBinding implements ViewBinding {
    /**
     * Top of the bound tree; it is private and reached only through getRoot.
     */
    private final ScrollView rootView;

    public final TextView amount;

    public final TextView description;

    /**
     * TableRow fields are bound separately from the TextView fields with similar names, and bind
     * requires both. A layout that drops a row but keeps the matching text view still fails to
     * bind.
     */
    public final TableRow descriptionRow;

    public final TextView fee;

    public final TextView feeAccount;

    public final TableRow feeAccountRow;

    public final TableRow feeRow;

    public final TextView firstDate;

    public final TableRow firstDateRow;

    public final TextView firstDateText;

    public final TextView frequency;

    public final TableRow frequencyRow;

    public final TextView from;

    public final TextView fromIdentifier;

    public final TextView labelDescription;

    public final TextView lastDate;

    public final TableRow lastDateRow;

    public final TextView lastDateText;

    public final TextView to;

    public final TextView toAdditional;

    public final TableRow toAdditionalRow;

    public final TextView toIdentifier;

    public final TableRow toIdentifierRow;

    public final TextView transferWarning;

    /**
     * Only stores references. bind passes each child only after checking that it is non-null, so
     * every public view field of a built binding is non-null.
     */
    private DialogConfirmScheduledTransferBinding(
            ScrollView rootView,
            TextView amount,
            TextView description,
            TableRow descriptionRow,
            TextView fee,
            TextView feeAccount,
            TableRow feeAccountRow,
            TableRow feeRow,
            TextView firstDate,
            TableRow firstDateRow,
            TextView firstDateText,
            TextView frequency,
            TableRow frequencyRow,
            TextView from,
            TextView fromIdentifier,
            TextView labelDescription,
            TextView lastDate,
            TableRow lastDateRow,
            TextView lastDateText,
            TextView to,
            TextView toAdditional,
            TableRow toAdditionalRow,
            TextView toIdentifier,
            TableRow toIdentifierRow,
            TextView transferWarning) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.descriptionRow = descriptionRow;
        this.fee = fee;
        this.feeAccount = feeAccount;
        this.feeAccountRow = feeAccountRow;
        this.feeRow = feeRow;
        this.firstDate = firstDate;
        this.firstDateRow = firstDateRow;
        this.firstDateText = firstDateText;
        this.frequency = frequency;
        this.frequencyRow = frequencyRow;
        this.from = from;
        this.fromIdentifier = fromIdentifier;
        this.labelDescription = labelDescription;
        this.lastDate = lastDate;
        this.lastDateRow = lastDateRow;
        this.lastDateText = lastDateText;
        this.to = to;
        this.toAdditional = toAdditional;
        this.toAdditionalRow = toAdditionalRow;
        this.toIdentifier = toIdentifier;
        this.toIdentifierRow = toIdentifierRow;
        this.transferWarning = transferWarning;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView. This holds because bind casts the root
     * before construction.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and stays detached
     * until the caller adds it somewhere.
     */
    public static DialogConfirmScheduledTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmScheduledTransferBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent then only supplies layout
        // params for the root. Attaching is done separately below so that the layout's own root,
        // not the parent, reaches bind.
        View root = inflater.inflate(layout.dialog_confirm_scheduled_transfer, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The root is added before bind runs, so a layout that then fails to
        // bind is already attached.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ScrollView containing every required ID, whether it came
     * from inflate or elsewhere.
     */
    public static DialogConfirmScheduledTransferBinding bind(View rootView) {
        // Set just before each lookup, so after a break out of the labelled block it still holds
        // the ID that was not found.
        int id;
        // A break skips construction and falls through to the error path below. Reaching the
        // return inside means every lookup found its view.
        missingId:
        {
            id = ViewIds.amount;
            // The lookup's generic result is cast to the declared type on assignment. A view that
            // has this ID but is not a TextView throws ClassCastException here instead of the
            // missing-view error.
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

            id = ViewIds.fee;
            TextView fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = ViewIds.feeAccount;
            TextView feeAccount = ViewBindings.findChildViewById(rootView, id);
            if (feeAccount == null) {
                break missingId;
            }

            id = ViewIds.feeAccountRow;
            TableRow feeAccountRow = ViewBindings.findChildViewById(rootView, id);
            if (feeAccountRow == null) {
                break missingId;
            }

            id = ViewIds.feeRow;
            TableRow feeRow = ViewBindings.findChildViewById(rootView, id);
            if (feeRow == null) {
                break missingId;
            }

            // Example: if the layout had every view through feeRow but no first_date, the block
            // breaks here with id set to ViewIds.first_date, and the exception names that
            // resource.
            id = ViewIds.first_date;
            TextView firstDate = ViewBindings.findChildViewById(rootView, id);
            if (firstDate == null) {
                break missingId;
            }

            id = ViewIds.first_date_row;
            TableRow firstDateRow = ViewBindings.findChildViewById(rootView, id);
            if (firstDateRow == null) {
                break missingId;
            }

            id = ViewIds.first_date_text;
            TextView firstDateText = ViewBindings.findChildViewById(rootView, id);
            if (firstDateText == null) {
                break missingId;
            }

            id = ViewIds.frequency;
            TextView frequency = ViewBindings.findChildViewById(rootView, id);
            if (frequency == null) {
                break missingId;
            }

            id = ViewIds.frequency_row;
            TableRow frequencyRow = ViewBindings.findChildViewById(rootView, id);
            if (frequencyRow == null) {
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

            id = ViewIds.last_date;
            TextView lastDate = ViewBindings.findChildViewById(rootView, id);
            if (lastDate == null) {
                break missingId;
            }

            id = ViewIds.last_date_row;
            TableRow lastDateRow = ViewBindings.findChildViewById(rootView, id);
            if (lastDateRow == null) {
                break missingId;
            }

            id = ViewIds.last_date_text;
            TextView lastDateText = ViewBindings.findChildViewById(rootView, id);
            if (lastDateText == null) {
                break missingId;
            }

            id = ViewIds.to;
            TextView to = ViewBindings.findChildViewById(rootView, id);
            if (to == null) {
                break missingId;
            }

            id = ViewIds.toAdditional;
            TextView toAdditional = ViewBindings.findChildViewById(rootView, id);
            if (toAdditional == null) {
                break missingId;
            }

            id = ViewIds.toAdditionalRow;
            TableRow toAdditionalRow = ViewBindings.findChildViewById(rootView, id);
            if (toAdditionalRow == null) {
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

            id = ViewIds.transferWarning;
            TextView transferWarning = ViewBindings.findChildViewById(rootView, id);
            if (transferWarning == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all children were found. A root of any other
            // class throws ClassCastException at this point, not the missing-view exception.
            return new DialogConfirmScheduledTransferBinding((ScrollView) rootView,
                    amount, description, descriptionRow, fee, feeAccount, feeAccountRow, feeRow,
                    firstDate, firstDateRow, firstDateText, frequency, frequencyRow, from, fromIdentifier, labelDescription,
                    lastDate, lastDateRow, lastDateText, to, toAdditional, toAdditionalRow,
                    toIdentifier, toIdentifierRow, transferWarning);
        }
        // Turns the numeric ID into its full resource name, in package:type/entry form, so the
        // message says which view is absent. Only the first missing ID in lookup order is ever
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it. A layout missing a required view fails as soon
        // as it is bound rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
