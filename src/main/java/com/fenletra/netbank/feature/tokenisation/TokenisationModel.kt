package com.fenletra.netbank.feature.tokenisation

import com.fenletra.netbank.feature.tokenisation.model.CardsProvisioningSettingsWithAccountData

/**
 * Defines the abstraction of [TokenisationModel].
 */
interface TokenisationModel {

    /**
     * Gets cards provisioning settings with account data of the user
     * identified by the client Id (as input)
     *
     * @param clientId client identifier of the user in context
     * @return [CardsProvisioningSettingsWithAccountData] of the associated user
     */
    suspend fun getCardsProvisioningSettings(clientId: String): CardsProvisioningSettingsWithAccountData
}
