package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicTrackerErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.AppStatusTrackerErrorScreen

// Top-level detail screen that shows a placeholder, an error view, or the loaded tracker.
@Composable
fun AppStatusTrackerDetailScreen(
    uiState: HomeBuyingStrategicAppStatusTrackerView.UiState,
    onBackClick: (pageName: String?, referredPageName: String?) -> Unit,
    onUploadClicked: (
        category: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
        stageTitle: String
    ) -> Unit,
    onStaticLinkClicked: (title: String, subtitle: String, url: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    // The context is read here, at the composable's top level, because CompositionLocals can only
    // be read during composition and not inside callbacks.
    val context = LocalContext.current
    // Any UiState other than Loading, Error or TrackerHomeLoaded reaches the empty else branch and
    // draws nothing.
    when (uiState) {
        is HomeBuyingStrategicAppStatusTrackerView.UiState.Loading -> {
            // While loading, a placeholder fills the screen and no app bar is shown, so there is
            // no back button until loading ends.
            AppStatusDetailPlaceholderScreen()
        }

        is HomeBuyingStrategicAppStatusTrackerView.UiState.Error -> {
            // Error text comes from local string resources instead of loaded content, because no
            // tracker content is available in this state.
            val errorContent = StrategicTrackerErrorContent(
                title = context.resources.getString(
                    R.string.error_status_tracker_title
                ),
                description = context.resources.getString(
                    R.string.error_status_tracker_description
                ),
                cta = context.resources.getString(
                    R.string.error_status_tracker_back_button
                )
            )
            // The error CTA calls onBackClick with both page names null, the same way the app bar
            // back button does, so leaving from an error is handled like a normal back press.
            AppStatusTrackerErrorScreen(
                content = errorContent,
                onCtaClick = {
                    onBackClick(null, null)
                }
            )
        }

        is HomeBuyingStrategicAppStatusTrackerView.UiState.TrackerHomeLoaded -> {
            Scaffold(
                topBar = {
                    // The page heading is left empty when the Lumen migration is enabled.
                    val pageHeading = if (uiState.isHomeHubTrackerLumenMigrationEnabled) {
                        ""
                    } else {
                        // When the Lumen migration flag is off, the heading comes from the
                        // consolidated content, so the app bar title follows the loaded data.
                        uiState.trackerInfoConsolidatedContent.pageHeader
                    }
                    StrategicAppStatusTrackerAppBar(
                        true,
                        onBackClick = { onBackClick(null, null) },
                        backgroundColor = HoneycombTheme.colors.background,
                        pageHeading = pageHeading
                    )
                },
                content = { paddingValues ->
                    if (uiState.isHomeHubTrackerLumenMigrationEnabled) {
                        // This branch runs only when the Lumen migration flag is true, so
                        // isLumenMigrationEnabled is always true here. Only this path receives
                        // progressStepData.
                        ProgressTrackerContent(
                            paddingValues = paddingValues,
                            content = uiState.trackerInfoConsolidatedContent,
                            progressStepData = uiState.progressStepData,
                            isLumenMigrationEnabled = uiState.isHomeHubTrackerLumenMigrationEnabled,
                            onUploadClicked = onUploadClicked,
                            onStaticLinkClicked = onStaticLinkClicked,
                            onViewLetterClicked = onViewLetterClicked
                        )
                    } else {
                        // Only the path without the Lumen migration reaches here, so
                        // isLumenMigrationEnabled is always false in this call; it is passed
                        // anyway to keep the two content calls parallel.
                        ApplicationStatusContentWithAnimation(
                            paddingValues = paddingValues,
                            content = uiState.trackerInfoConsolidatedContent,
                            isLumenMigrationEnabled = uiState.isHomeHubTrackerLumenMigrationEnabled,
                            onUploadClicked = onUploadClicked,
                            onStaticLinkClicked = onStaticLinkClicked,
                            onViewLetterClicked = onViewLetterClicked
                        )
                    }
                }
            )
        }

        else -> {}
    }
}
