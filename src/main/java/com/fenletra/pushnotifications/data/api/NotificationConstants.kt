/*
 * Shared push-related string keys, held in a companion object and read as
 * NotificationConstants.EXTRA_PUSH_MESSAGE and so on.
 */
package com.fenletra.pushnotifications.data.api

interface NotificationConstants {
    companion object {
        const val EXTRA_PUSH_MESSAGE: String = "PUSH_MESSAGE"
        const val EXTRA_CEE_PUSH_MESSAGE: String = "CeePushMessage"
        const val EXTRA_IN_APP_DEEP_LINK: String = "InAppDeepLink"
        const val ONBOARDING_IR = "onboardingIR"
    }
}
