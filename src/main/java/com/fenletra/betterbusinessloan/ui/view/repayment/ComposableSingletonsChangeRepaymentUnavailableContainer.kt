/*
 * Holds one shared composable lambda that builds a ChangeAmountUnavailableContract.UiState whose
 * view item carries fixed title and description restriction text, then renders
 * ChangeRepaymentUnavailableScreen with that state and an empty trailing callback.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.compose.runtime.Composable
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountUnavailableContract
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentUnavailableViewItem

object ComposableSingletonsChangeRepaymentUnavailableContainerKt {
    internal val lambda1: @Composable () -> Unit = {
        val state = ChangeAmountUnavailableContract.UiState(
            viewItem = ChangeRepaymentUnavailableViewItem(
                restrictionContent = CraRestrictionDetailSectionContent("title", "description")
            )
        )
        ChangeRepaymentUnavailableScreen(state) {}
    }
}
