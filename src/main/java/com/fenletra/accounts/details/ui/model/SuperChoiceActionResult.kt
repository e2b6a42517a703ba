/*
 * Failure results a super choice action can report, usable wherever an account detail domain
 * result is expected.
 */
package com.fenletra.accounts.details.ui.model

import com.fenletra.accounts.details.business.api.model.AccountDetailDomainResult

sealed interface SuperChoiceActionResult : AccountDetailDomainResult {
    object ActionUriFailure : SuperChoiceActionResult
    object UnSupportedOperationFailure : SuperChoiceActionResult
}
