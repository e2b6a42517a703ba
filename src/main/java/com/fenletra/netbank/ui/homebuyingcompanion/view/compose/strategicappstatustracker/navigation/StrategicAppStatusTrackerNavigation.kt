/*
 * Builds the navigation flow for the application status tracker. A host starts at a nested graph
 * of four screens: the tracker home, then a category's checklist, then optionally a list of
 * document options, and finally document submission. Every destination resolves one
 * StrategicAppStatusTrackerViewModel scoped to the nested graph's back stack entry, so all screens
 * read and update shared state through onUiEvent. Each destination first sends a navigation
 * UiEvent from a LaunchedEffect, then renders its screen from the collected viewState. Selected
 * ids travel as string route arguments, and the task context is URL-encoded before navigating and
 * decoded on arrival.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.AppStatusTrackerDetailScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.ChecklistItemPageScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.DocumentBundleListScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.DocumentSubmissionScreen
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.StrategicAppStatusTrackerViewModel
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * Entry point for the tracker. The caller's callbacks handle actions that leave this flow, such as
 * closing it from the home screen or opening links and letters, while moves between tracker
 * screens stay inside navController. A controller is created and remembered when none is passed,
 * and the tracker inputs go unchanged to the graph builder.
 */
@Composable
fun StrategicAppStatusTracker(
    isDigiRefiApplication: Boolean,
    onBackClicked: () -> Unit,
    onStaticLinkClicked: (String) -> Unit,
    onViewLetterClicked: (ApplicationDocument) -> Unit,
    onActionUrlClicked: (String) -> Unit,
    applicationNumber: String,
    customerName: String,
    lenderDetails: StrategicTrackerLenderDetails?,
    trackerHeaderInfo: TrackerHeaderInfo,
    navController: NavHostController = rememberNavController(),
) {

    // The start destination names the nested graph route declared in
    // buildStrategicAppStatusTrackerGraph, so the two strings must stay equal or the host has no
    // valid start.
    NavHost(
        navController = navController,
        startDestination = "StrategicAppStatusTracker",
    ) {
        buildStrategicAppStatusTrackerGraph(
            navController = navController,
            applicationNumber = applicationNumber,
            lenderDetails = lenderDetails,
            customerName = customerName,
            trackerHeaderInfo = trackerHeaderInfo,
            onBackClicked = onBackClicked,
            onStaticLinkClicked = onStaticLinkClicked,
            onViewLetterClicked = onViewLetterClicked,
            onActionUrlClicked = onActionUrlClicked,
            isDigiRefiApplication = isDigiRefiApplication,
        )
    }
}

/**
 * Registers one nested graph with four destinations. Only the home screen sends customerName,
 * lenderDetails and trackerHeaderInfo to the view model. applicationNumber goes both to the home
 * event and to the submission screen, and isDigiRefiApplication reaches only the submission
 * screen.
 */
