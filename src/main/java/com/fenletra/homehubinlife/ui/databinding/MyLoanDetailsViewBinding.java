/*
 * Binds the loan details layout: a small secondary heading, an emphasised heading and a
 * RecyclerView. inflate places the layout's views into the given parent and binds that parent, so
 * the parent becomes the root. bind can also be called directly on any view containing the three
 * ids.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class MyLoanDetailsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Text12SecondaryLeft homeLoanAccounts;

    @NonNull
    public final Text16EmphasisLeft homeLoansBreakDown;

    @NonNull
    public final RecyclerView mortgageLoanAccountsRecyclerView;

    private MyLoanDetailsViewBinding(@NonNull final View rootView,
            @NonNull final Text12SecondaryLeft homeLoanAccounts,
            @NonNull final Text16EmphasisLeft homeLoansBreakDown,
            @NonNull final RecyclerView mortgageLoanAccountsRecyclerView) {
        this.rootView = rootView;
        this.homeLoanAccounts = homeLoanAccounts;
        this.homeLoansBreakDown = homeLoansBreakDown;
        this.mortgageLoanAccountsRecyclerView = mortgageLoanAccountsRecyclerView;
    }

    @NonNull
    public static MyLoanDetailsViewBinding bind(@NonNull final View rootView) {
        // Lookups go in the order home_loan_accounts, home_loans_break_down,
        // mortgageLoanAccountsRecyclerView. id keeps the last one tried, so the exception names
        // the first that is absent.
        int id;
        id = R.id.home_loan_accounts;
        final Text12SecondaryLeft homeLoanAccounts =
                (Text12SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
        if (homeLoanAccounts != null) {
            id = R.id.home_loans_break_down;
            final Text16EmphasisLeft homeLoansBreakDown =
                    (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (homeLoansBreakDown != null) {
                id = R.id.mortgageLoanAccountsRecyclerView;
                final RecyclerView mortgageLoanAccountsRecyclerView =
                        (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (mortgageLoanAccountsRecyclerView != null) {
                    // Built only when all three children exist; the root is kept as a plain View
                    // with no cast.
                    return new MyLoanDetailsViewBinding(rootView, homeLoanAccounts, homeLoansBreakDown,
                            mortgageLoanAccountsRecyclerView);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLoanDetailsViewBinding inflate(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // Rejects a null parent at run time, since the @NonNull annotation is not checked when the
        // code runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views become children of parent, and bind(parent) then finds them there and
        // keeps parent as the root.
        inflater.inflate(R.layout.my_loan_details_view, parent);
        return bind(parent);
    }

}
