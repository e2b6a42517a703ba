/*
 * Retrofit API that POSTs a content request wrapping the node path to the content service endpoint
 * and returns the decoded section details response.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDetailsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface DynamicEntryPointService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getSectionDetails(
        @Body contentRequest: CQ5CopyRequest
    ): SectionDetailsResponse

}
