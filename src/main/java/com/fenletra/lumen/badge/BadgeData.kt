/*
 * Carries the optional count that Badge shows as a number, or as a plain dot when null.
 */
package com.fenletra.lumen.badge

data class BadgeData(
    val count: Int? = null,
)
