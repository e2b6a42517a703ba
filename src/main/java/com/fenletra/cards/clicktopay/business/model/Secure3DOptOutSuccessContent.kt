/*
 * Holds the title, description and primary button label for a successful Secure3D opt-out.
 */
package com.fenletra.cards.clicktopay.business.model

data class Secure3DOptOutSuccessContent(
    val title: String,
    val description: String,
    val primaryButton: String
)
