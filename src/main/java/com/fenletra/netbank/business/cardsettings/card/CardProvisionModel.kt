/*
 * Declares one mapping: a cards provisioning settings response, plus account data keyed by string,
 * becomes the list of carousel provisioning items.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData

interface CardProvisionModel {

    fun mapFromCardProvisioningDetails(
        response: CardsProvisioningSettingsResponse,
        accountDataMap: Map<String, TokenisableAccountData>
    ): List<CardCarouselProvisioningData>
}
