package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.runtime.Composable

/**
 * Preview content for the [RepaymentSelector] in its normal state.
 */
private val RepaymentSelectorPreview: @Composable () -> Unit = {
    RepaymentSelector(
        sectionHeading = "Select repayments to pay",
        repaymentsDescription = "What upcoming repayments do you want to pay now?",
        fromTitle = "From",
        totalLabel = "$100.00",
        isError = false,
        labelPrimaryText = null,
        labelSecondaryText = null,
        buttonTitle = "Show more repayments",
        onButtonClick = {},
    )
}

/**
 * Preview content for the [RepaymentSelector] when it is in the error state.
 */
private val RepaymentSelectorErrorPreview: @Composable () -> Unit = {
    RepaymentSelector(
        sectionHeading = "Select repayments to pay",
        repaymentsDescription = "What upcoming repayments do you want to pay now?",
        fromTitle = "From",
        totalLabel = "$50.00",
        isError = true,
        labelPrimaryText = "Not enough available balance to make this repayment.",
        labelSecondaryText = "Review your selection or transfer money to your chosen repayment account.",
        buttonTitle = "Show more repayments",
        onButtonClick = {},
    )
}
