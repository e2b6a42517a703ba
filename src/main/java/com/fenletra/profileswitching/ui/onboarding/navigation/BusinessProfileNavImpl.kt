/*
 * Builds the Intents that open business profile screens. On each call it chooses between a Compose
 * host and the legacy navigation-graph host according to BusinessProfileLumenUpliftFlag. Every
 * create method reads the flag itself, so a changed value applies from the next intent. Legacy
 * intents name a fragment in the business onboarding graph as the start destination and pass
 * arguments in a Bundle. Compose intents pick a BusinessProfileRoute instead.
 * createProfileSwitchingIntent maps a deep link onto one of these methods.
 */
package com.fenletra.profileswitching.ui.onboarding.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.profileswitching.ui.BusinessProfileNavigation
import com.fenletra.profileswitching.ui.ResourceIds
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag
import timber.log.Timber

/**
 * Deep links are matched by exact string equality against these three constants. Any extra query,
 * fragment or trailing slash falls through to the unmatched case.
 */
private const val BUSINESS_PROFILE_SETUP_FLOW = "cba.fenletra.phone://profileswitching/businessprofilesetupflow"

private const val MODIFY_ACCOUNTS_DEEPLINK = "cba.fenletra.phone://profileswitching/manageaccounts"

private const val DELETE_PROFILE_DEEPLINK = "cba.fenletra.phone://profileswitching/deleteprofile"

/**
 * Public Bundle key for the set-up-flow Boolean placed in the legacy modify-accounts arguments.
 * Only the set-up deep link passes true for it.
 */
const val IS_BUSINESS_PROFILE_SETUP_FLOW = "IS_BUSINESS_PROFILE_SETUP_FLOW"

/**
 * Bundle keys for the three confirmation strings; they are used only in the legacy branch of
 * createConfirmationIntent.
 */
private const val CONFIRMATION_TITLE = "title"

private const val CONFIRMATION_DESCRIPTION = "description"

private const val CONFIRMATION_BUTTON_TEXT = "buttonText"

/**
 * Implementation class that deals with navigation intents for Business Profile.
 *
 * See interface [BusinessProfileNav] for function implementation details.
 */
class BusinessProfileNavImpl(
    private val appContext: Context,
    private val businessProfileLumenUpliftFlag: BusinessProfileLumenUpliftFlag
) : BusinessProfileNav {

    override fun createOnboardingIntent(): Intent {
        return if (businessProfileLumenUpliftFlag.variation()) {
            // No startDestination is passed here, unlike the other Compose branches, so the
            // BusinessProfileNavigation constructor's default applies.
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = BusinessProfileNavigation(),
                    null
                )
            )
        } else {
            // FLAG_ACTIVITY_NEW_TASK starts the flow in a new task, which matters because appContext
            // is an application context rather than an activity.
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = ResourceIds.navigation.business_onboarding_nav_graph,
                    args = null,
                    theme = Theme.NO_TOOLBAR
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun createModifyProfileAccountsIntent(
        isBusinessProfileSetupFlow: Boolean
    ): Intent {
        // The Compose branch chooses the screen by route alone; isBusinessProfileSetupFlow is read
        // only by the legacy branch below.
        return if (businessProfileLumenUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = BusinessProfileNavigation(
                        startDestination = BusinessProfileNavigation.BusinessProfileRoute.ModifyProfileAccount
                    ),
                    null
                )
            )
        } else {
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = ResourceIds.navigation.business_onboarding_nav_graph,
                    startDest = ResourceIds.ViewIds.modifyProfileAccountsFragment,
                    args = Bundle().apply {
                        // Example: the set-up deep link calls this with true, so the Bundle holds
                        // IS_BUSINESS_PROFILE_SETUP_FLOW = true. The plain modify link uses the
                        // interface default instead.
                        putBoolean(
                            IS_BUSINESS_PROFILE_SETUP_FLOW,
                            isBusinessProfileSetupFlow
                        )
                    },
                    theme = Theme.NO_TOOLBAR
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun createDeleteIntent(): Intent {
        return if (businessProfileLumenUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = BusinessProfileNavigation(
                        startDestination = BusinessProfileNavigation.BusinessProfileRoute.DeleteProfile
                    ),
                    null
                )
            )
        } else {
            // No arguments are needed here; the start destination alone selects the delete screen.
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = ResourceIds.navigation.business_onboarding_nav_graph,
                    startDest = ResourceIds.ViewIds.deleteProfileFragment,
                    args = null,
                    theme = Theme.NO_TOOLBAR
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun createConfirmationIntent(
        title: String,
        description: String,
        buttonText: String
    ): Intent {
        // As with modify accounts, title, description and buttonText reach the screen only through
        // the legacy Bundle below. The Compose branch starts at the Confirmation route without
        // them.
        return if (businessProfileLumenUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = BusinessProfileNavigation(
                        startDestination = BusinessProfileNavigation.BusinessProfileRoute.Confirmation
                    ),
                    null
                )
            )
        } else {
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = ResourceIds.navigation.business_onboarding_nav_graph,
                    startDest = ResourceIds.ViewIds.confirmationFragment,
                    args = Bundle().apply {
                        // Each string is stored under its own key; an empty string is stored as
                        // is, not dropped.
                        putString(CONFIRMATION_TITLE, title)
                        putString(CONFIRMATION_DESCRIPTION, description)
                        putString(CONFIRMATION_BUTTON_TEXT, buttonText)
                    },
                    theme = Theme.NO_TOOLBAR
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun createProfileSwitchingIntent(uri: Uri?): Intent? {
        // A null uri makes uri?.toString() null, which matches no constant and ends in the else
        // branch.
        return when (uri?.toString()) {
            BUSINESS_PROFILE_SETUP_FLOW -> {
                // The set-up deep link opens modify accounts with the set-up flag set to true.
                createModifyProfileAccountsIntent(true)
            }
            MODIFY_ACCOUNTS_DEEPLINK -> {
                // Relies on the default value for isBusinessProfileSetupFlow declared on the
                // BusinessProfileNav method, since an override cannot declare its own.
                createModifyProfileAccountsIntent()
            }
            DELETE_PROFILE_DEEPLINK -> {
                createDeleteIntent()
            }
            else -> {
                // Returns null rather than throwing, so callers must handle an unrecognised link.
                // The full uri, or null, is logged as a warning.
                Timber.w("Unable to identify profile switching intent for deeplink: $uri")
                null
            }
        }
    }
}
