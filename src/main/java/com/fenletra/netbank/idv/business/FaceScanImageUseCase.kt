/*
 * Contract for posting a selfie, or retrying, that yields the next verification step.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.model.IdvStep

interface FaceScanImageUseCase {

    suspend fun postFaceScanImage(selfieAsByteArray: ByteArray): IdvStep

    suspend fun nextStepForTryAgain(): IdvStep
}
