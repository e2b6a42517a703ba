/*
 * Retrofit endpoint on DHP that fetches card provisioning settings for one device. The clientId
 * argument fills the instanceId path segment.
 */
package com.fenletra.netbank.data.tokenisation.service

import retrofit2.http.GET
import retrofit2.http.Path

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse

interface DhpProvisioningSettingService {

    @GET("xapi/manage-wallet/v1/cards/provisioning-settings/devices/{instanceId}")
    suspend fun getCardsProvisioningSettings(
        @Path("instanceId") clientId: String
    ): CardsProvisioningSettingsResponse
}
