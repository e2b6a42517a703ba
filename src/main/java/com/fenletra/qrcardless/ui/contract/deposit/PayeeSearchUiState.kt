/*
 * View state for payee search that starts with the progress bar shown and no result; the nullable
 * name check outcome takes one of three shapes, each holding the payee Account.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.NameCheckResultContent
import com.fenletra.qrcardless.business.data.ScenarioContent

data class PayeeSearchUiState(
    val showProgressBar: Boolean = true,
    val pageTitle: String? = null,
    val nameCheckResult: NameCheckResult? = null,
    val contentNavigateToDetailScreen: ContentNavigateToDetailScreen? = null
) : ViewState {

    /**
     * Every case carries payeeDetails; only ContentLoaded also holds scenarioContent, and
     * GenericLocalCopyError holds no name check content.
     */
    sealed interface NameCheckResult {

        data class GenericLocalCopyError(val payeeDetails: Account) : NameCheckResult

        data class ContentLoaded(
            val payeeDetails: Account,
            val nameCheckResultContent: NameCheckResultContent,
            val scenarioContent: ScenarioContent
        ) : NameCheckResult

        data class ContentCopyError(
            val payeeDetails: Account,
            val nameCheckResultContent: NameCheckResultContent
        ) : NameCheckResult
    }
}
