/*
 * Pairs a kind and name with IconDetails as a Component.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class Icon(
    override val kind: String,
    override val name: String,
    override val details: IconDetails
) : Component
