/*
 * Binds a kind and name to MessageContextualDetails as a Component.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class MessageContextual(
    override val kind: String,
    override val name: String,
    override val details: MessageContextualDetails
) : Component
