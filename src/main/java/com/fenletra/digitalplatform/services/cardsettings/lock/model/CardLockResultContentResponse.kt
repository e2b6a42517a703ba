package com.fenletra.digitalplatform.services.cardsettings.lock.model

import Na.c_2

/**
 * Text fields are nullable but descriptions is not, so callers can iterate it without a null
 * check.
 */
data class CardLockResultContentResponse(
    @c_2("icon")
    val icon: String?,
    @c_2("title")
    val title: String?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("body")
    val body: String?,
    @c_2("descriptions")
    val descriptions: List<Description>,
    @c_2("primaryButton")
    val primaryButtonText: String?,
    @c_2("secondaryButton")
    val secondaryButtonText: String?
)
