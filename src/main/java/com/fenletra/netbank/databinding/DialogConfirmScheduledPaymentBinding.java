/*
 * Holds direct references to the views of the scheduled-payment confirmation layout so callers can
 * fill them in without repeated lookups. Both inflate overloads build the layout from
 * NetbankResourceIds.layout.dialog_confirm_scheduled_payment and pass its root to bind. bind
 * resolves 26 child views by id and hands them, with the root, to the private constructor. bind
 * requires the root to be a ScrollView and every listed id to be present; the first absent id ends
 * the search with a NullPointerException naming it. Once built, the object keeps only final
 * references and does no further lookups, so it stays tied to that one view tree.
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

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Implements ViewBinding by returning, from getRoot, the ScrollView given to the constructor.
 * Because that constructor is private, instances come only from bind, directly or through inflate.
 */
public final class DialogConfirmScheduledPaymentBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; it is the same object bind received,
     * cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView description;

    @NonNull
    public final TableRow descriptionRow;

    @NonNull
    public final TextView fee;

    @NonNull
    public final TextView feeAccount;

    @NonNull
    public final TableRow feeAccountRow;

    @NonNull
    public final TableRow feeRow;

    /**
     * The date fields are bound from snake_case ids (first_date, first_date_row, first_date_text,
     * and the last_date trio), while most other fields use ids spelled like the field. Renaming an
     * id therefore means editing its matching lookup in bind by hand.
     */
    @NonNull
    public final TextView firstDate;

    @NonNull
    public final TableRow firstDateRow;

    @NonNull
    public final TextView firstDateText;

    /**
     * frequency and frequencyRow come from the ids frequency and frequency_row, another pair where
     * the field name and the id spelling differ.
     */
    @NonNull
    public final TextView frequency;

    @NonNull
    public final TableRow frequencyRow;

    @NonNull
    public final TextView from;

    @NonNull
    public final TextView fromIdentifier;

    @NonNull
    public final TextView labelDescription;

    @NonNull
    public final TextView lastDate;

    @NonNull
    public final TableRow lastDateRow;

    @NonNull
    public final TextView lastDateText;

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
     * No parent is given, so the root gets no layout params from a container and is not attached
     * anywhere. The caller must add getRoot() to a window or view group itself.
     */
    @NonNull
    public static DialogConfirmScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only as a source of layout params during inflation; attaching is then done
     * by hand if asked. attachToParent true needs a non-null parent, because parent.addView is
     * called directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static DialogConfirmScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than the parent, which bind
        // needs both for finding the children and for the ScrollView cast.
        View root = inflater.inflate(NetbankResourceIds.layout.dialog_confirm_scheduled_payment, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing view, the
            // half-used root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // The return type is ScrollView, narrower than the View the interface declares, so callers
        // can use scroll methods without a cast.
        return rootView;
    }

    /**
     * Only stores references and checks nothing itself; it relies on bind having resolved every
     * argument to a non-null view of the right class.
     */
    private DialogConfirmScheduledPaymentBinding(@NonNull ScrollView rootView, @NonNull TextView amount,
            @NonNull TextView description, @NonNull TableRow descriptionRow, @NonNull TextView fee,
            @NonNull TextView feeAccount, @NonNull TableRow feeAccountRow, @NonNull TableRow feeRow,
            @NonNull TextView firstDate, @NonNull TableRow firstDateRow, @NonNull TextView firstDateText,
            @NonNull TextView frequency, @NonNull TableRow frequencyRow, @NonNull TextView from,
            @NonNull TextView fromIdentifier, @NonNull TextView labelDescription, @NonNull TextView lastDate,
            @NonNull TableRow lastDateRow, @NonNull TextView lastDateText, @NonNull TextView to,
            @NonNull TextView toAdditional, @NonNull TextView toAdditionalIdentifier,
            @NonNull TableRow toAdditionalIdentifierRow, @NonNull TableRow toAdditionalRow,
            @NonNull TextView toIdentifier, @NonNull TableRow toIdentifierRow, @NonNull TextView transferWarning) {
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
        this.toAdditionalIdentifier = toAdditionalIdentifier;
        this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
        this.toAdditionalRow = toAdditionalRow;
        this.toIdentifier = toIdentifier;
        this.toIdentifierRow = toIdentifierRow;
        this.transferWarning = transferWarning;
    }

    /**
     * Works on any view tree that already holds this layout, not only one made by inflate. Lookups
     * run in field-declaration order, so when several ids are absent the exception names the
     * earliest. For example, a tree lacking both fee and feeRow reports fee.
     */
    @NonNull
    public static DialogConfirmScheduledPaymentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            id = NetbankResourceIds.ViewIdResources.amount;
            // findChildViewById is generic, so a view with this id but of another class fails here
            // with ClassCastException rather than giving a null result.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.descriptionRow;
            TableRow descriptionRow = ViewBindings.findChildViewById(rootView, id);
            if (descriptionRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.fee;
            TextView fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.feeAccount;
            TextView feeAccount = ViewBindings.findChildViewById(rootView, id);
            if (feeAccount == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.feeAccountRow;
            TableRow feeAccountRow = ViewBindings.findChildViewById(rootView, id);
            if (feeAccountRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.feeRow;
            TableRow feeRow = ViewBindings.findChildViewById(rootView, id);
            if (feeRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.first_date;
            TextView firstDate = ViewBindings.findChildViewById(rootView, id);
            if (firstDate == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.first_date_row;
            TableRow firstDateRow = ViewBindings.findChildViewById(rootView, id);
            if (firstDateRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.first_date_text;
            TextView firstDateText = ViewBindings.findChildViewById(rootView, id);
            if (firstDateText == null) {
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

            id = NetbankResourceIds.ViewIdResources.labelDescription;
            TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelDescription == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.last_date;
            TextView lastDate = ViewBindings.findChildViewById(rootView, id);
            if (lastDate == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.last_date_row;
            TableRow lastDateRow = ViewBindings.findChildViewById(rootView, id);
            if (lastDateRow == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.last_date_text;
            TextView lastDateText = ViewBindings.findChildViewById(rootView, id);
            if (lastDateText == null) {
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

            // The ScrollView cast is only checked here. A root of another class passes every
            // lookup above and then fails with ClassCastException.
            return new DialogConfirmScheduledPaymentBinding((ScrollView) rootView, amount, description,
                descriptionRow, fee, feeAccount, feeAccountRow, feeRow, firstDate, firstDateRow, firstDateText,
                frequency, frequencyRow, from, fromIdentifier, labelDescription, lastDate, lastDateRow, lastDateText,
                to, toAdditional, toAdditionalIdentifier, toAdditionalIdentifierRow, toAdditionalRow, toIdentifier,
                toIdentifierRow, transferWarning);
        }
        // getResourceName turns the numeric id back into its package:type/name text, so the
        // message names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore see an incomplete layout as a NullPointerException, not a resource or
        // inflation exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
