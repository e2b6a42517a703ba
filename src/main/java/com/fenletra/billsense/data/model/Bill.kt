package com.fenletra.billsense.data.model

import Na.c_2

import java.io.Serializable

/**
 * Only the info field matching the bill's type is expected to be set, so every info field defaults
 * to null. All fields, including type, are nullable because any may be absent from the payload.
 * Serializable requires each info type to be serializable too.
 */
data class Bill(
    @c_2("billType")val type: Type?,
    @c_2("bPayViewInfo") val bPayViewInfo: BPayViewInfo? = null,
    @c_2("scheduledBPayPaymentInfo") val scheduledBPayPaymentInfo: ScheduledBPayPaymentInfo? = null,
    @c_2("scheduledAccountPaymentInfo") val scheduledAccountPaymentInfo: ScheduledAccountPaymentInfo? = null,
    @c_2("homeLoanInfo") val homeLoanAccountInfo: HomeLoanAccountInfo? = null,
    @c_2("personalLoanInfo")val personalLoanInfo: PersonalLoanInfo? = null,
    @c_2("cardOnFileInfo")val cardOnFileInfo: CardOnFileInfo? = null,
    @c_2("directDebitInfo")val directDebitInfo: DirectDebitInfo? = null,
    @c_2("creditCardInfo")val creditCardInfo: CreditCardInfo? = null,
    @c_2("bPayInfo")val predictedBPayInfo: PredictedBPayInfo? = null,
    @c_2("manualBillInfo")val manualBillInfo: ManualBillInfo? = null
) : Serializable
