/*
 * Names the kinds of bill and payment item. Gson reads and writes each constant as the string in
 * its SerializedName, not as its Kotlin name.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

enum class Type {

    @SerializedName("BPayViewBill")
    BPAY_VIEW_BILL,

    @SerializedName("ScheduledBPayPayment")
    SCHEDULED_BPAY_PAYMENT,

    @SerializedName("ScheduledAccountPayment")
    SCHEDULED_ACCOUNT_PAYMENT,

    @SerializedName("HomeLoan")
    HOME_LOAN,

    @SerializedName("PersonalLoan")
    PERSONAL_LOAN,

    @SerializedName("CardOnFile")
    CARD_ON_FILE,

    @SerializedName("DirectDebit")
    DIRECT_DEBIT,

    @SerializedName("CreditCard")
    CREDIT_CARD,

    /**
     * Gson matches these strings exactly, including case, so an unknown spelling decodes to null.
     */
    @SerializedName("PredictedBpayBill")
    PREDICTED_BPAY_BILL,

    @SerializedName("ManualBill")
    MANUAL_BILL
}
