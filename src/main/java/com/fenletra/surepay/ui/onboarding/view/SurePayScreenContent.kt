package com.fenletra.surepay.ui.onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.surepay.ui.onboarding.content.Content
import com.fenletra.surepay.ui.utils.talkBackHelper
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * This class builds the SurePay Onboarding Screen.
 *
 * @property contentsListToBuild The content items to build.
 * @property sheetState For displaying the bottom sheet.
 * @property coroutineScope Passed on to the page content.
 * @property currentBottomSheet To display the tooltip bottom sheet.
 * @property tooltipSubheading To display the subheading in the tooltip bottom sheet.
 * @property tooltipDescription To display the description in the tooltip bottom sheet.
 * @property onButtonClickLink Function to handle link clicks; takes two strings, returns a lambda.
 * @property fireSetUpToolTipAnalytics Function to handle tooltip analytics.
 * @property pageTitle The title shown in the top app bar.
 * @property onBackClicked Function for the back button.
 */
internal class SurePayScreenContent(
    private val contentsListToBuild: List<Content>,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val tooltipSubheading: MutableState<String>,
    private val tooltipDescription: MutableState<String>,
    private val onButtonClickLink: (String, String) -> (() -> Unit),
    private val fireSetUpToolTipAnalytics: (String) -> Unit,
    private val pageTitle: String,
    private val onBackClicked: () -> Unit
) {
    /**
     * Builds the top app bar followed by the page content, filling the whole screen with the theme
     * background.
     */
    @Composable
    operator fun invoke() {
        // Column order matters: the app bar stays above the page content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background)
        ) {
            // The title is marked as a heading without merging descendants, so screen readers can
            // jump to it by heading navigation; the test tag lets UI tests find it.
            TopAppBar(
                title = {
                    Text20EmphasisLeft(
                        value = pageTitle,
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { heading() }
                            .testTag("SurePayScreenTitle"),
                        contentDescription = talkBackHelper(pageTitle)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        // The icon has no content description, so the icon button carries no
                        // spoken label of its own.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = HoneycombTheme.colors.backgroundSecondary,
                contentColor = HoneycombTheme.colors.text
            )

            // The sheet state, scope and tooltip states are passed through unchanged, so tooltips
            // opened from the page content share the same sheet and text holders that
            // SetUpFeeSheetContent reads.
            SurePayPageContent(
                list = contentsListToBuild,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                currentBottomSheet = currentBottomSheet,
                tooltipSubheading = tooltipSubheading,
                tooltipDescription = tooltipDescription,
                onButtonClickLink = onButtonClickLink,
                fireSetUpToolTipAnalytics = fireSetUpToolTipAnalytics
            )
        }
    }
}
