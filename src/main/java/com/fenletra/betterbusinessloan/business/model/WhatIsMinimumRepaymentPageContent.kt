/*
 * Holds the heading and the detail text for the page explaining minimum repayment.
 */
package com.fenletra.betterbusinessloan.business.model

data class WhatIsMinimumRepaymentPageContent(
    val labelHeading: String,
    val labelDetails: String
)
