/*
 * Finds card locks by matching each entry's lockType exactly against a fixed label, returning the
 * first match or null when none exists. isCardLocked and getLimitPerTransactionValue build on
 * these lookups.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.model.extention

import com.fenletra.netbank.model.CardLocks

/**
 * Matching is exact and case-sensitive, so a label that differs in case or spacing yields null.
 */
fun CardLocks.getInStoreInternationalPaymentsLock() =
    cardLocks.firstOrNull { it.lockType == "International In-store" }

fun CardLocks.getCardLock() =
    cardLocks.firstOrNull { it.lockType == "Non-Recurring Transaction" }

fun CardLocks.getContactlessPaymentsLock() =
    cardLocks.firstOrNull { it.lockType == "Contactless Transaction" }

fun CardLocks.getOnlinePaymentsLock() =
    cardLocks.firstOrNull { it.lockType == "Online" }

fun CardLocks.getATMCashAdvancesLock() =
    cardLocks.firstOrNull { it.lockType == "ATM Cash Advances" }

fun CardLocks.getTransactionLimitLock() =
    cardLocks.firstOrNull { it.lockType == "Transaction Limits" }

/**
 * A null lockType matches only entries whose lockType is also null.
 */
fun CardLocks.getLock(lockType: String?) =
    cardLocks.firstOrNull { it.lockType == lockType }

// A missing card lock counts as locked; a present one only when explicitly set.
fun CardLocks.isCardLocked() =
    getCardLock()?.let { it.isLocked == true } ?: true

/**
 * Null when the transaction limit lock is absent or carries no dollar value.
 */
fun CardLocks.getLimitPerTransactionValue() =
    getTransactionLimitLock()?.transactionLimitDollars

fun CardLocks.getOnlineIntPaymentsLock() =
    cardLocks.firstOrNull { it.lockType == "International Online" }

fun CardLocks.getCreditCardGamblingLock() =
    cardLocks.firstOrNull { it.lockType == "Credit Card Gambling Lock" }

fun CardLocks.getDebitCardGamblingLock() =
    cardLocks.firstOrNull { it.lockType == "LSD Online Gambling Lock" }
