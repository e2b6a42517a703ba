/*
 * Shows a welcome screen where the user picks a customer type, and sends that choice to one of two
 * navigation callbacks. ZPOWelcomeCustomerTypeScreen collects the view model's state and draws the
 * main screen whenever content is present. It also shows a loading spinner, and on a generic error
 * it either asks once for a reload or navigates to the error screen. Each option click first sends
 * a tracking event with that option's analytics tag to the view model, then navigates.
 * ZPOWelcomeCustomerTypeMainScreen holds no state of its own and draws a heading plus one tile per
 * intent option; the preview feeds it fixed sample content.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.ZpoIntentOptions
import com.fenletra.netbank.ui.zpoonboarding.common.view.TiledItemView
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeCustomerTypeContract.ZPOWelcomeCustomerTypeUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeCustomerTypeViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import kotlinx.collections.immutable.persistentListOf

/**
 * These three values are matched against each option's id in the click handler below, so the ids
 * sent in the page content must equal them exactly.
 */
@Suppress("TooManyFunctions")
private const val NEW_TO_FENLETRA = "new"

private const val PREVIOUSLY_WITH_FENLETRA = "previous"

private const val OTHER = "other"

@Composable
internal fun ZPOWelcomeCustomerTypeMainScreen(
    content: ZPOPageContent,
    onBackClicked: () -> Unit,
    navigateToIntentScreen: (analyticsTag: String) -> Unit = {},
    navigateToReProfileRecovery: (analyticsTag: String) -> Unit = {},
) {
    // An empty action list gives an app bar with only the back action, and the title is left
    // blank.
    val navBarItems = persistentListOf<NavBarActionItem>()

    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        actions = navBarItems
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // A null heading is drawn as empty text, and the heading is made focusable.
            TextHeadingPrimary(
                text = content.heading ?: "",
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .focusable(),
                color = LumenTheme.colors.onSurfaceDefault
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            val intentOptions = content.intentOptions
            val listSize = intentOptions?.size ?: 0

            // With null intentOptions no tiles are drawn. Otherwise the last tile gets no divider:
            // with three options, tiles 0 and 1 show one and tile 2 does not.
            intentOptions?.forEachIndexed { index, option ->
                val showDivider = index != listSize - 1
                // The click lambda is kept across recompositions and rebuilt only when the option
                // or either navigation callback changes.
                val handleClick = remember(option, navigateToIntentScreen, navigateToReProfileRecovery) {
                    {
                        // An id that matches none of the three constants falls through the when
                        // with no branch, so clicking that tile does nothing.
                        when (option.id) {
                            // NEW_TO_FENLETRA and OTHER both lead to the intent screen; only
                            // PREVIOUSLY_WITH_FENLETRA goes to re-profile recovery. A null
                            // analytics tag is passed on as an empty string.
                            NEW_TO_FENLETRA -> navigateToIntentScreen(option.analyticsTag.orEmpty())
                            PREVIOUSLY_WITH_FENLETRA -> navigateToReProfileRecovery(option.analyticsTag.orEmpty())
                            OTHER -> navigateToIntentScreen(option.analyticsTag.orEmpty())
                        }
                    }
                }
                // A null meltaTecTag is passed as an empty string, while label, helper text and
                // icon go through as they are.
                TiledItemView(
                    index = index,
                    iconPictogram = option.pictogramIcon,
                    label = option.label,
                    supportingText = option.helperText,
                    meltaTecTag = option.meltaTecTag.orEmpty(),
                    showDivider = showDivider,
                    onClick = handleClick
                )
            }
        }
    }
}

/**
 * Sample content with one option for each of the three ids and no image links; the navigation
 * callbacks keep their no-op defaults.
 */
