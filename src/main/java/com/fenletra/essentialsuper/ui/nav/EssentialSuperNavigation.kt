/*
 * Contract for building intents that open the Essential Super screens, either by account hash or
 * by deep link.
 */
package com.fenletra.essentialsuper.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

interface EssentialSuperNavigation {

    fun createEssentialSuperIntent(context: Context, accountNumberHash: String): Intent

    fun createEssentialSuperDeepLinkIntent(context: Context, deepLink: Uri?): Intent
}
