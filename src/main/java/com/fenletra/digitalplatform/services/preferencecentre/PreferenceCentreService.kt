/*
 * Declares the Retrofit suspend calls that read and write notification preferences; the GET and
 * the PUT share the same path.
 */
package com.fenletra.digitalplatform.services.preferencecentre

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceRequest
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceResponse

import retrofit2.Response

interface PreferenceCentreService {

    /**
     * Retrofit leaves out a header whose value is null, so a null application sends no Application
     * header.
     */
    @GET("innovate/notificationpreferences/v0/preferences")
    suspend fun fetchPreferenceCentreDetails(
        @Header("Application") application: String?
    ): Response<PreferenceResponse>

    /**
     * The Response<Void> return carries only the status and headers, because no body is parsed.
     */
    @PUT("innovate/notificationpreferences/v0/preferences")
    suspend fun setCustomerPreferenceValue(@Body preferenceRequest: PreferenceRequest): Response<Void>
}
