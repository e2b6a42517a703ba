/*
 * Rounds amounts to whole units, down for amount left and up for limit and spent, turning -0.0
 * into 0.0, e.g. -0.3 ceils to -0.0 and is returned as 0.0.
 */
package com.fenletra.categorybudget.business

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

fun Double.roundAmountLeft(): Double {
    val amount = floor(this)
    return if (amount == 0.0) abs(amount) else amount
}

fun Double.roundAmountLimit(): Double {
    val amount = ceil(this)
    return if (amount == 0.0) abs(amount) else amount
}

fun Double.roundAmountSpent(): Double {
    val amount = ceil(this)
    return if (amount == 0.0) abs(amount) else amount
}
