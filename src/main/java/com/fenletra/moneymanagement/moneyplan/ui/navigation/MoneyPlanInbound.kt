package com.fenletra.moneymanagement.moneyplan.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The navigation inbound interface for the MoneyPlan feature
 */
interface MoneyPlanInbound {

    /**
     * Creates an intent for the MoneyPlan feature using a given [Context].
     *
     * @param appContext A [Context] used to create the [Intent] object for the MoneyPlan feature.
     *
     * @return An [Intent] object for the MoneyPlan feature.
     */
    fun createIntent(appContext: Context): Intent

    /**
     * Creates an intent for the MoneyPlan feature using a given [Context] and optional deep link [Uri].
     *
     * @param activityContext A [Context] used to create the [Intent] object for the MoneyPlan feature.
     * @param uri An optional deep link [Uri] that the user might have clicked.
     *
     * @return An [Intent] object for the MoneyPlan feature.
     */
    fun createDeepLinkIntent(activityContext: Context, uri: Uri? = null): Intent
}
