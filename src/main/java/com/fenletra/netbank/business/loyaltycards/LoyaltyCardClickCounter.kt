/*
 * Pairs a uuid string with a click count; both are mutable.
 */
package com.fenletra.netbank.business.loyaltycards

data class LoyaltyCardClickCounter(var uuid: String, var clickCount: Int)
