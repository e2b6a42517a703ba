/*
 * Pairs the auto-pay text content with an optional preference string, which defaults to null.
 */
package com.fenletra.statements.data.api.model

data class AutoPayConfig(
    val info: AutoPayInfo,
    val preference: String? = null
)
