/*
 * Groups the three registration-number error texts for one State: required, invalid and length.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.review.State

data class RegistrationNumberValidationMessages(
    val state: State,
    val registrationNumberRequiredErrorText: String,
    val registrationNumberInvalidErrorText: String,
    val registrationNumberLengthErrorText: String,
)
