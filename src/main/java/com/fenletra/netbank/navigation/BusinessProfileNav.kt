/*
 * Declares business profile Intent factories for onboarding, a confirmation screen built from
 * caller-supplied texts, deletion, and changing profile accounts. Profile switching returns a
 * nullable Intent, so implementations may return none.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

interface BusinessProfileNav {

    fun createOnboardingIntent(): Intent

    fun createConfirmationIntent(
        title: String,
        description: String,
        buttonText: String
    ): Intent

    fun createDeleteIntent(): Intent

    fun createProfileSwitchingIntent(uri: Uri?): Intent?

    fun createModifyProfileAccountsIntent(isBusinessProfileSetupFlow: Boolean = false): Intent
}
