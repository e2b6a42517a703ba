/*
 * Builds the onboarding entry intent with both flags off and checks that it targets
 * ComposeNavigationHostActivity. It then takes the single NavigationParameters value out of the
 * intent's extras and reads the start destination of its ZPOMainNavigation, for the fresh-install
 * and post-IDV cases.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.app.Application
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A fresh install's welcome intent opens the onboarding graph in the compose host at its welcome
 * screen; coming back from identity verification it resumes at secure profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZeroProductOriginationNavImplTest {

    /**
     * One object implements both flag interfaces, so it can fill both constructor arguments with
     * "off".
     */
    private object FlagOff : ZPOProgressiveOnboardingFlag, ZPOPasswordScreenUpliftFlag {
        override fun variation() = false
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(false)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val nav = ZeroProductOriginationNavImpl(FlagOff, FlagOff)

    /**
     * Bundle.get(String) is deprecated; it is used here to read extras without knowing their keys
     * or types.
     */
    @Suppress("DEPRECATION")
    private fun graphOf(isPostIdv: Boolean): ZPOMainNavigation {
        val intent = nav.createZPOIntent(context, isPostIdv)
        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        val extras = intent.extras!!
        // Scans every extra instead of a known key. single() fails if there is no
        // NavigationParameters value or more than one, and the cast fails if the navigation is not
        // ZPOMainNavigation.
        return extras.keySet().mapNotNull { extras.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.NavigationParameters>().single()
            .componentNavigation as ZPOMainNavigation
    }

    @Test
    fun welcomeIntentStartsTheOnboardingGraphAtWelcomeAndResumesAfterIdvAtSecureProfile() {
        assertEquals(ZPORoutes.ZPOWelcome, graphOf(isPostIdv = false).startDestination())
        assertEquals(ZPORoutes.ZPOSecureProfile, graphOf(isPostIdv = true).startDestination())
    }
}
