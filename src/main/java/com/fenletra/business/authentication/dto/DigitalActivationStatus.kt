/*
 * Lists digital-activation statuses: three that each name a pending step, plus Unknown.
 */
package com.fenletra.business.authentication.dto

enum class DigitalActivationStatus {
    NeedToSetPassword,
    NeedToRegisterForNetCode,
    NeedToAcceptTermsAndConditions,
    Unknown
}
