/*
 * Shows the contact details screen and tells its view model to load updated data once, when the
 * composable enters composition. On Next, a personal-details uplift switch read through the
 * outbound dependency provider picks the route. With the switch on, the screen's
 * reviewPersonalDetails value chooses between replacing this entry with the
 * review-personal-details route and pushing manual entry. With it off, the entered mobile and
 * email go to the review-contact route. Back is handed to the supplied lambda, and exiting the
 * application finishes the host with a cancelled result.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.ZPOContactInfoMainScreen
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel.ZPOContactDetailsViewModel
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider

internal class ZeroProductOriginationNavigationNestedNavigation10(
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val onBackClicked: () -> Unit,
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: ZPOContactDetailsViewModel = viewModel()
        // Keyed on Unit, the load event is sent once each time this destination enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(ContactDetailsContract.ContactDetailsUiEvent.LoadUpdatedData)
        }
        FenletraTheme {
            ZPOContactInfoMainScreen(
                zpoContactDetailsViewModel = viewModel,
                onNextClicked = { mobile, email, reviewPersonalDetails ->
                    navHostActivity.applicationContext?.let { context ->
                        val personalDetailsUpliftFeatureFlag =
                            ZPOOutboundDependencyProvider(context)
                                .zpoPersonalDetailsUpliftSwitch().variation()
                        // Nothing happens on Next when the host has no application context; the
                        // switch is read again on every click rather than kept.
                        if (personalDetailsUpliftFeatureFlag) {
                            if (reviewPersonalDetails) {
                                // Popping first removes this contact screen, so back from the
                                // review-personal-details screen skips it.
                                navController.popBackStack()
                                // The nomination toggle is passed as the string "true" because
                                // this navigate call takes the argument as text.
                                ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                    navController = navController,
                                    contextRoute = contextRoute,
                                    fetchAccountNominationToggle = true.toString(),
                                )
                            } else {
                                // Manual entry is pushed on top of this screen, so back returns
                                // here.
                                ZPORoutes.ZPOManualEntry.navigate(
                                    navController = navController,
                                    contextRoute = contextRoute,
                                )
                            }
                        } else {
                            // Mobile and email are passed as route arguments only on this
                            // switch-off path; the uplift paths do not forward them.
                            ZPORoutes.ZPOReviewContact.navigate(
                                navController = navController,
                                contextRoute = contextRoute,
                                mobileNumber = mobile,
                                email = email,
                            )
                        }
                    }
                },
                onBackClicked = onBackClicked,
                onExitApply = {
                    navHostActivity.setResult(Activity.RESULT_CANCELED)
                    navHostActivity.finish()
                },
            )
        }
    }
}
