/*
 * Hides reading the current time, in milliseconds, behind an interface.
 */
package com.fenletra.netbank.utils

interface CurrentTimeUtilsProvider {
    fun currentTimeMillis(): Long
}
