/*
 * Defines the change repayment screen's state and its two click events, one for paying the minimum
 * and one for paying more than the minimum.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object ChangeRepaymentContract {
    /**
     * All three fields are var. viewItem defaults to an empty ChangeRepaymentViewItem, but
     * screenContent has no default and must be passed.
     */
    data class UiState(
        var showLoader: Boolean = false,
        var viewItem: ChangeRepaymentViewItem = ChangeRepaymentViewItem(),
        var screenContent: ChangeRepaymentScreenContent,
    ) : ViewState

    /**
     * A sealed class lets a when over these two objects be exhaustive without an else branch.
     */
    sealed class ChangeRepaymentDetailUiEvent : BaseUiEvent {

        data object OnClickPayMinimum : ChangeRepaymentDetailUiEvent()
        data object OnClickPayMoreThanMinimum : ChangeRepaymentDetailUiEvent()
    }
}
