/*
 * Groups the required, invalid and length error texts for a certificate number field with its
 * review State.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.review.State

data class CertificateNumberValidationMessages(
    val state: State,
    val certificateNumberRequiredErrorText: String,
    val certificateNumberInvalidErrorText: String,
    val certificateNumberLengthErrorText: String
)