private fun NavGraphBuilder.buildStrategicAppStatusTrackerGraph(
    navController: NavHostController,
    applicationNumber: String,
    lenderDetails: StrategicTrackerLenderDetails?,
    customerName: String,
    trackerHeaderInfo: TrackerHeaderInfo,
    onBackClicked: () -> Unit,
    onStaticLinkClicked: (String) -> Unit,
    onViewLetterClicked: (ApplicationDocument) -> Unit,
    onActionUrlClicked: (String) -> Unit,
    isDigiRefiApplication: Boolean,
) {
    // The nested graph's back stack entry stays on the stack while any of its screens is shown,
    // which lets every destination below share one view model instance through it.
    navigation(
        startDestination = TrackerScreenRoute.Home.screen,
        route = "StrategicAppStatusTracker"
    ) {
        composable(TrackerScreenRoute.Home.screen) { backStack ->

            // Scope the view model to the parent graph's entry so all tracker screens share it
            val viewModel = backStack.destination.parent?.route?.let {
                // remember keyed on backStack looks up the parent entry once per destination entry
                // instead of on every recomposition. The lookup finds it because the parent graph
                // sits below its child on the stack. If the destination had no parent route,
                // hiltViewModel() would scope to this entry alone and no state would be shared.
                hiltViewModel<StrategicAppStatusTrackerViewModel>(
                    viewModelStoreOwner = remember(backStack) {
                        navController.getBackStackEntry(
                            it
                        )
                    }
                )
            } ?: hiltViewModel()
            // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED,
            // so the screen receives updates only while it is visible.
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()
            // Keyed on Unit, so the event is sent once each time this destination enters
            // composition. A covered destination leaves composition, so coming back from the
            // checklist sends the same home event again with the same inputs.
            LaunchedEffect(key1 = Unit) {
                viewModel.onUiEvent(
                    UiEvent.OnNavigateToTrackerHomeScreen(
                        applicationNumber,
                        lenderDetails,
                        customerName,
                        trackerHeaderInfo,
                    )
                )
            }
            // Home is the graph's first screen, so back reports the event and then hands control
            // to the caller's onBackClicked instead of popping. Upload records the category tap
            // and opens the checklist for that categoryId. Static links are reported with their
            // title and CTA before the URL goes to the caller, while letter taps go straight to
            // the caller without any view model event.
            AppStatusTrackerDetailScreen(
                uiState = viewState.value,
                onBackClick = { stage, cta ->
                    viewModel.onUiEvent(UiEvent.BackButtonClickedEvent(stage, cta))
                    onBackClicked.invoke()
                },
                onUploadClicked = { categoryContent, stage ->
                    viewModel.onUiEvent(
                        UiEvent.CategoryClickedEvent(
                            categoryTitle = categoryContent.title,
                            ctaText = stage,
                        ),
                    )
                    navController.navigate(TrackerScreenRoute.Tasks.passCategoryId(categoryContent.categoryId))
                },
                onStaticLinkClicked = { title, actionUrl, ctaText ->
                    viewModel.onUiEvent(
                        UiEvent.StaticLinkClickedEvent(
                            title,
                            ctaText
                        )
                    )
                    onStaticLinkClicked.invoke(actionUrl)
                },
                onViewLetterClicked = { doc ->
                    onViewLetterClicked(doc)
                },
            )
        }
        // Checklist for one category. The argument name must match the placeholder in
        // TrackerScreenRoute.Tasks.screen, and it is read back as a String.
        composable(
            route = TrackerScreenRoute.Tasks.screen,
            arguments = listOf(
                navArgument("selectedCategoryId") { type = NavType.StringType }
            )
        ) { backStack ->
            val viewModel = backStack.destination.parent?.route?.let {
                hiltViewModel<StrategicAppStatusTrackerViewModel>(
                    viewModelStoreOwner = remember(backStack) {
                        navController.getBackStackEntry(
                            it
                        )
                    }
                )
            } ?: hiltViewModel()
            val selectedCategoryId = backStack.arguments?.getString("selectedCategoryId")
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()
            // A missing argument leaves selectedCategoryId null, and then nothing is rendered and
            // no event is sent.
            if (selectedCategoryId != null) {
                // Tells the view model which category to show. The screen composes with whatever
                // viewState currently holds and recomposes when the view model emits.
                LaunchedEffect(key1 = Unit) {
                    viewModel.onUiEvent(
                        UiEvent.OnNavigateToTaskScreen(
                            categoryId = selectedCategoryId
                        )
                    )
                }
                ChecklistItemPageScreen(
                    uiState = viewState.value,
                    onBackClick = { stage, cta ->
                        viewModel.onUiEvent(
                            UiEvent.BackButtonClickedEvent(
                                subSectionName = stage,
                                pageName = cta,
                            ),
                        )
                        navController.popBackStack()
                    },
                    onTaskClicked = { category, task ->
                        // pass category id & task id
                        if (task.taskException == null && task.options.count() != 1) {
                            // This branch is taken when the task has no taskException and its
                            // option count is not exactly one, for example three options or none.
                            // The user then picks an option on the document bundle list, which is
                            // opened with only the category and task ids.
                            viewModel.onUiEvent(
                                UiEvent.ChecklistItemClickedEvent(
                                    categoryTitle = category.title,
                                    taskTitle = task.title
                                )
                            )
                            navController.navigate(
                                TrackerScreenRoute.DocumentBundle.passValues(
                                    category.categoryId,
                                    task.id
                                )
                            )
                        } else {
                            // pass category id, task id, encoded task context & first option id
                            viewModel.onUiEvent(
                                UiEvent.DocumentBundleItemClickedEvent(
                                    taskTitle = task.title,
                                    optionTitle = task.options[0].title
                                )
                            )
                            // This branch is taken for a task with a taskException or with exactly
                            // one option. It skips the bundle list and opens submission with
                            // options[0]. The task context is URL-encoded so characters such as
                            // slashes or spaces survive as a route argument. URLEncoder turns a
                            // space into a plus sign, which URLDecoder turns back into a space on
                            // the submission screen.
                            navController.navigate(
                                TrackerScreenRoute.DocumentSubmission.passValues(
                                    category.categoryId,
                                    task.id,
                                    URLEncoder.encode(task.taskContextInString, Charsets.UTF_8.name()),
                                    task.options[0].id,
                                )
                            )
                        }
                    },
                    onDocumentInstructionClicked = { taskTitle, letterType ->
                        viewModel.onUiEvent(
                            UiEvent.DocumentInstructionClickedEvent(
                                categoryTitle = taskTitle,
                                interactionKey = letterType
                            )
                        )
                    },
                    onActionUrlClicked = onActionUrlClicked
                )
            }
        }
        // Document options for one task, keyed by both the category id and the task id, whose
        // names must match the route placeholders.
        composable(
            route = TrackerScreenRoute.DocumentBundle.screen,
            arguments = listOf(
                navArgument("selectedCategoryId") { type = NavType.StringType },
                navArgument("selectedTaskId") { type = NavType.StringType },
            )
        ) { backStack ->
            val viewModel = backStack.destination.parent?.route?.let {
                hiltViewModel<StrategicAppStatusTrackerViewModel>(
                    viewModelStoreOwner = remember(backStack) {
                        navController.getBackStackEntry(
                            it
                        )
                    }
                )
            } ?: hiltViewModel()
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()
            val selectedCategoryId = backStack.arguments?.getString("selectedCategoryId")
            val selectedTaskId = backStack.arguments?.getString("selectedTaskId")
            // Both ids must be present. If either is missing, the destination renders nothing and
            // sends no event.
            if (selectedCategoryId != null && selectedTaskId != null) {
                // Runs again whenever this screen re-enters composition, for example after popping
                // back from submission.
                LaunchedEffect(key1 = Unit) {
                    viewModel.onUiEvent(
                        UiEvent.OnNavigateToDocumentBundleListScreen(
                            selectedCategoryId,
                            selectedTaskId,
                        )
                    )
                }
                // Choosing an option records the tap, then opens submission with the tapped
                // option's id. The task context is encoded the same way as on the single-option
                // path from the checklist. A null bundleItem returns early, so no event is sent
                // and no navigation happens.
                DocumentBundleListScreen(
                    uiState = viewState.value,
                    onBackClick = { stage, cta ->
                        viewModel.onUiEvent(
                            UiEvent.BackButtonClickedEvent(
                                subSectionName = stage,
                                pageName = cta,
                            ),
                        )
                        navController.popBackStack()
                    },
                    onOptionClick = { category, bundleItem, task ->
                        // The list passes the tapped option, never null
                        if (bundleItem == null) return@DocumentBundleListScreen
                        viewModel.onUiEvent(
                            UiEvent.DocumentBundleItemClickedEvent(
                                taskTitle = task.title,
                                optionTitle = bundleItem.title
                            )
                        )
                        navController.navigate(
                            TrackerScreenRoute.DocumentSubmission.passValues(
                                category.categoryId,
                                task.id,
                                URLEncoder.encode(task.taskContextInString, Charsets.UTF_8.name()),
                                bundleItem.id
                            )
                        )
                    }
                )
            }
        }
        // Final screen, reachable from the checklist or the bundle list, and it needs all four
        // arguments.
        composable(
            route = TrackerScreenRoute.DocumentSubmission.screen,
            arguments = listOf(
                navArgument("selectedCategoryId") { type = NavType.StringType },
                navArgument("selectedTaskId") { type = NavType.StringType },
                navArgument("selectedTaskContext") { type = NavType.StringType },
                navArgument("selectedOptionId") { type = NavType.StringType },
            )
        ) { backStack ->
            val viewModel = backStack.destination.parent?.route?.let {
                hiltViewModel<StrategicAppStatusTrackerViewModel>(
                    viewModelStoreOwner = remember(backStack) {
                        navController.getBackStackEntry(
                            it
                        )
                    }
                )
            } ?: hiltViewModel()
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()
            val selectedCategoryId = backStack.arguments?.getString("selectedCategoryId")
            val selectedTaskId = backStack.arguments?.getString("selectedTaskId")
            // A missing context becomes an empty string, so URLDecoder.decode always receives a
            // non-null input.
            val selectedTaskContext = backStack.arguments?.getString("selectedTaskContext").orEmpty()
            val selectedTaskDecoded = URLDecoder.decode(selectedTaskContext, Charsets.UTF_8.name())
            val selectedOptionId = backStack.arguments?.getString("selectedOptionId")
            if (
                selectedCategoryId != null &&
                selectedTaskId != null &&
                selectedTaskDecoded != null &&
                selectedOptionId != null
            ) {
                // Passes the decoded context, not the encoded route text, together with the two
                // ids and the chosen option id.
                LaunchedEffect(key1 = Unit) {
                    viewModel.onUiEvent(
                        UiEvent.OnNavigateToDocumentSubmissionScreen(
                            selectedCategoryId,
                            selectedTaskId,
                            selectedTaskDecoded,
                            selectedOptionId,
                        )
                    )
                }
                // Submitting only reports the category and option titles through the view model;
                // this destination does not navigate on submit. Back pops to whichever screen
                // opened it, the checklist or the bundle list.
                DocumentSubmissionScreen(
                    isDigiRefiApplication = isDigiRefiApplication,
                    applicationNumber = applicationNumber,
                    uiState = viewState.value,
                    onBackClick = { stage, cta ->
                        viewModel.onUiEvent(
                            UiEvent.BackButtonClickedEvent(
                                subSectionName = stage,
                                pageName = cta,
                            ),
                        )
                        navController.popBackStack()
                    },
                    onDocumentSubmitClicked = { category, option ->
                        viewModel.onUiEvent(
                            UiEvent.DocumentSubmitClickedEvent(
                                taskTitle = category,
                                optionTitle = option
                            )
                        )
                    }
                )
            }
        }
    }
}
