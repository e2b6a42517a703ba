/*
 * Reduces a CardLockInfo to CardLockData using the first lock of type "Non-Recurring Transaction";
 * if there is none, the card reads as unlocked with an empty lockId.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.model

import com.fenletra.netbank.model.CardLockInfo

fun CardLockInfo.toDomainObject(): CardLockData {
    val normalCardLock = cardLocks.find { cardLock ->
        cardLock.lockType == "Non-Recurring Transaction"
    }
    return CardLockData(
        isLocked = normalCardLock?.isLocked ?: false,
        atcReferenceId = atcReferenceId.orEmpty(),
        lockId = normalCardLock?.lockTypeId.orEmpty(),
    )
}
