/*
 * Names the three repeat intervals a recurring schedule can use.
 */
package com.fenletra.netbank.business.commsec.dto

enum class RecurringFrequency {
    Fortnightly,
    Monthly,
    LastDayOfMonth
}
