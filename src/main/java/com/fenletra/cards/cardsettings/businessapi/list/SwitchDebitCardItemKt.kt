/*
 * Holds a module-internal deep link URI constant using the netbank scheme.
 */
package com.fenletra.cards.cardsettings.businessapi.list

internal const val SWITCH_DEBIT_CARD_URL: String = "netbank://netbank/dp2app/retail/netbank/upgradedowngrade"
