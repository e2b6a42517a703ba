/*
 * Reports whether bill notifications are on: true when at least one of the six flags is explicitly
 * true, and false when every flag is null or false.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.BillsNotificationPreferences

fun BillsNotificationPreferences.turnedOn(): Boolean {
    return this.billsNewEnabled == true ||
            this.billsExtraEnabled == true ||
            this.billsReminderFortnightlyEnabled == true ||
            this.billsReminderMonthlyEnabled == true ||
            this.billsReminderQuarterlyEnabled == true ||
            this.billsReminderTwoSixTwelveMonthsEnabled == true
}
