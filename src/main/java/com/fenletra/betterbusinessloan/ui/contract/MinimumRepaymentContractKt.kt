/*
 * Builds the page's starting state with the loader hidden and empty heading and details labels.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent

internal fun minimumRepaymentDefaultState() = MinimumRepaymentContract.UiState(
    showLoader = false,
    whatIsMinimumRepaymentPageContent = WhatIsMinimumRepaymentPageContent(
        labelHeading = "",
        labelDetails = ""
    ),
)
