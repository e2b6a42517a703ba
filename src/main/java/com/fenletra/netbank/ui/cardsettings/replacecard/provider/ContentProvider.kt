/*
 * Declares a source of display content for the lost or damaged card replacement screens. It
 * supplies result copy chosen from a result type and card, plus content models for the credit card
 * result view, the local awareness descriptions and the local result screen.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.provider

import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplaceResultCopy
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType

interface ContentProvider {

    fun getCardReplaceResultCopy(cardReplaceResultType: CardReplaceResultType, card: Card): CardReplaceResultCopy

    fun getCreditCardResultViewCopy(): LostDamagedContent

    fun providesLocalAwarenessDescriptions(): LostDamagedContent

    fun getLocalLostDamagedCopy(): LostDamagedResultContent
}
