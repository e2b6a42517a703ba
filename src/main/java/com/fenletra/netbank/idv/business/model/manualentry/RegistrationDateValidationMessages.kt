/*
 * Groups the four registration-date error texts for one State: required, invalid, minimum expiry
 * and maximum expiry.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.review.State

data class RegistrationDateValidationMessages(
    val state: State,
    val registrationDateRequiredErrorText: String,
    val registrationDateInvalidErrorText: String,
    val registrationDateMinExpiryErrorText: String,
    val registrationDateMaxExpiryErrorText: String,
)
