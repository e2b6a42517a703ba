/*
 * Click callbacks that CardActionListAdapter passes unchanged to every view holder it creates.
 * Activation callbacks receive the Card, and add-to-wallet receives the tokenisation response. All
 * other actions take no arguments, leaving the implementer to supply context.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

interface CardActionListBehaviour {
    fun onActivateCardClicked(card: Card)
    fun onActivateDigitalCardClicked(card: Card)
    fun onLostStolenClicked()
    fun onSwitchDebitCardClicked()
    fun onRenewCardClicked()
    fun onLockCardClicked()
    fun onGoToCardSettingsClicked()
    fun onAddToWalletClicked(tokenisableCardResponse: TokenisableCardResponse)
    fun onManageCreditLimitClicked()
    fun onViewAwardsClicked()
    fun onWhereIsMyCardClicked()
}
