package com.fenletra.billsense.data.model

import Na.c_2

/**
 * Each constant's annotation is its wire string, so constant names can change but those strings
 * must keep matching the payload.
 */
enum class Type {

    @c_2("BPayViewBill")
    BPAY_VIEW_BILL,

    @c_2("ScheduledBPayPayment")
    SCHEDULED_BPAY_PAYMENT,

    @c_2("ScheduledAccountPayment")
    SCHEDULED_ACCOUNT_PAYMENT,

    @c_2("HomeLoan")
    HOME_LOAN,

    @c_2("PersonalLoan")
    PERSONAL_LOAN,

    @c_2("CardOnFile")
    CARD_ON_FILE,

    @c_2("DirectDebit")
    DIRECT_DEBIT,

    @c_2("CreditCard")
    CREDIT_CARD,

    @c_2("PredictedBpayBill")
    PREDICTED_BPAY_BILL,

    @c_2("ManualBill")
    MANUAL_BILL
}
