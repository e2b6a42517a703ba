package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import android.content.Intent

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.authorize3dsecure.payments.ui.di.Authorized3dSecurePaymentsOutboundDependencyProvider
import com.fenletra.authorize3dsecure.payments.ui.helper.stringToTransactionDetails
import com.fenletra.authorize3dsecure.payments.ui.helper.transactionExpired
import com.fenletra.authorize3dsecure.payments.ui.model.error.ErrorType
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.navtype.ErrorNavType
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

import kotlinx.serialization.Serializable

import kotlin.reflect.typeOf

internal class Authorize3DSecurePaymentsNav(private val uriString: String) : TypeSafeComponentNavigation {

    companion object {
        internal const val GO_TO_CARD_SETTINGS = "GoToCardSettings"
        internal const val TRANSACTION_APPROVED_SCREEN = "TransactionApprovedScreen"
        internal const val TRANSACTION_DECLINED_SCREEN = "TransactionDeclinedScreen"
        internal const val TRANSACTION_TIMEOUT_SCREEN = "TransactionTimeoutScreen"
        internal const val FINISH = "Finish"
    }

    // This function is used for handling navigation between screens.
    fun handleNavigation(navController: NavHostController?, route: String, isDeeplink: Boolean = false) {
        // If the controller is null, or its context is not a ComposeNavigationHostActivity, every
        // activity-based branch below quietly does nothing.
        val activity = navController?.context as? ComposeNavigationHostActivity

        // For deeplinks the route is handed over as a link to open, and no route name is matched.
        if (isDeeplink) {
            activity?.let {
                it.openLink(route)
            }
        } else {
            // Route names not listed here, including TRANSACTION_TIMEOUT_SCREEN, are ignored.
            when (route) {
                // The card id passed here is always 0.
                GO_TO_CARD_SETTINGS -> navigateToCardSettingsModule(activity, 0)

                // Each destination gets the same uriString, so every screen can read the
                // transaction details again on its own.
                TRANSACTION_APPROVED_SCREEN -> navController?.navigate(
                    Authorize3DSecurePaymentsTransactionApproved(
                        uriString = uriString
                    )
                )

                TRANSACTION_DECLINED_SCREEN -> navController?.navigate(
                    Authorize3DSecurePaymentsTransactionDeclined(
                        uriString = uriString,
                    )
                )

                FINISH -> activity?.finish()
            }
        }
    }

    /**
     * The first screen is picked from the expiryDate in the transaction details parsed out of
     * uriString. If the expiryDate has passed, the flow opens on the timeout screen instead of the
     * details screen.
     */
    override val startDestination: Any get() {
        val params = stringToTransactionDetails(uriString)
        // A missing key gives null. A present value that is not a String throws ClassCastException
        // because of the cast.
        val expiryDate = params["expiryDate"] as String?

        return if (expiryDate != null) {
            if (transactionExpired(expiryDate)) {
                Authorize3DSecurePaymentsRequestTimeout(uriString)
            } else {
                Authorize3DSecurePaymentsTransactionDetails(uriString)
            }
        } else {
            // Handle the case where the expiry date is not available
            Authorize3DSecurePaymentsTransactionDetails(uriString)
        }
    }

    // This function handles navigation to the Card Settings module.
    private fun navigateToCardSettingsModule(navigationHostActivity: ComposeNavigationHostActivity?, cardId: Int) {
        // A fresh dependency provider is built from the application context on each call, and the
        // intent comes from its outbound interface.
        navigationHostActivity?.let {
            val dependencyProvider =
                Authorized3dSecurePaymentsOutboundDependencyProvider(navigationHostActivity.applicationContext)
            val cardSettingsIntent =
                dependencyProvider.authorized3dSecurePaymentsOutbound.
                createCardSettingsIntent(navigationHostActivity, cardId)
            navigationHostActivity.startActivity(cardSettingsIntent)
        }
    }

    // This function creates the intent for the PIN-based login.
    fun navigateToPinLogin(navigationHostActivity: ComposeNavigationHostActivity?): Intent? {
        // This returns null when there is no host activity, so callers must handle a missing login
        // intent.
        return navigationHostActivity?.let {
            val dependencyProvider =
                Authorized3dSecurePaymentsOutboundDependencyProvider(navigationHostActivity.applicationContext)
            dependencyProvider.authorized3dSecurePaymentsOutbound.createLoginIntent(navigationHostActivity)
        }
    }

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val activity = navController.context as? ComposeNavigationHostActivity

        // Back pops the back stack first. When nothing is left to pop, such as on the start
        // destination, it finishes the activity so the user is not left on an empty host.
        val onText3dSecureSuccessfulBackClick: () -> Unit = {
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }

        run {

            // Every destination finishes the activity on session timeout instead of staying on the
            // screen.
            cbaComposable<Authorize3DSecurePaymentsTransactionDetails>(
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
            ) {
                TransactionDetailsRoute(onText3dSecureSuccessfulBackClick, this@Authorize3DSecurePaymentsNav, activity, navController)(this, it)
            }
            cbaComposable<Authorize3DSecurePaymentsTransactionApproved>(
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
            ) {
                TransactionApprovedRoute(onText3dSecureSuccessfulBackClick, this@Authorize3DSecurePaymentsNav, navController)(this, it)
            }
            cbaComposable<Authorize3DSecurePaymentsTransactionDeclined>(
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
            ) {
                TransactionDeclinedRoute(onText3dSecureSuccessfulBackClick, this@Authorize3DSecurePaymentsNav, navController)(this, it)
            }
            // ErrorType is not a built-in argument type, so ErrorNavType must be registered for
            // this route. Without it, navigating with this route class cannot encode or decode its
            // argument.
            cbaComposable<Authorize3DSecurePaymentsError>(
                typeMap = mapOf(typeOf<ErrorType>() to ErrorNavType),
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
            ) {
                GenericFullPageErrorEntry(this, it)
            }
            cbaComposable<Authorize3DSecurePaymentsRequestTimeout>(
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
            ) {
                PaymentRequestTimeoutRoute(onText3dSecureSuccessfulBackClick, this@Authorize3DSecurePaymentsNav, navController)(this, it)
            }
        }
    }

        /**
         * These serializable classes are the type-safe route keys. Their properties become the
         * navigation arguments that are passed to each destination.
         */
        @Serializable
        data class Authorize3DSecurePaymentsTransactionDetails(val uriString: String)

        @Serializable
        data class Authorize3DSecurePaymentsTransactionApproved(val uriString: String)

        @Serializable
        data class Authorize3DSecurePaymentsTransactionDeclined(val uriString: String)

        @Serializable
        data class Authorize3DSecurePaymentsError(val errorType: ErrorType)

        @Serializable
        data class Authorize3DSecurePaymentsRequestTimeout (val uriString: String)
    }
