/*
 * Routes card provisioning settings lookups to one of two backing services, chosen on each call by
 * a migration flag. Because the flag's variation is read on every request, a change in its value
 * applies from the next call.
 */
package com.fenletra.netbank.data.tokenisation.repository

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.ProvisioningSettingsDHPMigrationFlag
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.repository.ProvisioningSettingServiceManager
import com.fenletra.netbank.data.tokenisation.service.DhpProvisioningSettingService
import com.fenletra.netbank.data.tokenisation.service.ProvisioningSettingService
import javax.inject.Inject

internal class ProvisioningSettingServiceManagerImpl @Inject constructor(
    private val provisioningSettingService: ProvisioningSettingService,
    private val dhpProvisioningSettingService: DhpProvisioningSettingService,
    private val shouldUseDhp: ProvisioningSettingsDHPMigrationFlag,
) : ProvisioningSettingServiceManager {
    override suspend fun getCardsProvisioningSettings(clientId: String): CardsProvisioningSettingsResponse {
        // A true variation sends the request to the DHP service. Otherwise the other service
        // handles it, and both receive the same clientId unchanged.
        return if(shouldUseDhp.variation()) {
            dhpProvisioningSettingService.getCardsProvisioningSettings(clientId)
        } else {
            provisioningSettingService.getCardsProvisioningSettings(clientId)
        }
    }
}
