/*
 * Binds the account-selector row layout to typed view references. inflate loads
 * R.layout.buy_now_pay_later_view_item_selector_account and hands the root to bind. bind looks up
 * eight required children by id and passes them, with the root, to the private constructor.
 * Callers then reach each child through the final public fields instead of searching again, and
 * getRoot returns the outer ConstraintLayout to add to a hierarchy. A layout lacking any of the
 * eight ids makes bind throw a NullPointerException that names the missing id.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class BuyNowPayLaterViewItemSelectorAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout repaymentSelectorAccount;

    @NonNull
    public final Text14EmphasisRight repaymentSelectorAccountBalance;

    @NonNull
    public final Text14SecondaryLeft repaymentSelectorAccountError;

    @NonNull
    public final Text14SecondaryLeft repaymentSelectorAccountErrorSecondary;

    @NonNull
    public final Text16EmphasisLeft repaymentSelectorAccountName;

    @NonNull
    public final Text14SecondaryLeft repaymentSelectorAccountNumber;

    @NonNull
    public final Text14Left repaymentSelectorFromLabel;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor only stores them.
     */
    private BuyNowPayLaterViewItemSelectorAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout repaymentSelectorAccount,
            @NonNull Text14EmphasisRight repaymentSelectorAccountBalance,
            @NonNull Text14SecondaryLeft repaymentSelectorAccountError,
            @NonNull Text14SecondaryLeft repaymentSelectorAccountErrorSecondary,
            @NonNull Text16EmphasisLeft repaymentSelectorAccountName,
            @NonNull Text14SecondaryLeft repaymentSelectorAccountNumber,
            @NonNull Text14Left repaymentSelectorFromLabel, @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.repaymentSelectorAccount = repaymentSelectorAccount;
        this.repaymentSelectorAccountBalance = repaymentSelectorAccountBalance;
        this.repaymentSelectorAccountError = repaymentSelectorAccountError;
        this.repaymentSelectorAccountErrorSecondary = repaymentSelectorAccountErrorSecondary;
        this.repaymentSelectorAccountName = repaymentSelectorAccountName;
        this.repaymentSelectorAccountNumber = repaymentSelectorAccountNumber;
        this.repaymentSelectorFromLabel = repaymentSelectorFromLabel;
        this.warningIcon = warningIcon;
    }

    /**
     * The layout's outer view, cast to ConstraintLayout inside bind; a root of another type throws
     * ClassCastException there, before any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets default layout params and stays detached until a
     * caller adds getRoot() somewhere.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSelectorAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root's layout params are built for it;
     * attaching is left to the explicit addView below, so attachToParent true with a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSelectorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing child stops
     * the search, and id always holds the id of that failed lookup. For example, if the balance
     * view is absent, id is R.id.repaymentSelectorAccountBalance when control falls through, and
     * the remaining six children are never searched.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSelectorAccountBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.repaymentSelectorAccount;
        ConstraintLayout repaymentSelectorAccount = ViewBindings.findChildViewById(rootView, id);
        if (repaymentSelectorAccount != null) {
            id = R.id.repaymentSelectorAccountBalance;
            Text14EmphasisRight repaymentSelectorAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (repaymentSelectorAccountBalance != null) {
                id = R.id.repaymentSelectorAccountError;
                Text14SecondaryLeft repaymentSelectorAccountError = ViewBindings.findChildViewById(rootView, id);
                if (repaymentSelectorAccountError != null) {
                    id = R.id.repaymentSelectorAccountErrorSecondary;
                    Text14SecondaryLeft repaymentSelectorAccountErrorSecondary = ViewBindings.findChildViewById(rootView, id);
                    if (repaymentSelectorAccountErrorSecondary != null) {
                        id = R.id.repaymentSelectorAccountName;
                        Text16EmphasisLeft repaymentSelectorAccountName = ViewBindings.findChildViewById(rootView, id);
                        if (repaymentSelectorAccountName != null) {
                            id = R.id.repaymentSelectorAccountNumber;
                            Text14SecondaryLeft repaymentSelectorAccountNumber = ViewBindings.findChildViewById(rootView, id);
                            if (repaymentSelectorAccountNumber != null) {
                                id = R.id.repaymentSelectorFromLabel;
                                Text14Left repaymentSelectorFromLabel = ViewBindings.findChildViewById(rootView, id);
                                if (repaymentSelectorFromLabel != null) {
                                    id = R.id.warningIcon;
                                    ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (warningIcon != null) {
                                        // Reached only when all eight lookups returned a view.
                                        return new BuyNowPayLaterViewItemSelectorAccountBinding((ConstraintLayout) rootView, repaymentSelectorAccount, repaymentSelectorAccountBalance, repaymentSelectorAccountError, repaymentSelectorAccountErrorSecondary, repaymentSelectorAccountName, repaymentSelectorAccountNumber, repaymentSelectorFromLabel, warningIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // identifies which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
