/*
 * Inline Boolean checks that classify a SavingInfo by its SavingStatus variant.
 */
@file:JvmName("SavingInfoKt")

package com.fenletra.savings.smartsavings.business.models

inline val SavingInfo.isActive: Boolean
    get() = status is SavingStatus.Active

/**
 * Equality is enough here because InActive is a singleton object.
 */
inline val SavingInfo.isInActive: Boolean
    get() = status == SavingStatus.InActive

inline val SavingInfo.isOnHold: Boolean
    get() = status is SavingStatus.OnHold

inline val SavingInfo.isPaused: Boolean
    get() = status is SavingStatus.Paused
