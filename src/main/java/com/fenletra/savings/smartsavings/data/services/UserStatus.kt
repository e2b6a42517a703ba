/*
 * Nullable snapshot of a user's saving status: its state, a pause end date, the amount saved this
 * pay cycle and a pending sweep.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import java.util.Date

/**
 * The pendingSweep property maps to the JSON key calculatedSweepAmount.
 */
data class UserStatus(@SerializedName("status")
                      val status: Status?,
                      @SerializedName("pausedTill")
                      val pausedTill: Date?,
                      @SerializedName("amountSavedInPayCycle")
                      val amountSavedInPayCycle: CurrencyAmount?,
                      @SerializedName("calculatedSweepAmount")
                      val pendingSweep: CurrencyAmount?
)