@Preview
@Composable
fun ZPOWelcomeCustomerTypePreview() {
    val mockImageLinks = ImageLinks(
        light = null,
        dark = null,
        image = null
    )

    val mockIntentOptions = listOf(
        ZpoIntentOptions(
            id = NEW_TO_FENLETRA,
            label = "New to fenletra",
            helperText = "Are you new to fenletra?",
            pictogramIcon = "icon_australia24",
            null,
            null,
            null
        ),
        ZpoIntentOptions(
            id = PREVIOUSLY_WITH_FENLETRA,
            label = "Previously with fenletra",
            helperText = "Have you previously been with fenletra?",
            pictogramIcon = "icon_travel24",
            null,
            null,
            null
        ),
        ZpoIntentOptions(
            id = OTHER,
            label = "Other",
            helperText = null,
            pictogramIcon = "icon_profile24",
            null,
            null,
            null
        )
    )

    val button1 = ActionButton("Button1", "", "", null)
    val button2 = ActionButton("Button2", "", "", null)

    val mockZPOPageContent: ZPOPageContent = ZPOPageContent(
        pageKey = "pageKey",
        null,
        imageUrl = mockImageLinks,
        heading = "The brighter side of banking",
        null,
        null,
        primaryButton = button1,
        secondaryButton = button2,
        null,
        intentOptions = mockIntentOptions
    )

    FenletraTheme {
        Surface {
            ZPOWelcomeCustomerTypeMainScreen(
                mockZPOPageContent,
                onBackClicked = {}
            )
        }
    }
}

/**
 * Entry point that links the view model to the main screen. Its navigation callbacks take no
 * arguments, so the analytics tag is used only for tracking.
 */
@Composable
fun ZPOWelcomeCustomerTypeScreen(
    viewModel: ZPOWelcomeCustomerTypeViewModel,
    onBackClicked: () -> Unit,
    navigateToIntentScreen: () -> Unit,
    navigateToReProfileRecovery: () -> Unit,
    navigateToError: () -> Unit = {},
    shouldRetryOnError: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    viewState.content?.let {
        Surface {
            // Turns the no-argument navigation into the String-taking callback the main screen
            // expects, tracking the tag before navigating.
            val handleIntentClick = remember(viewModel, navigateToIntentScreen) {
                { analyticsTag: String ->
                    viewModel.onUiEvent(ZPOWelcomeCustomerTypeUiEvent.TrackActionButtonClick(analyticsTag))
                    navigateToIntentScreen()
                }
            }

            val handleReProfileClick = remember(viewModel, navigateToReProfileRecovery) {
                { analyticsTag: String ->
                    viewModel.onUiEvent(ZPOWelcomeCustomerTypeUiEvent.TrackActionButtonClick(analyticsTag))
                    navigateToReProfileRecovery()
                }
            }
            // Composed only while content is non-null; before content arrives, only the spinner
            // and the error handling below can show anything.
            ZPOWelcomeCustomerTypeMainScreen(
                it,
                onBackClicked,
                handleIntentClick,
                handleReProfileClick
            )
        }
    }

    // Set once from shouldRetryOnError; remember has no key, so a later change to that parameter
    // is ignored.
    val shouldRetry = remember { mutableStateOf(shouldRetryOnError) }
    if (viewState.isGenericError) {
        // The effect runs only while the state reports a generic error and restarts when the retry
        // status changes. With RETRY it resets the status to NONE and sends LoadContent, so the
        // initial RETRY triggers at most one reload; with NONE it navigates to the error screen.
        LaunchedEffect(shouldRetry.value) {
            if (shouldRetry.value == ErrorRetryStatus.RETRY) {
                shouldRetry.value = ErrorRetryStatus.NONE
                viewModel.onUiEvent(ZPOWelcomeCustomerTypeUiEvent.LoadContent)
            } else {
                navigateToError()
            }
        }
    }

    // The spinner is always composed, and its visibility follows only isLoading, whatever the
    // content or error state.
    ZpoLoadingSpinner(
        isVisible = viewState.isLoading
    )
}
