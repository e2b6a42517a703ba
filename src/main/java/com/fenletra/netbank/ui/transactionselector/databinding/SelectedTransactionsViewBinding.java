/*
 * Binds the bottom sheet that lists the selected transactions. bind resolves the title, the list,
 * the cancel button and two guidelines by id. The bottomSheet field is not looked up: it is the
 * root view itself. Instances come from inflate or from bind on a view already inflated, and only
 * bind reaches the private constructor.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom xml view that displays the list of selected transactions.
 */
public final class SelectedTransactionsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This refers to the same object as rootView, so getRoot() and bottomSheet can be used
     * interchangeably.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final Text16EmphasisLeft bottomSheetTitle;
    /**
     * The RecyclerView in which the selected entries are displayed. This binding only finds the
     * view and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView bottomsheetTransactionsList;
    /**
     * An ImageButton found by the cancel_button id. This binding attaches no click handling.
     */
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;

    /**
     * Inflates without a parent and leaves the view detached.
     */
    public static SelectedTransactionsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectedTransactionsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The sheet is always inflated with attachToRoot false and added to the parent afterwards,
        // so getRoot and bottomSheet are the sheet layout and never the parent. The parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(TransactionSelectorResources.layout.selected_transactions_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SelectedTransactionsViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Five lookups run in a fixed order: title, list, cancel button, guideline, guideline1.
        // Each writes id before searching, so the first one missing decides the resource name in
        // the thrown message.
        missingId: {
            id = TransactionSelectorResources.Id.bottomSheetTitle;
            Text16EmphasisLeft bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.bottomsheet_transactions_list;
            RecyclerView bottomsheetTransactionsList = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetTransactionsList == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.cancel_button;
            ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            // The binding is built only when the fifth lookup also succeeds. No lookup is made for
            // the bottom_sheet id; the root is cast to ConstraintLayout and passed for both
            // rootView and bottomSheet, so a root of any other type throws ClassCastException.
            if (guideline1 != null) {
                // The root layout doubles as the bottom sheet
                return new SelectedTransactionsViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomSheetTitle, bottomsheetTransactionsList, cancelButton, guideline, guideline1);
            }
        }
        // This is reached from any break in the block above, with id naming the child that was not
        // found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SelectedTransactionsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheet,
            @NonNull Text16EmphasisLeft bottomSheetTitle,
            @NonNull RecyclerView bottomsheetTransactionsList,
            @NonNull ImageButton cancelButton,
            @NonNull Guideline guideline,
            @NonNull Guideline guideline1) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomsheetTransactionsList = bottomsheetTransactionsList;
        this.cancelButton = cancelButton;
        this.guideline = guideline;
        this.guideline1 = guideline1;
    }
}
