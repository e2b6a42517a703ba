/*
 * Closed set of four saving states: Active and Paused carry data, and all are Serializable.
 */
package com.fenletra.savings.smartsavings.business.models

import java.io.Serializable
import java.util.Date

sealed class SavingStatus : Serializable {

    /**
     * The saved amount is held as text, not parsed into a number.
     */
    data class Active(
        val savedAmount: String,
        val isSweepPending: Boolean
    ) : SavingStatus()

    object InActive : SavingStatus()
    object OnHold : SavingStatus()
    data class Paused(
        val resumesOn: Date
    ) : SavingStatus()
}
