/*
 * Bundles PayMinimumContent with two further nested content objects into one immutable value.
 */
package com.fenletra.betterbusinessloan.business.model

data class PayMinimumScreenContent(
    val payMinimum: PayMinimumContent,
    val whatIsMinimumRepaymentPage: WhatIsMinimumRepaymentPageContent,
    val loadingScreen: LoadingScreenContent,
)
