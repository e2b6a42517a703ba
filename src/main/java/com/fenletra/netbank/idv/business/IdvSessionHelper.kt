/*
 * Fetches the current identity-verification session from the repository. When isEvaluate() reports
 * the response as needing evaluation, it makes one further evaluate call and uses that result
 * instead, then maps whichever response it ends up with to the business session model.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.model.IdvSession
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.idv.data.service.model.isEvaluate
import javax.inject.Inject

/**
 * Helper class to get an idv session payload
 */
class IdvSessionHelper @Inject constructor(
    private val repository: IdvRepository,
    private val mapper: IdvSessionResponseMapper
) {

    /**
     * Suspend function which fetch [IdvSession]
     */
    suspend fun getIdvSession(): IdvSession {
        val idvSessionResponse: IdvSessionResponse = repository.getIdvSession()
        val session = when {
            // Only this branch makes a second repository call; any other response goes to the
            // mapper unchanged.
            idvSessionResponse.isEvaluate() -> repository.evaluate()
            else -> idvSessionResponse
        }
        return mapper.mapToIdvSession(session)
    }
}
