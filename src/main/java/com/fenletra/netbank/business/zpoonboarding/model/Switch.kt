/*
 * Holds an optional title and key, compared by both values.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class Switch(
    val title: String?,
    val key: String?
)
