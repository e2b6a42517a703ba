package com.fenletra.helix.services.cardsettings

import Na.c_2

/**
 * Wire model for one lock entry; every field except lockType is nullable, so callers must handle
 * each being absent.
 */
data class CardLock(
    @c_2("LockType")
    val lockType: CardLockType,
    @c_2("Id")
    val lockTypeId: String?,
    @c_2("IsLocked")
    val isLocked: Boolean?,
    @c_2("TransactionLimitDollars")
    val transactionLimitDollars: Int?,
    @c_2("TimeLeftHours")
    val timeLeftHours: Double?,
    @c_2("IsAlwaysUnlock")
    val isAlwaysUnlock: Boolean?,
    @c_2("TimeLeftToLock")
    val timeLeftToLock: String?
)
