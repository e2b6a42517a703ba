/*
 * Contextual message whose description is required while heading and padding may be null.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class MessageContextual(
    val heading: String?,
    val description: String,
    val padding: Spacing?
): Component
