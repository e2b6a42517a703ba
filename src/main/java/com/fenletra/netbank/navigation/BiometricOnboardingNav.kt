package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Three separate biometric flows: first onboarding, re-onboarding after logout, and change
 * notification after re-enrolment.
 */
interface BiometricOnboardingNav {
    /**
     * Onboarding flow for registering user with biometrics after first first lock.
     */
    fun createBiometricOnboardingIntent(): Intent

    /**
     * Onboarding flow for registering user with biometrics after logout.
     */
    fun createBiometricReOnboardingIntent(): Intent

    /**
     * Onboarding flow to modify biometrics after user has just re-enrolled their biometrics.
     */
    fun createBiometricChangeNotificationIntent(): Intent
}
