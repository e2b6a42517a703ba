/*
 * Outbound contract for building the my-property Intent and a base fragment from an action URL.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

interface HomeHubOutbound {

    fun createMyPropertyIntent(context: Context, uri: Uri?): Intent

    fun getHomeHubInLifeBaseView(actionUrl: String): Fragment
}
