/*
 * Contract for getting the property screen, either as a fragment to embed or as an intent to
 * launch.
 */
package com.fenletra.homehubinlife.ui.view.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

interface HomeHubInLifeInbound {
    fun getHomeHubInLifeBaseView(actionUrl: String): Fragment

    fun createMyPropertyIntent(context: Context, uri: Uri?): Intent
}
