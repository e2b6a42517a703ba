/*
 * Formats an Int as an ordinal through string resources, choosing the suffix from the last two
 * digits.
 */
package com.fenletra.categorybudget.ui.extensions

import android.content.res.Resources
import com.fenletra.categorybudget.ui.R

fun Int.getPositionalString(resources: Resources): String =
    getPositionalString(resources, this, this % 100)

private fun getPositionalString(
    resources: Resources,
    actual: Int,
    modulated: Int,
): String {
    return when {
        modulated == 0 -> resources.getString(R.string.positional_th, actual)

        modulated == 1 -> resources.getString(R.string.positional_st, actual)

        modulated == 2 -> resources.getString(R.string.positional_nd, actual)

        modulated == 3 -> resources.getString(R.string.positional_rd, actual)

        // 11, 12 and 13 are caught here as "th" before the fallback to the last digit: 112 gives
        // 12, which is "th", while 122 gives 22, which recurses with 2 and becomes "nd".
        modulated in 4..13 -> resources.getString(R.string.positional_th, actual)

        else -> getPositionalString(resources, actual, modulated % 10)
    }
}
