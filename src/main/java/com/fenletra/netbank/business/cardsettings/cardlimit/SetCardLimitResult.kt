/*
 * Outcome of setLimits: both branches are singleton objects that carry no data.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

sealed class SetCardLimitResult {
    object Success : SetCardLimitResult()
    object Failure : SetCardLimitResult()
}
