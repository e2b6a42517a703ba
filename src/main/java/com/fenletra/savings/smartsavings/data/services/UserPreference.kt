/*
 * User saving preferences: a style and level, two account strings and a notification flag,
 * serialized with Gson.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * The flag maps to the JSON key notificationPreference, and LOW applies when Kotlin code builds
 * this without a level.
 */
data class UserPreference(@SerializedName("savingStyle")
                          val savingStyle: SavingStyle,
                          @SerializedName("transactionAccount")
                          val transactionAccount: String,
                          @SerializedName("savingsAccount")
                          val savingsAccount: String,
                          @SerializedName("savingLevel")
                             val savingLevel: SavingLevel = SavingLevel.LOW,
                          @SerializedName("notificationPreference")
                          val enableNotification: Boolean)
