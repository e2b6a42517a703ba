package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Single entry point for HomeHub deep links. Callers get an Intent back and start it themselves.
 */
interface HomeHubInbound {

    /**
     * Creates an [Intent] to start the HomeHub feature for a given Uri.
     *
     * If the decommission flag is enabled and the Uri path is the my properties path,
     * it creates an Intent to the my property screen.
     * Otherwise, it creates an Intent to start the [HomeBuyingCompanionActivity].
     *
     * @param context The context from which the Intent is fired.
     * @param uri The Uri of the deep link.
     * @return The Intent to start.
     */
    fun createHomeHubIntent(context: Context, uri: Uri?): Intent
}
