/*
 * Declares one Retrofit POST that emits a CmsResponse of SuperContentResponse through an RxJava
 * Single; the leading slash resolves the path from the base URL's host root.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse

interface EssentialSuperContentService {

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getSuperDetailContent(@Body cmdRequest: CmsRequest): Single<CmsResponse<SuperContentResponse>>
}
