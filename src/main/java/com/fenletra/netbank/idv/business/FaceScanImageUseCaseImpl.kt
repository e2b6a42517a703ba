/*
 * Implements FaceScanImageUseCase through IdvRepository. Each method gets a session response and
 * maps it to the next IdvStep.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.model.isEvaluate
import javax.inject.Inject

internal class FaceScanImageUseCaseImpl @Inject constructor(
    private val repository: IdvRepository,
    private val mapper: IdvSessionResponseMapper
) : FaceScanImageUseCase {

    override suspend fun nextStepForTryAgain(): IdvStep {
        // A retry only re-reads the stored session. When that session reports isEvaluate, the
        // result of evaluate() replaces it before mapping.
        val currentSession = repository.getIdvSession()
            .run { if (isEvaluate()) repository.evaluate() else this }

        return mapper.mapToIdvSession(currentSession).nextStep
    }

    override suspend fun postFaceScanImage(selfieAsByteArray: ByteArray): IdvStep {
        val currentSession = repository.postFaceScan(selfieAsByteArray)
            .run { if (isEvaluate()) repository.evaluate() else this }

        return mapper.mapToIdvSession(currentSession).nextStep
    }
}
