/*
 * Builds the success screen's starting state with empty labels; unlike the failure default, the
 * loader starts hidden rather than shown.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent

internal fun resultSuccessDefaultState() = ChangeAmountSuccessContract.UiState(
    showLoader = false,
    resultScreenContent = RepaymentResultScreenContent(
        labelHeading = "",
        buttonTitle = "",
        labelDetails = "",
    ),
)
