package com.fenletra.digitalplatform.services.cardsettings.replace.model

import Na.c_2

/**
 * Both wallet variants are non-null, so a response must carry both keys.
 */
data class CardResultContent(
    @c_2("NoWallet")
    val noWallet: ResultContent,
    @c_2("HasWallet")
    val hasWallet: ResultContent
)
