/*
 * Binds the four action buttons of the payment buttons layout to typed fields, with the root
 * LinearLayout exposed both through getRoot and as paymentButtonsLayout. The inflate overloads
 * inflate the layout and hand its root to bind, which checks each button id in order and fails on
 * the first missing one.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.ViewIds;

/**
 * Built only by bind through the private constructor, so every field of a returned binding is
 * non-null.
 */
public final class LayerPaymentButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonActionSubtleRight paymentButton1;

    @NonNull
    public final ButtonActionSubtleRight paymentButton2;

    @NonNull
    public final ButtonActionSubtleRight paymentButton3;

    @NonNull
    public final ButtonActionSubtleRight paymentButton4;

    /**
     * The same object as the root: bind casts the root rather than looking this view up by id.
     */
    @NonNull
    public final LinearLayout paymentButtonsLayout;

    private LayerPaymentButtonsBinding(@NonNull LinearLayout rootView,
                                       @NonNull ButtonActionSubtleRight paymentButton1,
                                       @NonNull ButtonActionSubtleRight paymentButton2,
                                       @NonNull ButtonActionSubtleRight paymentButton3,
                                       @NonNull ButtonActionSubtleRight paymentButton4,
                                       @NonNull LinearLayout paymentButtonsLayout) {
        this.rootView = rootView;
        this.paymentButton1 = paymentButton1;
        this.paymentButton2 = paymentButton2;
        this.paymentButton3 = paymentButton3;
        this.paymentButton4 = paymentButton4;
        this.paymentButtonsLayout = paymentButtonsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerPaymentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerPaymentButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(LegacyPaymentsResources.layout.layer_payment_buttons, parent, false);
        // A true flag with a null parent fails here with NullPointerException, because addView is
        // called on the parent. The root is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the buttons in order 1 to 4. Each lookup also throws ClassCastException if the
     * found view is not of the button class.
     */
    @NonNull
    public static LayerPaymentButtonsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it on the id that failed. For example, if
        // only the third button is absent, it holds payment_button_3 when the exception is built.
        int id;
        missingId:
        {
            id = ViewIds.payment_button_1;
            ButtonActionSubtleRight paymentButton1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton1 == null) {
                break missingId;
            }

            id = ViewIds.payment_button_2;
            ButtonActionSubtleRight paymentButton2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton2 == null) {
                break missingId;
            }

            id = ViewIds.payment_button_3;
            ButtonActionSubtleRight paymentButton3 = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton3 == null) {
                break missingId;
            }

            id = ViewIds.payment_button_4;
            ButtonActionSubtleRight paymentButton4 = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's root is a
            // LinearLayout; this runs only after all four buttons are found.
            LinearLayout paymentButtonsLayout = (LinearLayout) rootView;

            return new LayerPaymentButtonsBinding((LinearLayout) rootView, paymentButton1, paymentButton2,
                    paymentButton3, paymentButton4, paymentButtonsLayout);
        }
        // Reached only by a break from the block above, never after the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
