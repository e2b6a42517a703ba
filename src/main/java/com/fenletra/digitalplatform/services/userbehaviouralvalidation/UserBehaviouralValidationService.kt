/*
 * Declares a Retrofit suspend call that POSTs the initialise request body to the behavioural
 * validation endpoint and returns no value.
 */
package com.fenletra.digitalplatform.services.userbehaviouralvalidation

import retrofit2.http.Body
import retrofit2.http.POST

interface UserBehaviouralValidationService {

    @POST("retail/userbehaviouralvalidation/v1/initialise")
    suspend fun initialise(
        @Body userBehaviouralValidationInitialiseRequest: UserBehaviouralValidationInitialiseRequest
    )
}
