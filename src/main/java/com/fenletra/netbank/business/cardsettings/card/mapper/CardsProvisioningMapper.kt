/*
 * Builds the carousel data for card provisioning from either the provisioning settings response or
 * a wallet accounts list, and converts one carousel entry back into a tokenisable card response.
 * Both list mappers keep input order and yield one entry per input item. The settings path joins
 * each card with account data looked up by account number; the accounts path fills fixed flags
 * instead.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountDto
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount

class CardsProvisioningMapper {
    /**
     * Cards whose account number is null or absent from accountDataMap get null available funds
     * and an empty account name; a null account number also becomes an empty string. The response
     * timeout is copied into every entry.
     */
    fun mapFromCardProvisioningDetails(
        response: CardsProvisioningSettingsResponse,
        accountDataMap: Map<String, TokenisableAccountData>
    ): List<CardCarouselProvisioningData> =
        response.cards.map { cardProvisioningDetails ->
            val tokenisableAccountData = accountDataMap[cardProvisioningDetails.accountNumber]

            CardCarouselProvisioningData(
                tokenisableAccount = TokenisableAccount(
                    displayName = cardProvisioningDetails.cardName,
                    availableFunds = tokenisableAccountData?.availableFunds,
                    salesProductCode = cardProvisioningDetails.salesProductCode,
                    cardNumber = cardProvisioningDetails.cardNumber,
                    additionalSlots = cardProvisioningDetails.additionalSlots
                ),
                accountNumber = cardProvisioningDetails.accountNumber ?: "",
                accountName = tokenisableAccountData?.accountName ?: "",
                isProvisionEnabled = cardProvisioningDetails.isProvisionEnabled,
                showWithdrawalLimit = cardProvisioningDetails.showWithdrawalLimit,
                isCardSettingEnabled = cardProvisioningDetails.isCardSettingEnabled,
                isCardCredentialEnabled = cardProvisioningDetails.isCardCredentialEnabled,
                timeout = response.timeout
            )
        }

    /**
     * Account number and name stay empty, provisioning and withdrawal limit are on, card settings
     * and credentials are off, and timeout is omitted so the class default applies.
     */
    fun mapFromTokenisableAccount(
        response: AccountsAndWalletDto
    ): List<CardCarouselProvisioningData> =
        response.tokenisableAccountsList.map { tokenisableAccount ->
            CardCarouselProvisioningData(
                tokenisableAccount = tokenisableAccount,
                accountNumber = "",
                accountName = "",
                isProvisionEnabled = true,
                showWithdrawalLimit = true,
                isCardSettingEnabled = false,
                isCardCredentialEnabled = false
            )
        }

    /**
     * Returns null for null input; otherwise nullable card fields become empty strings and a null
     * slot list becomes empty (null slots are dropped).
     */
    fun mapToTokenisableCardResponse(data: CardCarouselProvisioningData?): TokenisableCardResponse? {
        // The response name is the entry's accountName, not the account's displayName, so entries
        // from mapFromTokenisableAccount produce an empty name and account number.
        return data?.let {
            // The first argument is the provisioning flag, passed positionally; timeout is carried
            // over unchanged.
            TokenisableCardResponse(
                it.isProvisionEnabled,
                card = TokenisableAccountDto(
                    name = it.accountName,
                    accountNumber = it.accountNumber,
                    availableFunds = it.tokenisableAccount.availableFunds ?: "",
                    salesProductCode = it.tokenisableAccount.salesProductCode ?: "",
                    cardNumber = it.tokenisableAccount.cardNumber ?: "",
                    additionalSlots = it.tokenisableAccount.additionalSlots?.filterNotNull() ?: listOf()
                ),
                timeout = it.timeout
            )
        }
    }
}
