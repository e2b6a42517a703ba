/*
 * Names two error kinds: login and device registration.
 */
package com.fenletra.netbank.business.zpoonboarding.model

enum class ErrorType {
    LOGIN,
    DEVICE_REGISTRATION
}
