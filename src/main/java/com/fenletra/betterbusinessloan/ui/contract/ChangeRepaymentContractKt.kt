/*
 * Builds blank defaults for the change repayment screen and its sections, with every text field
 * set to an empty string.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.AlertSectionContent
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.MessageInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.RepaymentOptionsSectionContent
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem

/**
 * Starts with the loader shown and builds screenContent from scratch, so the page title,
 * restriction message and both repayment option labels begin empty.
 */
internal fun getDefaultState() = ChangeRepaymentContract.UiState(
    showLoader = true,
    viewItem = ChangeRepaymentViewItem(),
    screenContent = ChangeRepaymentScreenContent(
        pageTitle = "",
        messageInfoSection = messageInfoSectionContentDefaultState(),
        changeRestrictionMessage = "",
        repaymentOptionsSection = RepaymentOptionsSectionContent(
            labelPayMinimum = "",
            labelPayMoreThanMinimum = "",
        ),
    ),
)

internal fun messageInfoSectionContentDefaultState() = MessageInfoSectionContent(
    heading = "",
    description = "",
)

/**
 * Gives an alert section with empty title and description and blank primary and secondary button
 * labels.
 */
internal fun alertSectionContentDefaultState() = AlertSectionContent(
    title = "",
    description = "",
    primaryButton = "",
    secondaryButton = "",
)
