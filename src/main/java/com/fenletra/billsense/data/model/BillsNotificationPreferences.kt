package com.fenletra.billsense.data.model

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Each flag is nullable with a default, so an omitted argument gets true for new and extra bills
 * and false for every reminder, while an explicit null is kept as null.
 */
data class BillsNotificationPreferences(
    @field:JsonFieldName("billsNewEnabled") val billsNewEnabled: Boolean? = true,
    @field:JsonFieldName("billsExtraEnabled") val billsExtraEnabled: Boolean? = true,
    @field:JsonFieldName("billsReminderFortnightlyEnabled") val billsReminderFortnightlyEnabled: Boolean? = false,
    @field:JsonFieldName("billsReminderMonthlyEnabled") val billsReminderMonthlyEnabled: Boolean? = false,
    @field:JsonFieldName("billsReminderQuarterlyEnabled") val billsReminderQuarterlyEnabled: Boolean? = false,
    @field:JsonFieldName("billsReminderTwoSixTwelveMonthsEnabled") val billsReminderTwoSixTwelveMonthsEnabled: Boolean? = false,
) : Serializable
