/*
 * Holds the heading, button title and details text of a repayment result screen.
 */
package com.fenletra.betterbusinessloan.business.model

data class RepaymentResultScreenContent(
    val labelHeading: String,
    val buttonTitle: String,
    val labelDetails: String
)
