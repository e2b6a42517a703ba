package com.fenletra.digitalplatform.services.cardsettings.replace.model

import Na.c_2

/**
 * Wallet variants are nullable, while backUpContent is required and can stand in when either
 * variant is missing.
 */
data class CreditAwarenessContentResponse(
    @c_2("page_title")
    val pageTitle: String?,
    @c_2("HasWallet")
    val hasWallet: CreditResultContentResponse?,
    @c_2("NoWallet")
    val noWallet: CreditResultContentResponse?,
    @c_2("BackUpContent")
    val backUpContent: ResultContent
)
