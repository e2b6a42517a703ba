/*
 * Immutable holder of the text for a birth certificate entry form: a title, a next button, a state
 * picker and three input fields.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.CtaContent

/**
 * Registration date carries a second label and hint pair; each field holds a list of validation
 * messages, while the state picker has a single error text.
 */
data class BirthCertificateContent(
    val title: String,
    val nextButton: CtaContent,
    val stateLabel: String,
    val statePlaceholder: String,
    val stateOptions: List<StateOption>,
    val stateSelectionRequiredErrorText: String,
    val registrationNumberLabel: String,
    val registrationNumberHint: String,
    val registrationNumberValidationMessages: List<RegistrationNumberValidationMessages>,
    val registrationDateLabel: String,
    val registrationDateHint: String,
    val registrationDateFieldLabel: String,
    val registrationDateFieldHint: String,
    val registrationDateValidationMessages: List<RegistrationDateValidationMessages>,
    val certificateNumberLabel: String,
    val certificateNumberHint: String,
    val certificateNumberValidationMessages: List<CertificateNumberValidationMessages>
)
