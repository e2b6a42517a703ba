/*
 * Pairs each cardholder verification method with a fixed raw string value.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.model

enum class CardholderVerificationMethod(val rawValue: String) {
    WAKE_AND_TAP(rawValue = "cardLikeCvm"),
    UNLOCK_AND_TAP(rawValue = "CDCVM"),
    APP_AND_TAP(rawValue = "appCvm")

}
