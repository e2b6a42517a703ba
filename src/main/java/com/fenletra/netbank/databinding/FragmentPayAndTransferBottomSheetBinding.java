/*
 * Holds typed references to the four LinearLayout entries of the pay-and-transfer bottom sheet,
 * plus its root. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID in a fixed order and creates the object only after every lookup succeeds, so
 * a returned binding has all references set. If a child is missing, bind stops at that ID and
 * throws with the ID's resource name.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Binding object for the layout fragment_pay_and_transfer_bottom_sheet.xml
 */
public final class FragmentPayAndTransferBottomSheetBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout payAndTransferBpay;

    @NonNull
    public final LinearLayout payAndTransferCardlessCashDeposits;

    @NonNull
    public final LinearLayout payAndTransferPaySomeone;

    @NonNull
    public final LinearLayout payAndTransferTransferBetweenAccounts;

    @NonNull
    public static FragmentPayAndTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root XML's layout params have no container to build them, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayAndTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the addView below, so bind always receives the layout's own root
        // and not the parent.
        View root = inflater.inflate(NetbankResourceIds.layout.fragment_pay_and_transfer_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentPayAndTransferBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout payAndTransferBpay,
            @NonNull LinearLayout payAndTransferCardlessCashDeposits,
            @NonNull LinearLayout payAndTransferPaySomeone,
            @NonNull LinearLayout payAndTransferTransferBetweenAccounts) {
        this.rootView = rootView;
        this.payAndTransferBpay = payAndTransferBpay;
        this.payAndTransferCardlessCashDeposits = payAndTransferCardlessCashDeposits;
        this.payAndTransferPaySomeone = payAndTransferPaySomeone;
        this.payAndTransferTransferBetweenAccounts = payAndTransferTransferBetweenAccounts;
    }

    @NonNull
    public static FragmentPayAndTransferBottomSheetBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing. For
        // example, if pay_and_transfer_pay_someone is absent, the first two lookups pass, id holds
        // that resource, and the message names it.
        missingId: {
            id = NetbankResourceIds.ViewIdResources.pay_and_transfer_bpay;
            LinearLayout payAndTransferBpay = ViewBindings.findChildViewById(view, id);
            if (payAndTransferBpay == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.pay_and_transfer_cardless_cash_deposits;
            LinearLayout payAndTransferCardlessCashDeposits = ViewBindings.findChildViewById(view, id);
            if (payAndTransferCardlessCashDeposits == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.pay_and_transfer_pay_someone;
            LinearLayout payAndTransferPaySomeone = ViewBindings.findChildViewById(view, id);
            if (payAndTransferPaySomeone == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.pay_and_transfer_transfer_between_accounts;
            LinearLayout payAndTransferTransferBetweenAccounts = ViewBindings.findChildViewById(view, id);
            if (payAndTransferTransferBetweenAccounts == null) {
                break missingId;
            }

            // This is reached only when all four lookups are non-null. The cast requires the
            // layout root to be a LinearLayout and throws ClassCastException otherwise.
            return new FragmentPayAndTransferBottomSheetBinding((LinearLayout) view, payAndTransferBpay,
                    payAndTransferCardlessCashDeposits, payAndTransferPaySomeone, payAndTransferTransferBetweenAccounts);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
