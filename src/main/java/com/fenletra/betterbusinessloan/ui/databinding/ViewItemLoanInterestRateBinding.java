package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * View binder for {@code view_item_loan_interest_rate.xml}.
 */
public final class ViewItemLoanInterestRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The interest rate divider.
     */
    @NonNull
    public final Divider divider;

    /**
     * The interest rate value.
     */
    @NonNull
    public final Text24EmphasisLeft loanInterest;

    /**
     * The interest rate label.
     */
    @NonNull
    public final Text14Left loanInterestLabel;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInterestRateBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewItemLoanInterestRateBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInterestRateBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.view_item_loan_interest_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemLoanInterestRateBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewItemLoanInterestRateBinding(@NonNull final LinearLayout rootView,
        @NonNull final Divider divider,
        @NonNull final Text24EmphasisLeft loanInterest,
        @NonNull final Text14Left loanInterestLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.loanInterest = loanInterest;
        this.loanInterestLabel = loanInterestLabel;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInterestRateBinding bind(@NonNull final View view) {
        // Checked in order: divider, rate value, label. One id variable is reused to carry
        // whichever view was missing first into the message.
        int idDivider = AppResources.ViewIds.divider;
        Divider divider = (Divider) ViewBindings.findChildViewById(view, idDivider);
        if (divider != null) {
            int idLoanInterest = AppResources.ViewIds.loanInterest;
            Text24EmphasisLeft loanInterest = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, idLoanInterest);
            if (loanInterest != null) {
                int idLoanInterestLabel = AppResources.ViewIds.loanInterestLabel;
                Text14Left loanInterestLabel = (Text14Left) ViewBindings.findChildViewById(view, idLoanInterestLabel);
                if (loanInterestLabel != null) {
                    // The root is cast to LinearLayout, matching the type that getRoot returns.
                    return new ViewItemLoanInterestRateBinding((LinearLayout) view, divider,
                        loanInterest, loanInterestLabel);
                }
                // The divider and value exist, so the label is missing.
                idDivider = idLoanInterestLabel;
            } else {
                // The divider exists but the value does not, so the search stops here.
                idDivider = idLoanInterest;
            }
        }
        String missingId = view.getResources().getResourceName(idDivider);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
