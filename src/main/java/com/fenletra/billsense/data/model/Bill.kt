/*
 * Holds one bill as read from JSON with Gson: a type plus optional detail objects for each kind of
 * bill, and it is Serializable so whole instances can pass through Java serialization.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every detail field defaults to null, so only type must be given when built in code; the JSON
 * keys homeLoanInfo and bPayInfo map to properties with different names.
 */
data class Bill(
    @SerializedName("billType")val type: Type?,
    @SerializedName("bPayViewInfo") val bPayViewInfo: BPayViewInfo? = null,
    @SerializedName("scheduledBPayPaymentInfo") val scheduledBPayPaymentInfo: ScheduledBPayPaymentInfo? = null,
    @SerializedName("scheduledAccountPaymentInfo") val scheduledAccountPaymentInfo: ScheduledAccountPaymentInfo? = null,
    @SerializedName("homeLoanInfo") val homeLoanAccountInfo: HomeLoanAccountInfo? = null,
    @SerializedName("personalLoanInfo")val personalLoanInfo: PersonalLoanInfo? = null,
    @SerializedName("cardOnFileInfo")val cardOnFileInfo: CardOnFileInfo? = null,
    @SerializedName("directDebitInfo")val directDebitInfo: DirectDebitInfo? = null,
    @SerializedName("creditCardInfo")val creditCardInfo: CreditCardInfo? = null,
    @SerializedName("bPayInfo")val predictedBPayInfo: PredictedBPayInfo? = null,
    @SerializedName("manualBillInfo")val manualBillInfo: ManualBillInfo? = null
) : Serializable
