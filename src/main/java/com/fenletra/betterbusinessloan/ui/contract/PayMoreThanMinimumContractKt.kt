/*
 * Builds the starting UiState for the pay-more-than-minimum screen, with no loader, no dialog, a
 * fresh view item and empty-string screen content.
 */
@file:JvmName("PayMoreThanMinimumContractKt")

package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentTextFieldContent
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem

/**
 * Unlike the pay-minimum default, showLoader starts false here. showResultScreen and errorText
 * keep their null defaults.
 */
internal fun payMoreThanMinimumDefaultState() = PayMoreThanMinimumContract.UiState(
    showLoader = false,
    showConfirmationDialog = false,
    viewItem = ChangeRepaymentViewItem(),
    screenContent = PayMoreThanMinimumScreenContent(
        PayMoreThanMinimumContent(
            "",
            messageInfoSection = messageInfoSectionContentDefaultState(),
            repaymentTextField = RepaymentTextFieldContent("", "", "", "","" ),
            alertSection = alertSectionContentDefaultState(),
            ""
        ),
        LoadingScreenContent("")
    )
)
