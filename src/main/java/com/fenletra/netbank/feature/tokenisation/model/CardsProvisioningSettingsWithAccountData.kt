/*
 * Bundles a cards provisioning settings response with tokenisable account data looked up by string
 * key, so both travel as one value.
 */
package com.fenletra.netbank.feature.tokenisation.model

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData

data class CardsProvisioningSettingsWithAccountData(
    val response: CardsProvisioningSettingsResponse,
    val accountData: Map<String, TokenisableAccountData>
)
