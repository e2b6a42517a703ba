/*
 * Combines the five registration trackers into one object through Kotlin interface delegation.
 * Each call is forwarded unchanged to the matching constructor argument, and the five interfaces
 * share no method name, so no override is needed.
 */
package com.fenletra.netbank.feature.registration.analytics

class RegistrationStepAnalytics(
    loginAnalytics: LoginAnalytics,
    netCodeAnalytics: NetCodeAnalytics,
    setPINAnalytics: SetPINAnalytics,
    deRegistrationAnalytics: DeRegistrationAnalytics,
    defaultDepositAnalytics: DefaultDepositAnalytics,
) : LoginAnalytics by loginAnalytics,
    NetCodeAnalytics by netCodeAnalytics,
    SetPINAnalytics by setPINAnalytics,
    DeRegistrationAnalytics by deRegistrationAnalytics,
    DefaultDepositAnalytics by defaultDepositAnalytics
