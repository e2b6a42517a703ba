package com.fenletra.creditcardawards.pointsboost.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Defines the methods for constructing inbound Intents (intent's that navigate to the Points Boost
 * screen).
 */
interface PointsBoostInbound {

    /**
     * Create deep link [Intent]
     * @param context The context
     */
    fun createDeepLinkIntent(context: Context, uri: Uri?): Intent?
}
