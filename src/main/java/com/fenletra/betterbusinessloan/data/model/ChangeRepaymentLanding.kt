package com.fenletra.betterbusinessloan.data.model

import Na.c_2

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
    @c_2("pageTitle")
    val pageTitle: String?,
    @c_2("changeRestrictionMessage")
    val changeRestrictionMessage: String?,
    @c_2("messageInfoSection")
    val messageInfoSection: MessageInfoSection?,
    @c_2("repaymentOptionsSection")
    val repaymentOptionsSection: RepaymentOptionsSection?,
    @c_2("craRestrictionCodes")
    val craRestrictionCodes: CraRestrictionSection?,
    @c_2("payMoreThanMinimum")
    val payMoreThanMinimum: PayMoreThanMinimum?,
    @c_2("payMinimum")
    val payMinimum: PayMinimum?,
    @c_2("whatIsMinimumRepaymentPage")
    val whatIsMinimumRepaymentPage: WhatIsMinimumRepaymentPage?,
    @c_2("valueRepaymentAmountFrequency")
    val valueRepaymentAmountFrequency: ValueRepaymentAmountFrequency?,
    @c_2("loadingScreen")
    val loadingScreen: LoadingScreen?,
    @c_2("repaymentSuccess")
    val repaymentSuccess: RepaymentResultScreen?,
    @c_2("repaymentFailure")
    val repaymentFailure: RepaymentResultScreen?,
)
