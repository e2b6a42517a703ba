package com.fenletra.insurance.business.mapper

import com.fenletra.insurance.business.model.ClaimsLandingResult
import com.fenletra.insurance.data.dto.ClaimsLandingResponse

/**
 * Maps claims landing API DTOs to domain models.
 */
internal interface ClaimsLandingMapper {

    /**
     * Converts a [ClaimsLandingResponse] into a [ClaimsLandingResult].
     */
    fun mapToClaimsLandingResult(response: ClaimsLandingResponse): ClaimsLandingResult
}
