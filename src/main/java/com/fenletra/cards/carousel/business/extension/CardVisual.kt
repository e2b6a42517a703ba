/*
 * Builds a CardVisualDataItem by merging a CardVisual's styling fields with identifiers and
 * account details taken from a Card.
 */
package com.fenletra.cards.carousel.business.extension

import com.fenletra.cards.carousel.business.model.CardVisual
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.extension.last4Digits
import com.fenletra.netbank.domain.Card

/**
 * Called infix, as visual toCardVisualDataItem card; card.number passes through last4Digits,
 * accessibilityText fills cardType, thumbnail fills accountCardVisual and worldLogo is always
 * null.
 */
infix fun CardVisual.toCardVisualDataItem(card: Card) =
    CardVisualDataItem(
        accountNumberHash = card.linkedAccount.accountNumberHash,
        imageName = card.imageName,
        backgroundColor =  cardColor,
        backgroundPattern =  imageUrl,
        fontColor =  fontColor,
        productLogo = productLogo,
        fenleTraLogo = fenleTraLogo,
        cardType = accessibilityText,
        cardNumberEndingWith = card.number.last4Digits(),
        cardNumberHash = card.numberHash,
        cardId = card.id,
        worldLogo = null,
        accountCardVisual = thumbnail
    )
