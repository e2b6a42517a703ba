/*
 * Declares a single-method contract that turns HintDetailsLaunchParams and a Context into an
 * Intent for hint details.
 */
package com.fenletra.transactions.details.ui.api.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.transactions.details.ui.api.model.HintDetailsLaunchParams

interface HintDetailsNavigation {
    fun createIntentForHintDetails(hintDetailParams: HintDetailsLaunchParams, context: Context): Intent
}
