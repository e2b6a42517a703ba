/*
 * Binds the confirm page, which shows the selected transactions with back, edit information and
 * confirm controls. inflate builds the view from its layout resource, and bind looks up seven
 * required children by id in a fixed order before calling the private constructor. The
 * transactionsConfirmPage field is not looked up: it is the root itself.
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

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom xml view that displays
 * the selected transactions and
 * allows user to edit the transaction list and confirm the selection items.
 */
public final class TransactionSelectorConfirmViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by the back_button id. This binding registers no listener on it.
     */
    @NonNull
    public final ImageButton backButton;
    /**
     * The confirm action button found by the confirm_button id. Any click behaviour is set by
     * whoever holds the binding.
     */
    @NonNull
    public final ButtonActionSmallEmphasisCenter confirmButton;
    /**
     * The RecyclerView for the transactions being confirmed. This binding neither sets an adapter
     * nor fills it.
     */
    @NonNull
    public final RecyclerView confirmTransactionsList;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Text14Left infoEditTransactionText;
    @NonNull
    public final Text16EmphasisLeft title;
    /**
     * This refers to the same object as rootView and getRoot(), because bind passes the root for
     * both.
     */
    @NonNull
    public final ConstraintLayout transactionsConfirmPage;

    /**
     * Inflates with no parent and returns a binding whose root is left unattached.
     */
    public static TransactionSelectorConfirmViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionSelectorConfirmViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and the view is added to the parent afterwards, so getRoot
        // is this page's layout and not the parent. attachToParent set to true requires a non-null
        // parent.
        View view = inflater.inflate(TransactionSelectorResources.layout.transaction_selector_confirm_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionSelectorConfirmViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Seven lookups run in order: back button, confirm button, list, guideline, guideline1,
        // info text, title. id is written before each one, so the first child missing decides the
        // exception message. For example, if the first two buttons are found but the list is not,
        // the message names confirm_transactions_list.
        missingId: {
            id = TransactionSelectorResources.Id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.confirm_button;
            ButtonActionSmallEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.confirm_transactions_list;
            RecyclerView confirmTransactionsList = ViewBindings.findChildViewById(rootView, id);
            if (confirmTransactionsList == null) {
                break missingId;
            }

            // The guideline and guideline1 ids are the same Id fields that
            // SelectedTransactionsViewBinding uses. findChildViewById searches only under this
            // rootView, so the two layouts' guidelines resolve separately.
            id = TransactionSelectorResources.Id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.info_edit_transaction_text;
            Text14Left infoEditTransactionText = ViewBindings.findChildViewById(rootView, id);
            if (infoEditTransactionText == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.title;
            Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
            // The binding is built only once the title is also found. No lookup is made for the
            // transactions_confirm_page id; the root is cast to ConstraintLayout and passed as
            // both rootView and transactionsConfirmPage, so a root of any other type throws
            // ClassCastException.
            if (title != null) {
                // The root layout doubles as the confirm page
                return new TransactionSelectorConfirmViewBinding((ConstraintLayout) rootView, backButton, confirmButton, confirmTransactionsList, guideline, guideline1, infoEditTransactionText, title, (ConstraintLayout) rootView);
            }
        }
        // This is reached by any break above, with id holding the resource that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parameters must match the argument order in bind. The page is passed last, and bind
     * passes the same root object for it as for rootView.
     */
    private TransactionSelectorConfirmViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull ButtonActionSmallEmphasisCenter confirmButton,
            @NonNull RecyclerView confirmTransactionsList,
            @NonNull Guideline guideline,
            @NonNull Guideline guideline1,
            @NonNull Text14Left infoEditTransactionText,
            @NonNull Text16EmphasisLeft title,
            @NonNull ConstraintLayout transactionsConfirmPage) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.confirmTransactionsList = confirmTransactionsList;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.infoEditTransactionText = infoEditTransactionText;
        this.title = title;
        this.transactionsConfirmPage = transactionsConfirmPage;
    }
}
