/*
 * Builds the two-step home saver personalisation flow as a Compose navigation graph: goal
 * selection first, then goal confirmation. Each user action is reported to the view model as a
 * UiEvent first. It then either moves forward on the back stack, with the chosen goal type passed
 * in the confirmation route, or leaves the flow through navigateToHomeHub. Both screens read the
 * same viewModel.viewState. A destination-changed listener, kept while the composable stays in
 * composition, reports a PageTransition event when either screen becomes current.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationView
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.GoalConfirmationScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.GoalSelectionScreen
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingHubPersonalisationViewModel

/**
 * If the caller passes no navController, one is remembered here, so its back stack survives
 * recomposition but is local to this call site.
 */
@Composable
fun PersonalisationScreenNavigation(
    viewModel: HomeBuyingHubPersonalisationViewModel,
    lifecycleOwner: LifecycleOwner,
    fromHomeHubTab: Boolean,
    navController: NavHostController = rememberNavController(),
    navigateToHomeHub: () -> Unit
) {
    // The start destination is the nested graph's route, so the host opens on that graph's own
    // start destination, goal selection.
    NavHost(
        navController = navController,
        startDestination = "homeSaverPersonalisation"
    ) {
        // Nested graph holding the goal selection and confirmation screens
        navigation(
            startDestination = PersonalisationScreenRoute.GoalSelection.screen,
            route = "homeSaverPersonalisation"
        ) {
            composable(PersonalisationScreenRoute.GoalSelection.screen) {
                // The state is collected with the lifecycle, so collection pauses while the
                // lifecycle is below STARTED.
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                // The three goal callbacks share one shape. Each sends PersonalisationGoalSelected
                // with its goal type's value and the interaction key, then navigates to
                // confirmation with that same value in the route. The goal type therefore reaches
                // the view model and the route separately.
                GoalSelectionScreen(
                    uiState = viewState,
                    onBackClicked = {
                        viewModel.onUiEvent(
                            HomeBuyingHubPersonalisationView.UiEvent.GoalSelectionScreenCloseClicked(
                                fromHomeHubTab
                            )
                        )
                        navigateToHomeHub.invoke()
                    },
                    onBuyPropertyClicked = { interactionKey ->
                        viewModel.onUiEvent(
                            HomeBuyingHubPersonalisationView.UiEvent.PersonalisationGoalSelected(
                                PersonalisationGoalType.BUY_PROPERTY.value,
                                interactionKey
                            )
                        )
                        navController.navigate(
                            PersonalisationScreenRoute.GoalConfirmation.passGoalType(
                                PersonalisationGoalType.BUY_PROPERTY.value
                            )
                        )
                    },
                    onRefinanceClicked = { interactionKey ->
                        viewModel.onUiEvent(
                            HomeBuyingHubPersonalisationView.UiEvent.PersonalisationGoalSelected(
                                PersonalisationGoalType.REFINANCE.value,
                                interactionKey
                            )
                        )
                        navController.navigate(
                            PersonalisationScreenRoute.GoalConfirmation.passGoalType(
                                PersonalisationGoalType.REFINANCE.value
                            )
                        )
                    },
                    onBrowsingClicked = { interactionKey ->
                        viewModel.onUiEvent(
                            HomeBuyingHubPersonalisationView.UiEvent.PersonalisationGoalSelected(
                                PersonalisationGoalType.JUST_BROWSING.value,
                                interactionKey
                            )
                        )
                        navController.navigate(
                            PersonalisationScreenRoute.GoalConfirmation.passGoalType(
                                PersonalisationGoalType.JUST_BROWSING.value
                            )
                        )
                    }
                )
            }
            // The route template declares selectedGoalType as a string argument, which
            // passGoalType is expected to fill.
            composable(
                PersonalisationScreenRoute.GoalConfirmation.screen,
                arguments = listOf(navArgument("selectedGoalType") { type = NavType.StringType })
            ) { backStackEntry ->
                val goalTypeValue = backStackEntry.arguments?.getString("selectedGoalType")
                PersonalisationGoalType.from(goalTypeValue)
                // The state is read through value rather than delegation because the smart cast on
                // the next line needs a local val.
                val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
                // Confirmation content comes from the Loaded state only. In any other state this
                // destination draws nothing until the state becomes Loaded.
                if (viewState is HomeBuyingHubPersonalisationView.UiState.Loaded) {
                    // Close and the CTA both end by calling navigateToHomeHub. They differ only in
                    // the event sent first, and only the CTA carries the interaction key.
                    GoalConfirmationScreen(
                        learnInfoContent = viewState.homeSaverPersonalisationInfoContent.learnInfo,
                        onCloseClicked = {
                            viewModel.onUiEvent(HomeBuyingHubPersonalisationView.UiEvent.GoalConfirmationScreenCloseClicked)
                            navigateToHomeHub.invoke()
                        },
                        onCtaClicked = { interactionKey ->
                            viewModel.onUiEvent(
                                HomeBuyingHubPersonalisationView.UiEvent.PersonalisationGoalConfirmed(
                                    interactionKey
                                )
                            )
                            navigateToHomeHub.invoke()
                        },
                    )
                }
            }
        }
    }
    // The effect is keyed on lifecycleOwner, so a new owner removes the old listener and registers
    // a fresh one.
    DisposableEffect(lifecycleOwner) {
        // destination.route holds the route template, not the filled-in path. A confirmation visit
        // with any goal type therefore still matches GoalConfirmation.screen.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.route ?: "") {
                // A null route becomes an empty string and matches neither branch, as does any
                // other route, so no PageTransition is sent for it.
                PersonalisationScreenRoute.GoalSelection.screen -> {
                    viewModel.onUiEvent(
                        HomeBuyingHubPersonalisationView.UiEvent.PageTransition("home-saver-onboarding")
                    )
                }

                PersonalisationScreenRoute.GoalConfirmation.screen -> {
                    viewModel.onUiEvent(
                        HomeBuyingHubPersonalisationView.UiEvent.PageTransition("change-goal")
                    )
                }
            }
        }
        // The listener is attached after NavHost in the same composition. Adding it also invokes
        // it for the current destination, if there is one.
        navController.addOnDestinationChangedListener(listener)
        // Removing the listener on dispose stops page events from reaching the view model once
        // this composable leaves composition or the key changes.
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}
