package com.fenletra.extension

import com.fenletra.digitalplatform.services.cardsettings.replace.model.ResultContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.Description
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent

/**
 * Maps one result section of the lost, stolen or damaged card content. Like CardReplaceMapper, it
 * throws IllegalArgumentException when a field the screen needs (title, button text, a
 * description's icon or title) is missing.
 */
val ResultContent.mapToLostStolenDamagedContent: LostDamagedContent
    get() = LostDamagedContent(
        title = requireNotNull(title),
        body = body,
        descriptions = descriptions?.map {
            Description(iconName = requireNotNull(it.iconName), title = requireNotNull(it.title), body = it.body)
        },
        primaryButtonText = requireNotNull(primaryButtonText)
    )
