/*
 * Outcome of a confirmation call: a reason code and a redirect target, both non-null.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitConfirmationResponse(
    val reasonCode: String,
    val redirectTo: String,
)
