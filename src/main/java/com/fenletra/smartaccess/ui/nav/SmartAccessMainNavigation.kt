/*
 * Builds the smart access nested navigation graph. It creates one dispatcher lambda that turns
 * each SmartAccessNavigation event into a NavController move, an activity launch or finishing the
 * host activity. It also creates back and retry lambdas and hands all of them to the destination
 * registrars. The screens share state through the back stack and a "shouldRetry" entry in the
 * saved state handle. onRetry writes that entry on the previous screen before popping, and
 * getShouldRetry reads and clears it on the screen that is then current. The graph starts at the
 * account type route.
 */
package com.fenletra.smartaccess.ui.nav

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.productorigination.ui.api.nav.di.ProductOriginationDependencyProvider
import com.fenletra.smartaccess.ui.contract.ErrorType
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import androidx.navigation.NavBackStackEntry

/**
 * salesProductId and hasCloseButton are used only by the account selection destination.
 */
class SmartAccessMainNavigation(
    private val salesProductId: String,
    private val hasCloseButton: Boolean
) : ComponentNavigation {

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder, // <== Nested Navigation Graph Builder
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // popBackStack returns false when there was nothing to pop, and only then is the host
        // activity finished. If the nav context is not a ComposeNavigationHostActivity, a failed
        // pop does nothing.
        val onBackStack = {
            // finish the host activity once there is nothing left to pop
            val activity = navController.context as? ComposeNavigationHostActivity

            if (!navController.popBackStack() && activity != null) {
                activity.finish()
            }
        }
        // Each branch that goes through activity is skipped silently when the context is not the
        // host activity type. Branches that use navController still run in that case.
        val mainNavigationComponent: (SmartAccessNavigation) -> Unit = { navigation ->
            val activity = navController.context as? ComposeNavigationHostActivity

            when (navigation) {
                is SmartAccessNavigation.Deeplink -> {
                    activity?.openLink(navigation.url, navigation.isSSOStepUp)
                }
                is SmartAccessNavigation.ConcessionCard -> {
                    navController.navigate(SmartAccessRoutes.ConcessionCard.route)
                }
                is SmartAccessNavigation.DebitMastedCardOption -> {
                    // Popping first makes the card option screen replace the current one instead
                    // of stacking on top of it.
                    if (navigation.isPopupBackStack) {
                        navController.popBackStack()
                    }
                    SmartAccessRoutes.DebitMasterCardOption.navigate(
                        navController, contextRoute, navigation.cardAddressArgs
                    )
                }
                is SmartAccessNavigation.MasterCardNewAddress -> {
                    if (navigation.isPopupBackStack) {
                        navController.popBackStack()
                    }
                    navController.navigate(SmartAccessRoutes.MasterCardNewAddressLookup.route)
                }
                is SmartAccessNavigation.CRS -> {

                    // The intent comes from a provider built on the application context. It is
                    // launched through the event's own launcher, so any result goes back to the
                    // screen that sent the event.
                    activity?.applicationContext?.let {
                        navigation.launcher.launch(
                            ProductOriginationDependencyProvider(
                                appContext = it
                            ).productOriginationUpliftOutbound.createCRSIntent()
                        )
                    }
                }
                is SmartAccessNavigation.MasterCardNewAddressLookup -> {
                    activity?.applicationContext?.let {
                        // The lookup is prefilled from selectedAddress. When selectedAddress is
                        // null, every address argument is passed as null.
                        navigation.launcher.launch(
                            ProductOriginationOutbound(
                                appContext = it
                            ).addressLookupNav
                                .createAddressLookupIntent(
                                    "address-lookup/address-lookup-zeroproduct.jsoncnt.json",
                                    navigation.selectedAddress?.streetAddress,
                                    navigation.selectedAddress?.state,
                                    navigation.selectedAddress?.suburb,
                                    navigation.selectedAddress?.postcode,
                                    "product-origination",
                                    "smart-access",
                                    "000684",
                                )
                        )
                    }
                }
                is SmartAccessNavigation.StreamlineBasic -> {
                    navController.navigate(SmartAccessRoutes.StreamlineBasic.route)
                }

                is SmartAccessNavigation.DebitMastedCardDefaultAddress -> {
                    // Same replace-instead-of-stack behaviour as the card option branch.
                    if (navigation.isPopupBackStack) {
                        navController.popBackStack()
                    }
                    SmartAccessRoutes.DebitMastercardDefaultAddress.navigate(
                        navController, contextRoute, navigation.cardAddressArgs
                    )
                }
                is SmartAccessNavigation.ShowPinAuthentication -> {
                    performPinAuthentication(activity)
                }
                is SmartAccessNavigation.ShowBiometricStepUp -> {
                    activity?.applicationContext?.let {

                        val intent = ProductOriginationDependencyProvider(
                            appContext = it
                        ).productOriginationUpliftOutbound.createBiometricsStepUpIntent()
                        navigation.launcher.launch(intent)
                    }
                }
                is SmartAccessNavigation.SsoDeeplink -> {
                    activity?.openSsoDeepLink(navigation.url)
                    // When isFinished is set, the host closes right after handing off the SSO
                    // link.
                    if(navigation.isFinished) {
                        activity?.finish()
                    }
                }
                is SmartAccessNavigation.OnBiometricsFailed -> {
                    activity?.finish()
                }
                is SmartAccessNavigation.TransactionAccountsProxy -> {
                    navController.navigate(SmartAccessRoutes.TransactionAccountProxy.route)
                }

                is SmartAccessNavigation.Error -> {
                    // An OK-type error pops the current screen first, so the error screen takes
                    // its place. Every other type stacks the error screen on top, so popping it
                    // returns to the screen underneath.
                    if (navigation.errorType == ErrorType.OK.type) {
                        navController.popBackStack()
                    }

                    SmartAccessRoutes.Error.navigate(
                        navController,
                        contextRoute,
                        navigation.errorTitle,
                        navigation.errorBody,
                        navigation.primaryButtonText,
                        navigation.tertiaryButtonText,
                        navigation.errorType,
                        navigation.bodyType
                    )
                }

                is SmartAccessNavigation.GetShouldRetry -> {
                    // onRetry wrote the flag on the previous entry and then popped. That entry is
                    // now the current one, so this reads the same flag and consumes it.
                    navigation.retry(getShouldRetry(navController.currentBackStackEntry))
                }

                is SmartAccessNavigation.AccountReady -> {
                    SmartAccessRoutes.AccountReady.navigate(
                        navController,
                        contextRoute,
                        navigation.formattedAccountNumber
                    )
                }
                is SmartAccessNavigation.ShareIntent -> {
                    activity?.startActivity(navigation.intent)
                }
                is SmartAccessNavigation.MainTermsAndConditionsScreen -> {
                    navController.navigate(SmartAccessRoutes.MainTermsAndConditions.route)
                }
                is SmartAccessNavigation.FenleTraTncScreen -> {
                    navController.navigate(SmartAccessRoutes.FenleTraTermsAndConditions.route)
                }

                is SmartAccessNavigation.SettingUpAccountsScreen -> {
                    navController.navigate(SmartAccessRoutes.SettingUpAccounts.route)
                }
                is SmartAccessNavigation.Dashboard -> {
                    // The host is finished before the dashboard starts, but applicationContext is
                    // still reachable in the same call. CLEAR_TASK with NEW_TASK makes the
                    // dashboard the root of a new task, and NEW_TASK is required to start an
                    // activity from a non-activity context.
                    activity?.finish()
                    activity?.applicationContext?.let { context ->
                        ProductOriginationDependencyProvider(context).productOriginationUpliftOutbound.createDashboardIntent()
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }.also { context.startActivity(it) }
                    }
                }
                is SmartAccessNavigation.OnAccountCreationFailed,
                is SmartAccessNavigation.OnFinishActivity -> {
                    activity?.finish()
                }
            }
        }

        // Example: with TRY_AGAIN, the screen below the error gets shouldRetry = true and becomes
        // current, and its GetShouldRetry check then sees true. With any other value, including
        // null, it gets false, and the host finishes if the pop removed nothing.
        val onRetry: (String?) -> Unit = {
            if (it == ErrorType.TRY_AGAIN.type) {
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldRetry", true)
                navController.popBackStack()
            } else {
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldRetry", false)
                // finish the host activity once there is nothing left to pop
                val activity = navController.context as? ComposeNavigationHostActivity

                if (!navController.popBackStack() && activity != null) {
                    activity.finish()
                }
            }
        }

        // Dismissing the error screen opens a fixed page through the host activity and leaves the
        // back stack unchanged.
        val onDismiss: () -> Unit = {
            val activity = navController.context as? ComposeNavigationHostActivity
            activity?.openLink("https://www.bank.example/digital/locate-us/?service=branch")
        }
        // Only some destinations get onBackStack. The transaction proxy, account ready and
        // setting-up destinations get just the dispatcher.
        accountSelectionComposable(
            contextRoute, mainNavigationComponent, onBackStack, salesProductId, hasCloseButton
        )
        concessionCardComposable(contextRoute, mainNavigationComponent, onBackStack)
        streamlineBasicComposable(contextRoute, mainNavigationComponent, onBackStack)
        debitMasterCardOptionComposable(
            contextRoute, mainNavigationComponent, onBackStack
        )
        masterCardNewAddressLookupComposable(
            contextRoute, mainNavigationComponent, onBackStack
        )
        debitMastercardDefaultAddressComposable(
            contextRoute, mainNavigationComponent, onBackStack
        )

        transactionAccountProxyComposable(contextRoute, mainNavigationComponent)

        accountReadyComposable(contextRoute, mainNavigationComponent)

        mainTermsAndConditionsComposable(
            contextRoute, mainNavigationComponent, onBackStack
        )
        fenleTraTermsAndConditionsComposable(
            contextRoute, mainNavigationComponent, onBackStack
        )

        settingUpAccountsComposable(
            contextRoute, mainNavigationComponent
        )

        // The error destination does not use the dispatcher. Its buttons act only through onRetry
        // and onDismiss.
        errorComposable(
            contextRoute,
            onRetry,
            onDismiss
        )
    }

    override fun startDestination(): ComponentRoute {
        return SmartAccessRoutes.AccountType
    }

    /**
     * The login intent is built from the host's own intent, given the host's data URI and forced
     * into PIN mode. The host is then finished, so login replaces this flow. If the activity is
     * null, nothing happens.
     */
    private fun performPinAuthentication(navHostActivity: ComposeNavigationHostActivity?) {
        navHostActivity?.applicationContext?.let {
            val productOriginationUpliftOutbound =
                ProductOriginationDependencyProvider(
                    appContext = it
                ).productOriginationUpliftOutbound

            val loginIntent =
                productOriginationUpliftOutbound.createLoginNavIntent(navHostActivity.intent)
            loginIntent.data = navHostActivity.intent.data
            loginIntent.putExtra("EXTRA_FORCE_PIN", true)
            navHostActivity.startActivity(loginIntent)
            navHostActivity.finish()
        }

    }
}

private const val BRANCH_URL = "https://www.bank.example/digital/locate-us/?service=branch"

const val SHOULD_RETRY_KEY = "shouldRetry"

const val ADDRESS_LOOKUP_AEM_PATH = "address-lookup/address-lookup-zeroproduct.jsoncnt.json"

/**
 * The flag is read and then removed, so each value written is seen once. A null entry or a missing
 * key returns false. Example: the key is set true, so the first call returns true and a second
 * call returns false.
 */
fun getShouldRetry(backStackEntry: NavBackStackEntry?): Boolean {
    val previouslyRetried: Boolean? = backStackEntry?.savedStateHandle?.get(SHOULD_RETRY_KEY)
    backStackEntry?.savedStateHandle?.remove<Boolean>(SHOULD_RETRY_KEY)
    return previouslyRetried ?: false
}

private const val EXTRA_FORCE_PIN = "EXTRA_FORCE_PIN"
