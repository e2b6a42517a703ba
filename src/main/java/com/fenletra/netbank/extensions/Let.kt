/*
 * Runs block only when both values are non-null, otherwise returns null; for example, (1 to null)
 * gives null.
 */
package com.fenletra.netbank.extensions

fun <T, U, R> Pair<T, U>.let(block: (Pair<T, U>) -> R): R? {
    val (firstValue, secondValue) = this
    return if (firstValue != null && secondValue != null) block(firstValue to secondValue) else null
}
