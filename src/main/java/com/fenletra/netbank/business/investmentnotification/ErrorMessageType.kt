/*
 * The two categories an ErrorException can use to classify a failure.
 */
package com.fenletra.netbank.business.investmentnotification

enum class ErrorMessageType {
    TAAS_BUSINESS_ERROR,
    GENERIC_ERROR
}
