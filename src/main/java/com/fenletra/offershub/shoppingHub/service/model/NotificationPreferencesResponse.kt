package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Both flags are nullable, so an absent field stays null and can be told apart from false.
 */
data class NotificationPreferencesResponse(
    @c_2("newDealsEnabled")
    val newDealsEnabled: Boolean?,
    @c_2("redeemedDealsEnabled")
    val redeemedDealsEnabled: Boolean?,
)
