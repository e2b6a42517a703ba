package com.fenletra.netbank.model

import android.content.Context
import com.fenletra.netbank.ui.legacy.LegacyResources

object ScheduledTransactionUtils {

    private var frequencyDescriptions: Array<String>? = null
    private var frequencies: Array<String>? = null

    /**
     * Formats the scheduled transaction frequency value using the frequency array resource
     *
     * @param frequency currently selected scheduled transaction frequency
     * @return formatted from the scheduled transaction frequency string value
     */
    @JvmStatic
    fun formatFrequency(context: Context, frequency: String?) : String? {
        // Both arrays are loaded once from the first context passed and kept for the life of the
        // process, so a later locale change does not refresh them.
        if (frequencyDescriptions == null) {
            frequencyDescriptions = context.resources.getStringArray(LegacyResources.array.scheduled_payment_frequencies_desc)
        }

        if (frequencies == null) {
            frequencies = context.resources.getStringArray(LegacyResources.array.scheduled_payment_frequencies)
        }
        // Stays -1 when nothing matches, including a null frequency, and the input is then
        // returned unchanged.
        var index = -1
        frequencies?.forEachIndexed { i, it ->

            // only the first match counts
            if (index == -1 && it.equals(frequency, ignoreCase = true)) {
                index = i
            }
        }

        var formatFrequency = frequency

        // Assumes the description array is at least as long as the codes array; a shorter one
        // makes get throw.
        if (index >= 0) {
            frequencyDescriptions?.get(index)?.let {
                formatFrequency = it
            }
        }

        return formatFrequency
    }
}
