/*
 * Pairs a card scheme with an integer limit, both declared non-null.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import java.io.Serializable

data class PushCardLimitResponse(
    val scheme: String,
    val limit: Int
) : Serializable
