/*
 * Tags which endpoint failed; its value is reported as the errorfrom analytics field.
 */
package com.fenletra.travelbooking.ui.analytics

enum class ContextDataErrorFrom(val value: String) {
    ACKNOWLEDGEMENT_ENDPOINT(value = "acknowledgement-api-error"),
    REDIRECTION_ENDPOINT(value = "redirection-api-error"),
    ELIGIBILITY_ENDPOINT(value = "eligibility-api-error")
}
