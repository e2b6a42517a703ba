/*
 * Builds intents for the TFN, app version and contact details screens.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface ProfileNav {
    fun createTfnIntent(): Intent
    fun createAppVersionIntent(): Intent
    fun createContactDetailsIntent(): Intent
}
