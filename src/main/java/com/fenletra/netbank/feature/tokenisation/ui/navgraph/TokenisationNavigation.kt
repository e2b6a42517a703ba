/*
 * Builds a navigation graph with one destination for the interceptor flow and wires its callbacks
 * to the hosting ComposeNavigationHostActivity. Back pops the nav stack or finishes the activity.
 * Continuing starts the wallet activity and finishes the host. Choosing a CVM opens the CVM
 * settings activity for a result, and a RESULT_OK return takes the same wallet path. If the nav
 * controller's context is not a ComposeNavigationHostActivity, activity is null: the wallet and
 * CVM actions do nothing, and back only pops.
 */
package com.fenletra.netbank.feature.tokenisation.ui.navgraph

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.feature.tokenisation.ui.interceptor.screen.RemoveWakeAndTapInterceptorScreen
import com.fenletra.netbank.feature.tokenisation.viewmodel.RemoveWakeAndTapInterceptorViewModel
import com.fenletra.netbank.inject.TokenisationDependencyProvider
import com.fenletra.netbank.session.SessionTimeoutAction
import kotlinx.serialization.Serializable

class TokenisationNavigation : TypeSafeComponentNavigation {

    /**
     * Serializable object used as the type-safe route key for the single destination.
     */
    @Serializable
    object RemoveWakeAndTapInterceptor

    override val startDestination: Any
        get() = RemoveWakeAndTapInterceptor

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {

        // The safe cast gives null for any other context type instead of throwing.
        val activity = navController.context as? ComposeNavigationHostActivity

        // When popBackStack() returns false, the host activity is finished so back still leaves this
        // flow.
        val onBackClicked = {
            val handled = navController.popBackStack()
            if (!handled) {
                activity?.finish()
            }
        }

        // Builds the wallet intent from a new TokenisationDependencyProvider on each call. It is
        // shared by the continue action and the CVM result callback.
        val navigateToWallet: () -> Unit = {
            activity?.let {
                val commonConfig =
                    TokenisationDependencyProvider(it.applicationContext)
                it.startActivity(commonConfig.tapAndPayNav.createWalletIntent(it))
                it.finish() // finish the current NavigationHostActivity
            }
        }

        cbaComposable<RemoveWakeAndTapInterceptor>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
        ) {

            // Registered inside the destination's composition so the result callback is available
            // when the CVM activity returns. Any result other than RESULT_OK, such as a cancel,
            // leaves the user on this screen.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    navigateToWallet()
                }
            }

            // Scoped to this destination's back stack entry.
            val viewModel: RemoveWakeAndTapInterceptorViewModel = hiltViewModel()

            RemoveWakeAndTapInterceptorScreen(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onNavigateToChangeCvm = {
                    activity?.let {
                        // Uses the application context, as the wallet path does.
                        val commonConfig = TokenisationDependencyProvider(it.applicationContext)

                        // Launch the CVM settings activity for result so we can
                        // skip this screen if the user returns with RESULT_OK.
                        launcher.launch(
                            commonConfig.tapAndPayNav.createChangeCvmSettingsIntent(it)
                        )
                    }
                },
                onContinueToWallet = navigateToWallet
            )
        }
    }
}
