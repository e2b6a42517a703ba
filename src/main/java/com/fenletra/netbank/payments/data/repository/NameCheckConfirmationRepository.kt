/*
 * Passes a payee name-check confirmation request straight to NameCheckConfirmationService and
 * returns its response. It adds no caching, mapping or error handling, so any exception from the
 * call reaches the caller unchanged.
 */
package com.fenletra.netbank.payments.data.repository

import com.fenletra.netbank.payments.data.model.NameCheckConfirmationRequest
import com.fenletra.netbank.payments.data.model.NameCheckConfirmationResponse
import com.fenletra.netbank.payments.data.service.NameCheckConfirmationService
import javax.inject.Inject

class NameCheckConfirmationRepository @Inject constructor(
    private val nameCheckConfirmationService: NameCheckConfirmationService
) {

    suspend fun nameCheckConfirmation(
        request: NameCheckConfirmationRequest
    ): NameCheckConfirmationResponse {
        return nameCheckConfirmationService.nameCheckConfirmation(request = request)
    }
}
