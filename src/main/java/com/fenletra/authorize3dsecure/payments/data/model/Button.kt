/*
 * Button component that pairs kind and name with button-specific details.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class Button(
    override val kind: String,
    override val name: String,
    override val details: ButtonComponentDetails
) : Component
