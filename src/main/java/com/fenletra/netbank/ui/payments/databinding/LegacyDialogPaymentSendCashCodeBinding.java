/*
 * Wraps the cash code dialog layout and exposes its title, message, cash code text and two buttons
 * as typed fields. inflate inflates the layout and hands the root to bind. bind looks up all five
 * child ids in order, casts the root to LinearLayout, and builds the object only when every view
 * is found. The first missing id is reported through the thrown exception.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.ui.payments.R;

/**
 * Immutable holder created only by bind through the private constructor. Every field is non-null
 * once construction finishes.
 */
public final class LegacyDialogPaymentSendCashCodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cashCode;

    public final ButtonActionSmallSubtleCenter dialogButton1;

    public final ButtonActionSmallSubtleCenter dialogButton2;

    public final TextView dialogMessage;

    public final TextView dialogTitle;

    private LegacyDialogPaymentSendCashCodeBinding(LinearLayout rootView,
            TextView cashCode, ButtonActionSmallSubtleCenter dialogButton1,
            ButtonActionSmallSubtleCenter dialogButton2, TextView dialogMessage,
            TextView dialogTitle) {
        this.rootView = rootView;
        this.cashCode = cashCode;
        this.dialogButton1 = dialogButton1;
        this.dialogButton2 = dialogButton2;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LegacyDialogPaymentSendCashCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegacyDialogPaymentSendCashCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the root itself comes back. Manual
        // attachment follows when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.legacy_dialog_payment_send_cash_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LegacyDialogPaymentSendCashCodeBinding bind(View rootView) {
        int id = R.id.cashCode;
        TextView cashCode = ViewBindings.findChildViewById(rootView, id);
        if (cashCode != null) {
            // The button and dialog ids use underscores, such as dialog_button1, while the fields
            // use camel case. A renamed id must be changed here as well as in the layout.
            id = R.id.dialog_button1;
            ButtonActionSmallSubtleCenter dialogButton1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton1 != null) {
                id = R.id.dialog_button2;
                ButtonActionSmallSubtleCenter dialogButton2 = ViewBindings.findChildViewById(rootView, id);
                if (dialogButton2 != null) {
                    id = R.id.dialog_message;
                    TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
                    if (dialogMessage != null) {
                        id = R.id.dialog_title;
                        TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
                        if (dialogTitle != null) {
                            // All five lookups succeeded. The root is cast to LinearLayout, so a
                            // root of another type throws a ClassCastException here.
                            return new LegacyDialogPaymentSendCashCodeBinding((LinearLayout) rootView, cashCode,
                                    dialogButton1, dialogButton2, dialogMessage, dialogTitle);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed. If dialog_message is absent, for example, the
        // message names that id and the dialog_title lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
