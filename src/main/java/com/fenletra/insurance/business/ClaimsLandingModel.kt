package com.fenletra.insurance.business

import com.fenletra.insurance.business.mapper.ClaimsLandingMapper
import com.fenletra.insurance.business.model.ClaimsLandingResult
import com.fenletra.insurance.data.repository.ClaimsLandingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides operations to Claims data. This uses a mapper to map data returned from the
 * [ClaimsLandingRepository] to a business model.
 */
internal class ClaimsLandingModel @Inject constructor(
    private val repository: ClaimsLandingRepository,
    private val mapper: ClaimsLandingMapper,
) {

    /**
     * Returns the [ClaimsLandingResult] for Claims Landing
     */
    suspend fun getClaimsLandingResult(): ClaimsLandingResult {
        // The repository call and the mapping both run on the IO dispatcher, off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            val result = repository.getClaimsLandingResponseResult()
            // error() throws IllegalStateException, so callers get an exception rather than an
            // empty result when the repository returns no data.
            val contentResponse = result.data ?: error("ClaimsLandingContentResponse is null")
            mapper.mapToClaimsLandingResult(response = contentResponse)
        }
    }
}
