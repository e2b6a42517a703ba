/*
 * Builds the starting UiState for the pay-minimum screen with the loader shown. The text arguments
 * are empty strings, and the message-info and alert sections come from their own default-state
 * builders.
 */
@file:JvmName("PayMinimumContractKt")

package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.betterbusinessloan.business.model.MinimumRequiredSectionContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem

/**
 * showLoader is the only flag set away from its default, so navigateToResult stays null and the
 * confirmation dialog stays hidden.
 */
internal fun getPayMinimumDefaultState() = PayMinimumContract.UiState(
    showLoader = true,
    viewItem = ChangeRepaymentViewItem(),
    payMinimumContent = PayMinimumScreenContent(
        payMinimum = PayMinimumContent(
            "",
            messageInfoSection = messageInfoSectionContentDefaultState(),
            MinimumRequiredSectionContent(""),
            "",
            "",
            alertSection = alertSectionContentDefaultState()
        ),
        whatIsMinimumRepaymentPage = WhatIsMinimumRepaymentPageContent("", ""),
        loadingScreen = LoadingScreenContent("")
    )
)
