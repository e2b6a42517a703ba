/*
 * Builds a one-screen navigation graph for the insurance details screen. The graph starts from a
 * serializable route holding the three constructor values, and the same route can be reached by a
 * deep link. Back presses pop the nav stack first and finish the host activity only when nothing
 * was popped. Links tapped on the screen are handed to the host activity when the context is one.
 */
package com.fenletra.netbank.ui.insurance.view.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.insurance.view.composable.InsuranceScreen
import kotlinx.serialization.Serializable

class InsuranceDetailsNavigation(val accountHash: String, val productCode: String, val policyNumber: String) :
    TypeSafeComponentNavigation {
    @Serializable
    data class DetailsScreen(
        val accountHash: String,
        val productCode: String,
        val policyNumber: String,
    )

    override val startDestination: Any
        get() = DetailsScreen(accountHash, productCode, policyNumber)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val context = navController.context
        // The safe cast gives null for any other context; back on an empty stack then does nothing
        // and links are dropped.
        val composeContext = context as? ComposeNavigationHostActivity
        // Close the host activity once there is nothing left to pop.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack() && composeContext != null) {
                composeContext.finish()
            }
        }
        // A session timeout finishes the whole activity. The deep link is built on the details
        // base path, and the route's fields are its arguments.
        cbaComposable<DetailsScreen>(
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            navController = navController,
            deepLinks = listOf(navDeepLink<DetailsScreen>(basePath = INSURANCE_DETAILS_SCREEN_DEEPLINK)),
        ) {
            // Keyed on composeContext so recompositions reuse the same lambda instance.
            val onLink: (String) -> Unit = remember(composeContext) {
                { link: String ->
                    composeContext?.openLink(link)
                    // Forces the lambda's value to Unit even when the safe call yields null.
                    Unit
                }
            }

            // The screen takes productCode and policyNumber from the constructor; accountHash is
            // not passed to it.
            InsuranceScreen(productCode, policyNumber, onNavigationClicked = onBackClicked, linkHandler = onLink)
        }
    }
}
