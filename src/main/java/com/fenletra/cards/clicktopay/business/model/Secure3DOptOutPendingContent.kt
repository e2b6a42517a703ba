/*
 * Holds the title, description and primary button label for a pending Secure3D opt-out.
 */
package com.fenletra.cards.clicktopay.business.model

class Secure3DOptOutPendingContent(
    val title: String,
    val description: String,
    val primaryButton: String
)
