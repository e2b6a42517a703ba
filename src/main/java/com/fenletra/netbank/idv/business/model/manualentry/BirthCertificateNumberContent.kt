/*
 * Immutable text for a certificate-number-only form: title, description, next button, and one
 * field with a label, a hint and one validation message.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.CtaContent

data class BirthCertificateNumberContent(
    val title: String,
    val description: String,
    val nextButton: CtaContent,
    val certificateNumberLabel: String,
    val certificateNumberHint: String,
    val certificateNumberValidationMessage: CertificateNumberValidationMessages
)
