/*
 * Renders a multi-section detail page from a view model's state, holding content back until an
 * optional biometric step-up runs. MultipleTileScreen collects viewState and maps its displayState
 * to a spinner, the content list, a generic error view or a connection-error view with retry.
 * Remembered lambdas turn step-up completion, retry and button taps into MultipleTileUiEvent calls
 * on the view model. MultipleTileScreenDisplay shows only the first pageDetail entry, building
 * lazy list rows from its items and sending button taps back through buttonAction, which picks
 * navigation by an action-type string.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.lumen.dividers.Divider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.profile.business.MultipleTileActionContent
import com.fenletra.profile.business.MultipleTileContent
import com.fenletra.profile.ui.contactdetails.util.TextBulletList

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The host supplies navigation and the biometric prompt; link and title are carried back to the
 * view model in every SteppedUp and RefreshClick event.
 */
@Composable internal fun MultipleTileScreen(
    viewModel: MultipleTileViewModel,
    onBackClicked: () -> Unit,
    deeplinkClick: (String?) -> Unit,
    callClick: (String?) -> Unit,
    link: String?,
    title: String?,
    biometricStepUp: (callback: () -> Unit) -> Unit,
) {
    // Each new viewState value recomposes the screen, and collection pauses while the lifecycle is
    // below STARTED.
    val multipleTileScreenUiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Call the VM once the biometric step up completes.
    val steppedUp = remember {
        {
            viewModel.onUiEvent(
                uiEvent = MultipleTileUiEvent.SteppedUp(
                    link = link,
                    title = title,
                )
            )
        }
    }
    // Passed to the connection-error view as its retry action and, like steppedUp, keeps the link
    // and title from the first composition.
    val refreshClick = remember {
        {
            viewModel.onUiEvent(
                uiEvent = MultipleTileUiEvent.RefreshClick(
                    link = link,
                    title = title,
                )
            )
        }
    }
    // Analytics and navigation are independent: the ButtonClick event is sent only when both tags
    // are non-null, but the deeplink or call still runs when either tag is missing.
    val buttonAction = remember {
        { content: MultipleTileActionContent,
          pageLoadAnalyticsTag: String?,
          buttonInteractionAnalyticsTag: String? ->
            if (pageLoadAnalyticsTag != null && buttonInteractionAnalyticsTag != null) {
                viewModel.onUiEvent(
                    MultipleTileUiEvent.ButtonClick(
                        pageLoadAnalyticsTag,
                        buttonInteractionAnalyticsTag,
                    )
                )
            }
            // Matches the content's action type against the string constants at the bottom; any
            // other value, such as "SECONDARY", does nothing. For example, actionType
            // "CALL_ACTION" calls callClick with content.value.
            when (content.actionType) {
                ACTION_DEEPLINK -> deeplinkClick(content.value)
                ACTION_CALL -> callClick(content.value)
            }
        }
    }

    // Launch the biometric stepup when we enter the composition if the step up is required.
    LaunchedEffect(multipleTileScreenUiState.isBiometricLogin) {
        // The effect does nothing unless the state asks for a step-up.
        if (multipleTileScreenUiState.displayState is MultipleTileDisplayState.StepUpRequired) {
            if (multipleTileScreenUiState.isBiometricLogin) {
                // SteppedUp is sent only if the host invokes this callback after its biometric
                // prompt.
                biometricStepUp { steppedUp() }
            } else {
                // Without a biometric login the prompt is skipped and SteppedUp is sent at once.
                steppedUp()
            }
        }
    }

    // The top bar has an empty title and no actions; the page body is chosen from displayState
    // below.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        actions = persistentListOf(),
        pageContent = { scaffoldPaddingValues ->
            when (val displayStage = multipleTileScreenUiState.displayState) {
                is MultipleTileDisplayState.LoadingState -> LoadingSpinnerUI(scaffoldPaddingValues)
                is MultipleTileDisplayState.LoadedState -> MultipleTileScreenDisplay(
                    paddingValues = scaffoldPaddingValues,
                    multipleTileHeadingContent = multipleTileScreenUiState.content,
                    buttonAction = buttonAction,
                )
                is MultipleTileDisplayState.ErrorState -> ErrorStateUI(scaffoldPaddingValues)
                is MultipleTileDisplayState.ConnectionErrorState -> ConnectionErrorStateUI(
                    paddingValues = scaffoldPaddingValues,
                    refreshAction = refreshClick
                )
                else -> {}
            }
        },
    )
}

