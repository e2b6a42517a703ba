/*
 * Combines the user's cards provisioning settings with per-account data into one
 * CardsProvisioningSettingsWithAccountData for the given client id.
 */
package com.fenletra.netbank.feature.tokenisation

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.getAccountData
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.feature.tokenisation.model.CardsProvisioningSettingsWithAccountData
import javax.inject.Inject

/**
 * TokenisationModel implementation class.
 *
 * @property tokenisationRepository [TokenisationRepository] instance
 * @property availableFundsFromAccountsProvider WalletsAndAccountDataProvider instance
 * @constructor Construct the implementation of TokenisationModel
 */
class TokenisationModelImpl @Inject constructor(
    private val tokenisationRepository: TokenisationRepository,
    private val availableFundsFromAccountsProvider: WalletsAndAccountDataProvider
) : TokenisationModel {

    /**
     * The two calls run in order because the repository result supplies the account data that
     * getAccountDataMap needs. A failure in either call goes to the caller, and nothing is cached
     * between calls.
     */
    override suspend fun getCardsProvisioningSettings(clientId: String): CardsProvisioningSettingsWithAccountData {
        val cardsProvisioningSettings = tokenisationRepository.getCardsProvisioningSettings(clientId)
        val accountDataMap = availableFundsFromAccountsProvider.getAccountDataMap(cardsProvisioningSettings.getAccountData())
        // The settings object is returned as fetched, next to the map built from it.
        return CardsProvisioningSettingsWithAccountData(
            cardsProvisioningSettings,
            accountDataMap
        )
    }
}
