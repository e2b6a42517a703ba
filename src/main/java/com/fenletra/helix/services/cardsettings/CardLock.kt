/*
 * Gson model of one card lock, mapped from PascalCase JSON keys. It pairs the lock kind with its
 * state, the dollar transaction limit and the time left; every field except lockType is declared
 * nullable.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CardLock(
    @SerializedName("LockType")
    val lockType: CardLockType,
    @SerializedName("Id")
    val lockTypeId: String?,
    @SerializedName("IsLocked")
    val isLocked: Boolean?,
    @SerializedName("TransactionLimitDollars")
    val transactionLimitDollars: Int?,
    @SerializedName("TimeLeftHours")
    val timeLeftHours: Double?,
    @SerializedName("IsAlwaysUnlock")
    val isAlwaysUnlock: Boolean?,
    @SerializedName("TimeLeftToLock")
    val timeLeftToLock: String?
)
