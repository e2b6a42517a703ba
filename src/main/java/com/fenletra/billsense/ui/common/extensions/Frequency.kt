/*
 * Adds two UI helpers to the Frequency model. One maps each value to its localised description
 * from string resources. The other decides whether a value is offered as an edit choice. Both
 * switch on the value and fall back for anything they don't list.
 */
package com.fenletra.billsense.ui.common.extensions

import android.content.Context
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.ui.R

/**
 * Needs a Context to resolve the resources. Any Frequency value not listed here gets the unknown
 * description.
 */
fun Frequency.getDisplayString(context: Context): String {
    return when (this) {
        Frequency.WEEKLY -> context.getString(R.string.frequency_description_weekly)
        Frequency.FORTNIGHTLY -> context.getString(R.string.frequency_description_fortnightly)
        Frequency.MONTHLY -> context.getString(R.string.frequency_description_monthly)
        Frequency.BIMONTHLY -> context.getString(R.string.frequency_description_bimonthly)
        Frequency.QUARTERLY -> context.getString(R.string.frequency_description_quarterly)
        Frequency.HALF_YEARLY -> context.getString(R.string.frequency_description_halfyearly)
        Frequency.YEARLY -> context.getString(R.string.frequency_description_yearly)
        Frequency.LAST_DAY_OF_MONTH -> context.getString(R.string.frequency_description_last_day)
        else -> context.getString(R.string.frequency_description_unknown)
    }
}

/**
 * True only for the seven listed periods, so YEARLY is offered but LAST_DAY_OF_MONTH, like every
 * other value, gives false.
 */
val Frequency.isEditFrequencyOption: Boolean
    get() = when (this) {
        Frequency.WEEKLY,
        Frequency.FORTNIGHTLY,
        Frequency.MONTHLY,
        Frequency.BIMONTHLY,
        Frequency.QUARTERLY,
        Frequency.HALF_YEARLY,
        Frequency.YEARLY,
        -> true

        else -> false
    }
