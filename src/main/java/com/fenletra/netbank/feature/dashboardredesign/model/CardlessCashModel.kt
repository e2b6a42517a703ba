/*
 * Sends a cancel request for a cardless cash token through CardlessCashService and maps the
 * response into a Result carrying that token.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

import io.reactivex.Single
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardlesscash.CardlessCashCancelRequest
import com.fenletra.helix.services.cardlesscash.CardlessCashService

class CardlessCashModel(private val cardlessCashService: CardlessCashService) {

    fun cancelCardlessCash(token: String): Single<Result<String, Reason>> {
        return cardlessCashService.cancel(CardlessCashCancelRequest(token)).map {
            // Any of a session timeout, an unsafe-action flag or a non-empty error list means
            // failure. Null flags count as not set.
            if (it.isSessionTimeout == true || it.isUnsafeActionDetected == true || it.errorMessages.isNullOrEmpty().not()) {
                Result.failure(token, ReasonStatus.error())
            } else {
                Result.success(token, Reason.none())
            }
        }
    }
}
