/*
 * Builds the unavailable screen's starting state with the loader shown. The restriction detail
 * section sits inside the view item, and its title and description both start as empty strings.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentUnavailableViewItem

internal fun repaymentUnAvailableDefaultState() = ChangeAmountUnavailableContract.UiState(
    showLoader = true,
    screenContent = ChangeRepaymentUnavailableViewItem(
        craRestrictionDetailContent = CraRestrictionDetailSectionContent(
            title = "",
            description = "",
        ),
    ),
)
