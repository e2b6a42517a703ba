/*
 * Holds six bill notification toggles that Gson maps to and from JSON keys of the same names, and
 * that Java serialization can carry as one object.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * New-bill and extra-bill alerts default to on, and the four reminder schedules to off; each flag
 * is nullable, so a JSON null stays null.
 */
data class BillsNotificationPreferences(
    @field:SerializedName("billsNewEnabled") val billsNewEnabled: Boolean? = true,
    @field:SerializedName("billsExtraEnabled") val billsExtraEnabled: Boolean? = true,
    @field:SerializedName("billsReminderFortnightlyEnabled") val billsReminderFortnightlyEnabled: Boolean? = false,
    @field:SerializedName("billsReminderMonthlyEnabled") val billsReminderMonthlyEnabled: Boolean? = false,
    @field:SerializedName("billsReminderQuarterlyEnabled") val billsReminderQuarterlyEnabled: Boolean? = false,
    @field:SerializedName("billsReminderTwoSixTwelveMonthsEnabled") val billsReminderTwoSixTwelveMonthsEnabled: Boolean? = false,
) : Serializable
