package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Sets one notification preference per request; the string in type selects which one, enabled
 * gives its new state.
 */
data class NotificationPreferenceUpdateRequest(
    @c_2("type")
    val type: String,
    @c_2("enabled")
    val enabled: Boolean,
)
