/*
 * Converts an eligibility API response into the Eligibility model, requiring the eligibility flag
 * and turning each validation message into an error code.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.EligibilityResponse
import com.fenletra.dto.investmenttradingorigination.ValidationMessage
import com.fenletra.netbank.business.investmenttradingorigination.model.Eligibility
import com.fenletra.netbank.business.investmenttradingorigination.model.ValidationErrorCode
import javax.inject.Inject

class CheckEligibilityMapper @Inject constructor() {

    private fun mapToValidationErrorCodeFromApi(
        validationMessage: List<ValidationMessage>?
    ): List<ValidationErrorCode>? {
        // A null list stays null; codes A and B give two error codes, and any message with a
        // missing code makes the whole mapping throw IllegalStateException.
        return validationMessage?.map {
            ValidationErrorCode(code = it.code ?: throw IllegalStateException("Required value was null."))
        }
    }

    fun mapToCheckEligibility(
        eligibilityResponse: EligibilityResponse
    ): Eligibility {
        // isEligible is checked first, so a null flag throws IllegalArgumentException before any
        // message is read.
        return Eligibility(
            isEligible = eligibilityResponse.isEligible ?: throw IllegalArgumentException("Required value was null."),
            validationMessages = mapToValidationErrorCodeFromApi(
                validationMessage = eligibilityResponse.validationMessages
            )

        )
    }
}
