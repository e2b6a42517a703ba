/*
 * Builds the failure screen's starting state with the loader shown and the heading, button and
 * details labels all empty strings.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent

internal fun resultFailureDefaultState() = ChangeAmountFailureContract.UiState(
    showLoader = true,
    resultScreenContent = RepaymentResultScreenContent(
        labelHeading = "",
        buttonTitle = "",
        labelDetails = "",
    ),
)
