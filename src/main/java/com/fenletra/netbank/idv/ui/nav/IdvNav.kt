/*
 * Declares how callers get Intents into the verification flow: one with an optional continuation
 * deeplink, token and start route defaulting to document selection, and one for a Uri.
 */
package com.fenletra.netbank.idv.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.core.navigation.ComponentRoute

interface IdvNav {
    fun createZpoFlowIntent(
        context: Context,
        continueWithDeeplink: String?,
        idpToken: String?,
        startDestination: ComponentRoute = IdvRoutes.IdvDocSelection
    ): Intent

    fun createDeeplinkIntent(
        context: Context,
        uri: Uri
    ): Intent
}
