/*
 * Binds the loan aggregate layout: a logo image, a container, two Flow helpers, and title and
 * detail texts for the total balance and the total repayments. inflate adds the views to a parent
 * supplied by the caller, and bind then runs over that parent. The binding's root is therefore the
 * parent, not a view of its own. bind requires all eight children and stops at the first one it
 * cannot find.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;

public final class MyLoanAggregateViewBinding implements ViewBinding {
    /**
     * Stored as a plain View, uncast, since with the two-argument inflate it is whatever parent
     * the caller passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView cbaLogo;

    @NonNull
    public final ConstraintLayout mortgageAggregateContainer;

    @NonNull
    public final Flow mortgageTotalBalanceContent;

    @NonNull
    public final Text24EmphasisLeft mortgageTotalBalanceDetail;

    @NonNull
    public final Text16SecondaryLeft mortgageTotalBalanceTitle;

    @NonNull
    public final Flow mortgageTotalRepaymentContent;

    @NonNull
    public final Text24Left mortgageTotalRepaymentDetail;

    /**
     * Spelled with the plural Repayments, unlike the singular in mortgageTotalRepaymentContent and
     * mortgageTotalRepaymentDetail; use the names exactly as written when referring to these
     * fields.
     */
    @NonNull
    public final Text16SecondaryLeft mortgageTotalRepaymentsTitle;

    private MyLoanAggregateViewBinding(@NonNull final View rootView, @NonNull final ImageView cbaLogo,
            @NonNull final ConstraintLayout mortgageAggregateContainer,
            @NonNull final Flow mortgageTotalBalanceContent,
            @NonNull final Text24EmphasisLeft mortgageTotalBalanceDetail,
            @NonNull final Text16SecondaryLeft mortgageTotalBalanceTitle,
            @NonNull final Flow mortgageTotalRepaymentContent,
            @NonNull final Text24Left mortgageTotalRepaymentDetail,
            @NonNull final Text16SecondaryLeft mortgageTotalRepaymentsTitle) {
        this.rootView = rootView;
        this.cbaLogo = cbaLogo;
        this.mortgageAggregateContainer = mortgageAggregateContainer;
        this.mortgageTotalBalanceContent = mortgageTotalBalanceContent;
        this.mortgageTotalBalanceDetail = mortgageTotalBalanceDetail;
        this.mortgageTotalBalanceTitle = mortgageTotalBalanceTitle;
        this.mortgageTotalRepaymentContent = mortgageTotalRepaymentContent;
        this.mortgageTotalRepaymentDetail = mortgageTotalRepaymentDetail;
        this.mortgageTotalRepaymentsTitle = mortgageTotalRepaymentsTitle;
    }

    @NonNull
    public static MyLoanAggregateViewBinding bind(@NonNull final View rootView) {
        // Tracks the id under lookup so the final exception names the first of the eight children
        // that was not found. The order is logo, container, balance content, balance detail,
        // balance title, repayment content, repayment detail, repayments title.
        int id;
        id = R.id.cbaLogo;
        final ImageView cbaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cbaLogo != null) {
            id = R.id.mortgageAggregateContainer;
            final ConstraintLayout mortgageAggregateContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mortgageAggregateContainer != null) {
                id = R.id.mortgageTotalBalanceContent;
                // Each lookup is cast to its declared type, so a child with the right id but a
                // different view class fails with ClassCastException rather than the missing-view
                // message.
                final Flow mortgageTotalBalanceContent = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (mortgageTotalBalanceContent != null) {
                    id = R.id.mortgageTotalBalanceDetail;
                    final Text24EmphasisLeft mortgageTotalBalanceDetail =
                            (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
                    if (mortgageTotalBalanceDetail != null) {
                        id = R.id.mortgageTotalBalanceTitle;
                        final Text16SecondaryLeft mortgageTotalBalanceTitle =
                                (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                        if (mortgageTotalBalanceTitle != null) {
                            id = R.id.mortgageTotalRepaymentContent;
                            final Flow mortgageTotalRepaymentContent =
                                    (Flow) ViewBindings.findChildViewById(rootView, id);
                            if (mortgageTotalRepaymentContent != null) {
                                id = R.id.mortgageTotalRepaymentDetail;
                                final Text24Left mortgageTotalRepaymentDetail =
                                        (Text24Left) ViewBindings.findChildViewById(rootView, id);
                                if (mortgageTotalRepaymentDetail != null) {
                                    id = R.id.mortgageTotalRepaymentsTitle;
                                    final Text16SecondaryLeft mortgageTotalRepaymentsTitle =
                                            (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                                    if (mortgageTotalRepaymentsTitle != null) {
                                        // Reached only when all eight lookups are non-null;
                                        // rootView is passed through unchanged.
                                        return new MyLoanAggregateViewBinding(rootView, cbaLogo,
                                                mortgageAggregateContainer, mortgageTotalBalanceContent,
                                                mortgageTotalBalanceDetail, mortgageTotalBalanceTitle,
                                                mortgageTotalRepaymentContent, mortgageTotalRepaymentDetail,
                                                mortgageTotalRepaymentsTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the logo and container present but mortgageTotalBalanceContent absent, id
        // is R.id.mortgageTotalBalanceContent and its resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLoanAggregateViewBinding inflate(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // @NonNull is only a compile-time hint, so a null parent is caught here and reported with
        // the argument name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, inflate attaches the new views to parent and
        // returns parent. That parent is then what bind searches and keeps as the root.
        inflater.inflate(R.layout.my_loan_aggregate_view, parent);
        return bind(parent);
    }

}
