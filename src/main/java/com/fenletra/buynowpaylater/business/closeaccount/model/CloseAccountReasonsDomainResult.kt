/*
 * Holds the outcome of loading close-account reasons: Success with closure reasons, submit action
 * sheet and reasons dialog content, or a detail-free Error.
 */
package com.fenletra.buynowpaylater.business.closeaccount.model

import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.ClosureReasonsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.ReasonsDialogContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.SubmitActionSheetContent

sealed class CloseAccountReasonsDomainResult {
    /**
     * All three fields are nullable but have no defaults, so each must be passed, even as null.
     */
    data class Success(
        val closureReasons: ClosureReasonsContent?,
        val submitActionSheet: SubmitActionSheetContent?,
        val reasonsDialogContent: ReasonsDialogContent?
    ) : CloseAccountReasonsDomainResult()

    data object Error : CloseAccountReasonsDomainResult()
}
