/*
 * Retrofit endpoint on the retail backend that returns the same settings type as the DHP version.
 * Its path has no leading slash, so it resolves relative to the base URL.
 */
package com.fenletra.netbank.data.tokenisation.service

import retrofit2.http.GET
import retrofit2.http.Path

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse

interface ProvisioningSettingService {

    @GET("retail/cards.edge/v1/cards/provisioningSettings/device/{deviceInstanceId}")
    suspend fun getCardsProvisioningSettings(
        @Path("deviceInstanceId") clientId: String
    ): CardsProvisioningSettingsResponse
}
