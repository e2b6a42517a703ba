/*
 * Builds the welcome Intent. A bare call passes a null context and sets shouldClearTask to false.
 */
package com.fenletra.netbank.navigation

import android.content.Context
import android.content.Intent

interface WelcomeNav {
    fun createWelcomeIntent(context: Context? = null, shouldClearTask: Boolean = false): Intent
}
