/*
 * Declares a suspending lookup of card provisioning settings for a given client id.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.repository

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse

interface ProvisioningSettingServiceManager {
    suspend fun getCardsProvisioningSettings(clientId: String): CardsProvisioningSettingsResponse
}
