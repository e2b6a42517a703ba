/*
 * Renders one consent step in Compose and turns its button taps into view model events and
 * navigation calls. ConsentDetailScreen collects the view model's state and renders only the
 * show-detail state, passing its consent, next key and headline image to ConsentDetail and routing
 * that screen's events back to the view model. ConsentDetail draws an app bar, a header image, a
 * heading, the descriptions and one button per action button, in list order. Every forward button
 * reports its event first and then calls navigateToNextScreen, which picks between the next
 * consent and the confirmation screen.
 */
package com.fenletra.consent.ui.view.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.Consent
import com.fenletra.consent.business.model.ConsentScreen
import com.fenletra.consent.business.model.DescriptionStyle
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.ui.view.composables.common.TextBulletList
import com.fenletra.consent.ui.view.composables.common.ConsentAppBar
import com.fenletra.consent.ui.view.composables.common.ConsentHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.consent.ui.view.event.ConsentDetailCommunication
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.consent.ui.viewmodel.ConsentDetailViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Holds no state of its own and does no work directly: every tap is reported through onUiEvent and
 * then passed to one of the navigation or cancel callbacks supplied by the caller.
 */
@Composable
fun ConsentDetail(
    modifier: Modifier,
    consent: Consent,
    nextConsentKey: String,
    headlineImageUrl: HeadlineImageUrl,
    onUiEvent: (UiEvent) -> Unit,
    navigateToNextConsent: () -> Unit,
    navigateToConfirmationScreen: () -> Unit,
    onCancelClicked: (url: String?) -> Unit,
    onBackClick: () -> Unit
) {
    // The scaffold's paddingValues are applied to the column below, so the content starts beneath
    // the app bar. The remembered scroll state keeps the scroll position across recompositions.
    Scaffold(
        topBar = {
            ConsentAppBar(
                onNavigationClicked = onBackClick,
            )
        },
        containerColor = LumenTheme.colors.surfaceDefault
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The consent heading also serves as the header image's additional content
            // description, so the image is described by the same title that the text shows.
            ConsentHeader(
                url = headlineImageUrl,
                additionalContentDescription = consent.heading,
            )
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing400,
                        end = LumenTheme.dimensions.spacing200,
                    ),
            ) {
                // This heading sits inside the padded inner column, so it is inset by that
                // column's side padding as well as its own top padding.
                TextHeadingPrimary(
                    text = consent.heading,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .testTag("consent_text_heading"),
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // A null descriptions list renders nothing. Otherwise each entry is drawn in list
                // order, and its style decides which of its fields is read.
                consent.descriptions?.forEach {
                    when (it.style) {
                        DescriptionStyle.LIST -> {
                            // With the LIST style, a null list skips this entry without error. A
                            // text value on the same entry is ignored.
                            it.list?.let { stringList ->
                                TextBulletList(
                                    modifier = Modifier
                                        .padding(top = LumenTheme.dimensions.spacing200)
                                        .testTag("consent_bullet_list"),
                                    items = stringList.toImmutableList()
                                )
                            }
                        }
                        DescriptionStyle.TEXT -> {
                            // With the TEXT style, a null text skips this entry, and any list on
                            // the entry is ignored.
                            it.text?.let { text ->
                                TextBody(
                                    text = text,
                                    modifier = Modifier
                                        .padding(top = LumenTheme.dimensions.spacing200)
                                        .testTag("consent_description_text_body"),
                                    color = LumenTheme.colors.onSurfaceDefault
                                )
                            }
                        }

                    }
                }
                // This fixed gap separates the descriptions from the first action button, even
                // when no descriptions were drawn.
                Spacer(Modifier.height(LumenTheme.dimensions.spacing800))
                // Each button's style chooses the component. The button's action is read only in
                // the tertiary branch, so primary and secondary buttons always move forward
                // whatever their action is.
                consent.actionButtons.forEach { actionButton ->
                    when (actionButton.style) {
                        ButtonStyle.PRIMARY -> {
                            // The test tag ends with the button's position, so a primary button
                            // third in the list gets "consent_button_primary2". indexOf returns
                            // the first equal entry, so equal buttons share one index.
                            ButtonPrimary(
                                text =  actionButton.label.text,
                                onClick = {
                                    onUiEvent(
                                        UiEvent.NextClicked(
                                            screen = ConsentScreen.CONSENT_DETAIL,
                                            nextConsentKey = nextConsentKey,
                                            currentConsentKey = consent.key
                                        )
                                    )
                                    navigateToNextScreen(
                                        nextConsentKey = nextConsentKey,
                                        navigateToConfirmationScreen = navigateToConfirmationScreen,
                                        navigateToNextConsent = navigateToNextConsent,
                                    )
                                },
                                modifier = Modifier
                                    .testTag("consent_button_primary${consent.actionButtons.indexOf(actionButton)}"),
                            )
                        }
                        // Sends the same NextClicked event and navigates the same way as the
                        // primary branch. Its tag has no index, so several secondary buttons share
                        // one tag.
                        ButtonStyle.SECONDARY -> {
                            ButtonSecondary(
                                text = actionButton.label.text,
                                onClick = {
                                    onUiEvent(
                                        UiEvent.NextClicked(
                                            screen = ConsentScreen.CONSENT_DETAIL,
                                            nextConsentKey = nextConsentKey,
                                            currentConsentKey = consent.key
                                        )
                                    )
                                    navigateToNextScreen(
                                        nextConsentKey = nextConsentKey,
                                        navigateToConfirmationScreen = navigateToConfirmationScreen,
                                        navigateToNextConsent = navigateToNextConsent,
                                    )
                                },
                                modifier = Modifier.testTag("consent_button_secondary"),
                            )
                        }
                        // Every tertiary button uses the same tag. Its tap does something only for
                        // the CANCEL and SKIP actions, and any other action does nothing.
                        ButtonStyle.TERTIARY -> {
                            ButtonTertiary(
                                text = actionButton.label.text ,
                                onClick = {

                                    when (actionButton.action) {
                                        ButtonAction.CANCEL -> {
                                            // Only the screen is reported here; no consent keys
                                            // are sent for a cancel.
                                            onUiEvent(
                                                UiEvent.CancelCLicked(
                                                    screen = ConsentScreen.CONSENT_DETAIL
                                                )
                                            )
                                            // The button's url, which may be null, goes to the
                                            // caller unchanged. Cancel never calls
                                            // navigateToNextScreen.
                                            onCancelClicked(actionButton.url)
                                        }
                                        ButtonAction.SKIP -> {
                                            // Skip reports both the current and the next consent
                                            // key, like the forward buttons, but with a distinct
                                            // event type.
                                            onUiEvent(
                                                UiEvent.SkipClicked(
                                                    screen = ConsentScreen.CONSENT_DETAIL,
                                                    nextConsentKey = nextConsentKey,
                                                    currentConsentKey = consent.key
                                                )
                                            )
                                            // After a skip, navigation follows the same
                                            // next-consent-or-confirmation rule as the forward
                                            // buttons.
                                            navigateToNextScreen(
                                                nextConsentKey = nextConsentKey,
                                                navigateToConfirmationScreen = navigateToConfirmationScreen,
                                                navigateToNextConsent = navigateToNextConsent,
                                            )
                                        }
                                        else -> {}
                                    }
                                },
                                modifier = Modifier.testTag("consent_button_tertiary")
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ConsentDetailScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    viewModel: ConsentDetailViewModel,
    navigateToNextConsent: () -> Unit,
    navigateToConfirmationScreen: () -> Unit,
    onCancelClicked: (url: String?) -> Unit
) {

    // Because .value is read during composition, each new state triggers a recomposition.
    // Collection pauses while the lifecycle is below started.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // Any state other than ShowConsentDetailScreen draws nothing at all, not even the app bar.
    when (state) {
        is ConsentDetailCommunication.ConsentViewState.ShowConsentDetailScreen -> ConsentDetail(
            modifier = modifier,
            consent = state.consent,
            nextConsentKey = state.nextConsentKey,
            headlineImageUrl = state.headlineImageUrl,
            onUiEvent = { viewModel.onUiEvent(it) },
            navigateToNextConsent,
            navigateToConfirmationScreen,
            onCancelClicked,
            onBackClick = {
                viewModel.onUiEvent(
                    UiEvent.OnBackCLicked(
                        screen = ConsentScreen.CONSENT_DETAIL,
                        currentConsentKey = state.consent.key,
                    )
                )
                onBackClick()
            }
        )
        else -> Unit
    }
}

// An empty next key means this was the last consent, so the confirmation screen follows.
private fun navigateToNextScreen(
    nextConsentKey: String,
    navigateToConfirmationScreen: () -> Unit,
    navigateToNextConsent: () -> Unit,
) {
    // Only the emptiness of the key is tested here. The key itself is not passed to either
    // callback.
    if (nextConsentKey.isEmpty()) {
        navigateToConfirmationScreen()
    } else {
        navigateToNextConsent()
    }
}
