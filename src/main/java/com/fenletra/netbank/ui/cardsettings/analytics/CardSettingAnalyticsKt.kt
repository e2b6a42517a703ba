/*
 * Private string constants for card-settings analytics: labels for card state and wallet count,
 * plus period names with a period count of three.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

private val CARD_STATE = "cardstate"
private val CARD_ACTIVE = "active"
private val CARD_INACTIVE = "inactive"

private val NO_WALLET = "NoWallet"
private val HAS_WALLET = "HasWallet"

private val NO_DIGITAL_WALLET = "NoDigitalWallet"
private val ONE_DIGITAL_WALLET = "OneDigitalWallet"
private val MUTIPLE_DIGITAL_WALLET = "MultipleDigitalWallet"

private val PERIODS_COUNT = 3
private val PERIOD_ALWAYS = ""
private val PERIOD_ONE = "one"
private val PERIOD_TWO = "two"
private val PERIOD_THREE = "three"
