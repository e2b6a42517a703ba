package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import java.util.Date

/**
 * The JSON key "calculatedSweepAmount" maps to pendingSweep. Every field is nullable, so
 * pausedTill and the amounts may be absent.
 */
data class UserStatus(@JsonFieldName("status")
                      val status: Status?,
                      @JsonFieldName("pausedTill")
                      val pausedTill: Date?,
                      @JsonFieldName("amountSavedInPayCycle")
                      val amountSavedInPayCycle: CurrencyAmount?,
                      @JsonFieldName("calculatedSweepAmount")
                      val pendingSweep: CurrencyAmount?
)
