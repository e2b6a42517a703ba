package com.fenletra.profile.commonui.di

import android.content.Context
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoints

/**
 * Gives the profile top app bar what it can't get from its view model. The context must carry the
 * application's Hilt component.
 */
class ProfileTopAppBarDependenciesProvider(appContext: Context) {

    private val entryPoint: ProfileTopAppBarDependencies =
        EntryPoints.get(appContext, ProfileTopAppBarDependencies::class.java)

    val deepLink: UiDeepLink
        get() = entryPoint.deepLink()

    interface ProfileTopAppBarDependencies {
        fun deepLink(): UiDeepLink
    }
}
