/*
 * Holds the session cache key set when a loyalty card opens.
 */
@file:JvmName("LoyaltyCardsContainerPresenterKt")

package com.fenletra.netbank.ui.loyaltycards.container

const val SESSION_CACHE_REQUIRE_LOYALTY_CARDS_UPDATE: String =
    "SESSION_CACHE_REQUIRE_LOYALTY_CARDS_UPDATE"
