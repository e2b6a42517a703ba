/*
 * Callbacks for a transfer screen: submit a transfer, pick a later date, or request validation.
 */
package com.fenletra.netbank.ui.legacypayments.listeners;

import android.app.Activity;

import com.fenletra.netbank.business.payments.utils.PaymentType;

import java.util.Calendar;

public interface OnClickTransferListener
{
    <T> void onTransferClicked(Activity activity, T fromAccount, T toAccount, String amount,
            String reference, boolean schedule, PaymentType paymentType);

    /**
     * Receives the date chosen for a pay-later transfer.
     */
    void onPayLaterSelected(Calendar calendar);

    void validateTransfer();
}
