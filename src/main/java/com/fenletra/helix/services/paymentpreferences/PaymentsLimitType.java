package com.fenletra.helix.services.paymentpreferences;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The limits of the three payment types: BPAY bills, international money transfers and payments to
 * unlinked (open) accounts.
 */
public class PaymentsLimitType implements Serializable {

    @SerializedName(value = "billPayment", alternate = "BillPayment")
    private PaymentLimit billPayments;

    @SerializedName(value = "imtPayment", alternate = "ImtPayment")
    private PaymentLimit imtPayments;

    @SerializedName(value = "openPayment", alternate = "OpenPayment")
    private PaymentLimit openPayment;

    public PaymentLimit getBillPayments() {
        return billPayments;
    }

    public PaymentLimit getImtPayments() {
        return imtPayments;
    }

    public PaymentLimit getOpenPayment() {
        return openPayment;
    }
}
