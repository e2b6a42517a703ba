/*
 * Builds the journey's navigation graph inside ComposeNavigationHostActivity, with one
 * serializable object per page. Pages never navigate by themselves; each gets lambdas that push
 * the next destination, pop back or finish the host activity. Every destination uses
 * FINISH_ACTIVITY as its session timeout action.
 */
package com.fenletra.hamlet.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.hamlet.ui.view.ErrorPage
import com.fenletra.hamlet.ui.view.QrScannerPage
import com.fenletra.hamlet.ui.view.RegisterMobilePage
import com.fenletra.hamlet.ui.view.SuccessPage
import com.fenletra.hamlet.ui.view.VerifyOtpPage
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import kotlinx.serialization.Serializable

/**
 * The ATM fee waiver journey: register the mobile number, verify it with a one-time code, then
 * scan the ATM's QR code; the result page ends the journey.
 */
class HamletNavigation : TypeSafeComponentNavigation {

    sealed interface Destination {
        @Serializable
        data object RegisterMobile : Destination

        @Serializable
        data object VerifyOtp : Destination

        @Serializable
        data object QrScanner : Destination

        @Serializable
        data object Success : Destination

        @Serializable
        data object Error : Destination
    }

    override val startDestination: Any
        get() = Destination.RegisterMobile

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // Cast with as?, so a host of another type gives null and every activity?. call then does
        // nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        // Shared back action: it pops one page, and when popBackStack returns false because
        // nothing could be popped, it closes the activity instead.
        val onBack: () -> Unit = {
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }

        cbaComposable<Destination.RegisterMobile>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            RegisterMobilePage(
                viewModel = hiltViewModel(),
                onBackClick = onBack,
                navigateToNextPage = { navController.navigate(Destination.VerifyOtp) },
                openDeepLink = { url -> activity?.openLink(url) },
            )
        }
        cbaComposable<Destination.VerifyOtp>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // Unlike the register and scanner pages, this page is given no view model.
            VerifyOtpPage(
                onBackClick = onBack,
                navigateToNextPage = { navController.navigate(Destination.QrScanner) },
            )
        }
        cbaComposable<Destination.QrScanner>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            QrScannerPage(
                viewModel = hiltViewModel(),
                onBackClick = onBack,
                navigateToSuccess = {
                    navController.navigate(Destination.Success) {
                        // Pops RegisterMobile and every page above it before showing Success, so
                        // the stack then holds only Success.
                        popUpTo(Destination.RegisterMobile) { inclusive = true }
                    }
                },
                navigateToError = { navController.navigate(Destination.Error) },
            )
        }
        cbaComposable<Destination.Success>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // Success ends the journey by closing the host activity rather than popping, since the
            // pages beneath it were cleared.
            SuccessPage(onDismiss = { activity?.finish() })
        }
        cbaComposable<Destination.Error>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // Error was pushed on top of the scanner, so onBack pops it and returns to the scanner
            // for another scan.
            ErrorPage(onDismiss = onBack)
        }
    }
}
