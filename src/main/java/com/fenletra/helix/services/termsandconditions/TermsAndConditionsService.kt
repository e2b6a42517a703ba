/*
 * Declares the Retrofit endpoints for fetching the terms-and-conditions section and sending an
 * update, and each returns an RxJava Single that emits one decoded response or an error.
 */
package com.fenletra.helix.services.termsandconditions

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.helix.services.registration.dto.UpdateTermsAndConditionsRequest

interface TermsAndConditionsService {

    /**
     * Sent as POST with no body, so all four values go in the query string, with isPreview written
     * as true or false; the leading slash resolves the path from the host root.
     */
    @POST("/Neon/Apps/ESD.Device.Registration/v1/App/termsandconditions")
    fun getTermsAndConditionsSection(
        @Query("AppVersion") appVersion: String,
        @Query("DeviceType") deviceType: String,
        @Query("Platform") platform: String,
        @Query("isPreview") isPreview: Boolean
    ): Single<TermsAndConditionsSection>

    /**
     * The request object is converted into the POST body, and the reply is decoded only as
     * BaseHelixDto.
     */
    @POST("/Neon/Apps/ESD.Device.Registration/v1/App/updateTermsAndConditions")
    fun updateTermsAndConditions(@Body request: UpdateTermsAndConditionsRequest): Single<BaseHelixDto>

}
