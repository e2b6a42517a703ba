package com.fenletra.digitalplatform.services.cardsettings.lifecycle

import Na.c_2

/**
 * Both fields are nullable, so a response may omit either one and still map.
 */
data class LifecycleResponse(
    @c_2("activateWithPlastic")
    val activateWithPlastic: Boolean?,
    @c_2("cardOriginationReason")
    val cardOriginationReason: String?
)
