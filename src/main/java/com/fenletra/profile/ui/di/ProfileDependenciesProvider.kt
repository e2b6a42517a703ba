/*
 * Gives profile UI code a deep link handler and profile navigation by looking them up through a
 * Hilt entry point obtained from the given context.
 */
package com.fenletra.profile.ui.di

import android.content.Context
import com.fenletra.netbank.navigation.ProfileNav
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoints

class ProfileDependenciesProvider(appContext: Context) {

    private val profileEntryPoint: ProfileUiDependencies =
        EntryPoints.get(appContext, ProfileUiDependencies::class.java)

    /**
     * The entry point is fetched once at construction, but each property read calls it again.
     */
    val deepLink: UiDeepLink
        get() = profileEntryPoint.deepLink()

    val profileNav: ProfileNav
        get() = profileEntryPoint.profileNav()

    interface ProfileUiDependencies {
        fun deepLink(): UiDeepLink

        fun profileNav(): ProfileNav
    }
}
