package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represent landing page schema.
 *
 * @param pageTitle Landing page heading.
 * @param changeRestrictionMessage warning message on restriction.
 * @param messageInfoSection Info text blocks.
 * @param repaymentOptionsSection Repayment options rendering schema.
 * @param craRestrictionCodes CRA restriction rendering schema.
 * @param payMoreThanMinimum Payment option to pay more than minimum amount.
 * @param payMinimum Payment option to pay minimum amount.
 * @param whatIsMinimumRepaymentPage What's minimum amount.
 * @param valueRepaymentAmountFrequency Label amount frequency.
 * @param loadingScreen Repayment loading screen.
 * @param repaymentSuccess Repayment success screen.
 * @param repaymentFailure Repayment failure screen.
 */
data class ChangeRepaymentLanding(
    @SerializedName("pageTitle")
    val pageTitle: String?,
    @SerializedName("changeRestrictionMessage")
    val changeRestrictionMessage: String?,
    @SerializedName("messageInfoSection")
    val messageInfoSection: MessageInfoSection?,
    @SerializedName("repaymentOptionsSection")
    val repaymentOptionsSection: RepaymentOptionsSection?,
    @SerializedName("craRestrictionCodes")
    val craRestrictionCodes: CraRestrictionSection?,
    @SerializedName("payMoreThanMinimum")
    val payMoreThanMinimum: PayMoreThanMinimum?,
    @SerializedName("payMinimum")
    val payMinimum: PayMinimum?,
    @SerializedName("whatIsMinimumRepaymentPage")
    val whatIsMinimumRepaymentPage: WhatIsMinimumRepaymentPage?,
    @SerializedName("valueRepaymentAmountFrequency")
    val valueRepaymentAmountFrequency: ValueRepaymentAmountFrequency?,
    @SerializedName("loadingScreen")
    val loadingScreen: LoadingScreen?,
    @SerializedName("repaymentSuccess")
    val repaymentSuccess: RepaymentResultScreen?,
    @SerializedName("repaymentFailure")
    val repaymentFailure: RepaymentResultScreen?,
)
