/*
 * Fulfils CardProvisionModel by passing both arguments unchanged to CardsProvisioningMapper and
 * returning its list, so all mapping rules live in that mapper. Being internal, the class is
 * visible only within its module.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData

internal class CardProvisionModelImpl(
    private val cardsProvisioningMapper: CardsProvisioningMapper
) : CardProvisionModel {

    override fun mapFromCardProvisioningDetails(
        response: CardsProvisioningSettingsResponse,
        accountDataMap: Map<String, TokenisableAccountData>
    ): List<CardCarouselProvisioningData> {
        return cardsProvisioningMapper.mapFromCardProvisioningDetails(response, accountDataMap)
    }
}
