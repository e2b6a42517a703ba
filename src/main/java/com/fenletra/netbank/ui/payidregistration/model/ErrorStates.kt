/*
 * Lists error states, each paired with a fixed string `value` kept apart from the constant name.
 * The strings are PascalCase and mostly follow the constant names, but the casing differs for
 * NETCODE entries ("NetCode"). ALIAS_PAYMENT_LIMIT_REACHED maps to "PaymentAliasLimitReached",
 * with its words reordered, so converting a name to a string by rule would miss it.
 */
package com.fenletra.netbank.ui.payidregistration.model

enum class ErrorStates(val value: String) {
    INELIGIBLE_CLIENT_STATUS("IneligibleClientStatus"),
    ELIGIBLE_MOBILE_NUMBER_NOT_FOUND("EligibleMobileNumberNotFound"),
    ELIGIBLE_ACCOUNT_NOT_FOUND("EligibleAccountNotFound"),
    REGISTERED_ALIAS_FOUND("RegisteredAliasFound"),
    UNSUPPORTED_ALIAS_TYPE("UnsupportedAliasType"),
    NETCODE_GENERATION_UNAVAILABLE("NetCodeGenerationUnavailable"),
    NETCODE_VERIFICATION_UNAVAILABLE("NetCodeVerificationUnavailable"),
    MOBILE_NUMBER_MISMATCH("MobileNumberMismatch"),
    LOCKED_NETCODE("LockedNetCode"),
    NON_OPERATIONAL_NETCODE("NonOperationalNetCode"),
    INCORRECT_NETCODE("IncorrectNetCode"),
    REGISTRATION_UNAVAILABLE("RegistrationUnavailable"),
    ALIAS_ID_TAKEN("AliasIdTaken"),
    ALIAS_ID_UNAVAILABLE("AliasIdUnavailable"),
    ALIAS_PAYMENT_LIMIT_REACHED("PaymentAliasLimitReached")
}
