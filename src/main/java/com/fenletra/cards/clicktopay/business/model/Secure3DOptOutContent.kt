/*
 * Pairs the success and pending content for a Secure3D opt-out.
 */
package com.fenletra.cards.clicktopay.business.model

data class Secure3DOptOutContent(
    val optOutSuccess: Secure3DOptOutSuccessContent,
    val optOutPending: Secure3DOptOutPendingContent
)
