/*
 * Retrofit endpoint that posts a batch of account preference records as one JSON body, reporting
 * only success or error.
 */
package com.fenletra.digitalplatform.services.accountcustomisation

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Completable

interface AccountCustomisationService {

    @POST("/retail/accounts/v1/accounts/preferences")
    fun customiseAccounts(@Body accounts: List<AccountCustomisationDto>): Completable

}
