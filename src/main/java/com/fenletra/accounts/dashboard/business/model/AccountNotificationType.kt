/*
 * A sealed set of dashboard notification kinds, each fixed to one location string. Arrear carries
 * arrear data and ApplicationReminder carries an optional progress value. Being Serializable lets
 * instances be passed in serialized form.
 */
package com.fenletra.accounts.dashboard.business.model

import java.io.Serializable

sealed class AccountNotificationType(val location: String) : Serializable {
    data class Arrear(val arrear: com.fenletra.digitalplatform.services.accountarrears.Arrear) :
        AccountNotificationType(ACCOUNTS_ARREARS_MESSAGES)

    data class ApplicationReminder(val progressValue: String? = null) :
        AccountNotificationType(ACCOUNTS_APPLICATION_REMINDER)

    object Onboarding : AccountNotificationType(ACCOUNTS_ONBOARDING_MESSAGES)

    object Message : AccountNotificationType(ACCOUNTS_CONTEXTUAL_MESSAGES)
}