/**
 * Builds a single LazyColumn for the loaded content. Rows appear in item order: heading, then per
 * item a divider, section header, body, bullets and button.
 */
@Composable private fun MultipleTileScreenDisplay(
    paddingValues: PaddingValues,
    multipleTileHeadingContent: MultipleTileContent?,
    buttonAction: (
        action: MultipleTileActionContent,
        callMeAnalyticsTag: String?,
        buttonInteractionAnalyticsTag: String?,
    ) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){

        // When pageDetail is non-null it must hold at least one entry, since first() throws on an
        // empty list; only that first entry is ever read, here and below.
        val page: String? =
            multipleTileHeadingContent?.pageDetail?.first()?.pageLoadAnalyticsTag

        // These are the items of that first entry; later pageDetail entries are never shown.
        val pageDetailItems = multipleTileHeadingContent?.pageDetail?.first()?.content
        multipleTileHeadingContent?.pageDetail?.first()?.pageTitle?.let {
            item {
                TextHeadingPrimary(
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                        .padding(bottom = LumenTheme.dimensions.spacingContainerSmall),
                    text = it,
                )
            }
        }

        // A divider goes before every item except the first, so three items give two dividers.
        pageDetailItems?.forEachIndexed { index, pageDetailItem ->
            if (index != 0) {
                item { Divider() }
            }
            // An empty title string means no section header row for that item.
            if (pageDetailItem.title.isNotEmpty()){
                item { SectionHeader(heading = pageDetailItem.title) }
            }
            pageDetailItem.body?.let { body ->
                item {
                    TextBody(
                        modifier = Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                            .padding(top = LumenTheme.dimensions.spacingContainerSmall),
                        text = body,
                    )
                }
            }
            val bulletList = pageDetailItem.listBody
            // Both a null list and an empty list skip the bullet row.
            if (!bulletList.isNullOrEmpty()) {
                item {
                    // The start padding adds spacing150 to the container padding, so bullets sit
                    // further in than the body text above them.
                    TextBulletList(
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.spacing150 + LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            top = LumenTheme.dimensions.paddingContainerLargeVertical,
                            end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        ),
                        items = bulletList.toImmutableList()
                    )
                }
            }
            // A button row is added only when buttonName is non-null.
            pageDetailItem.buttonName?.let { buttonText ->
                item {
                    // A buttonType other than the two constants still adds an item, but it draws
                    // nothing.
                    when (pageDetailItem.buttonType) {
                        BUTTON_SECONDARY -> {
                            // The tap uses the item's first action, so action must be non-empty
                            // for any button that can be tapped.
                            ButtonSecondary(
                                modifier = Modifier
                                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                                    .padding(top = LumenTheme.dimensions.paddingContainerLargeVertical),
                                text = buttonText,
                                onClick = {
                                    buttonAction(
                                        pageDetailItem.action.first(),
                                        page,
                                        pageDetailItem.buttonInteractionAnalyticsTag,
                                    )
                                }
                            )
                        }
                        BUTTON_TERTIARY -> {
                            ButtonTertiary(
                                modifier = Modifier
                                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                                    .padding(top = LumenTheme.dimensions.paddingContainerLargeVertical),
                                text = buttonText,
                                onClick = {
                                    buttonAction(
                                        pageDetailItem.action.first(),
                                        page,
                                        pageDetailItem.buttonInteractionAnalyticsTag,
                                    )
                                }
                            )
                        }
                    }
                }
            }

        }
    }
}

/**
 * Compared against actionType from the content; the two button constants below are compared
 * against buttonType.
 */
private const val ACTION_CALL = "CALL_ACTION"
private const val ACTION_DEEPLINK = "DEEPLINK"
private const val BUTTON_SECONDARY = "SECONDARY"
private const val BUTTON_TERTIARY = "TERTIARY"
