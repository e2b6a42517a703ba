/*
 * Retrofit interface that posts a CmsRequest and emits a single CmsResponse holding
 * HomeLoanInsightsContent.
 */
package com.fenletra.helix.services.content

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsContent

interface HomeLoanInsightContentService {
    @POST(GET_CONTENT)
    fun getHomeLoanInsightsContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<HomeLoanInsightsContent>>
}

/**
 * The leading slash makes Retrofit resolve this path from the host root of the base URL, dropping
 * any base path.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
