package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * The Kotlin name enableNotification maps to the JSON key "notificationPreference". savingLevel
 * falls back to LOW when not supplied; the other fields have no default.
 */
data class UserPreference(@JsonFieldName("savingStyle")
                          val savingStyle: SavingStyle,
                          @JsonFieldName("transactionAccount")
                          val transactionAccount: String,
                          @JsonFieldName("savingsAccount")
                          val savingsAccount: String,
                          @JsonFieldName("savingLevel")
                             val savingLevel: SavingLevel = SavingLevel.LOW,
                          @JsonFieldName("notificationPreference")
                          val enableNotification: Boolean)
