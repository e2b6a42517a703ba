/*
 * Draws the privacy notice screen from the view model's state and turns its outcome states into
 * navigation. State is gathered with collectAsStateWithLifecycle, so only while the lifecycle is
 * at least started. A Loaded state draws the notice list, and any other state shows the
 * placeholder. Taps are sent to the view model as UiEvents; when the state becomes an outcome, the
 * LaunchedEffect reacts, using a saveable flag to tell a first outcome from a return to this
 * screen. DetailsContent only draws and forwards callbacks and holds no state.
 */
package com.fenletra.netbank.ui.digiconsent.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDetailsView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDetailsView.UiState
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentDetailsViewModel

/**
 * The privacy notice the customer accepts or declines. The placeholder shows until the notice has
 * loaded; the accept, decline, cancelled and error outcomes are handed to [onResult], which opens
 * their result page. Coming back here from a result page ends the journey through [onClose].
 */
@Composable
internal fun DigiConsentDetailsScreen(
    viewModel: DigiConsentDetailsViewModel,
    onLinkClicked: (String) -> Unit,
    onResult: (UiState) -> Unit,
    onClose: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the flag in saved state, so unlike remember it survives recreation of
    // the screen.
    var resultShown by rememberSaveable { mutableStateOf(false) }

    // Keyed on the state, so it reruns whenever the state changes and whenever this screen enters
    // composition again. Example: a first outcome state sets the flag and goes to onResult. When
    // the screen is shown again with that same state, the flag is already true, so onClose runs.
    LaunchedEffect(viewState) {
        when (val state = viewState) {
            is UiState.Loading, is UiState.Loaded -> Unit
            else -> if (resultShown) {
                onClose()
            } else {
                resultShown = true
                onResult(state)
            }
        }
    }

    // Outcome states show the placeholder too. A link tap first reports the link's interaction key
    // to the view model, then hands the url to the caller to open.
    when (val state = viewState) {
        is UiState.Loaded -> DetailsContent(
            items = state.digiConsentDetailsList,
            onLinkClicked = { interactionKey, url ->
                viewModel.onUiEvent(UiEvent.LinkClicked(interactionKey))
                onLinkClicked(url)
            },
            onAcceptClicked = { viewModel.onUiEvent(UiEvent.AcceptClicked) },
            onDeclineClicked = { viewModel.onUiEvent(UiEvent.DeclineClicked) },
        )

        else -> DigiConsentDetailsPlaceholder()
    }
}

@Composable
private fun DetailsContent(
    items: List<PrivacyNoticeDetailsListItem>,
    onLinkClicked: (interactionKey: String, url: String) -> Unit,
    onAcceptClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
) {
    // windowInsetsPadding with safeDrawing keeps the list clear of system bars, cutouts and the
    // keyboard; spacing2x pads the list edges and separates the items.
    LazyColumn(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentPadding = PaddingValues(HoneycombTheme.dimensions.spacing2x),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
    ) {
        // Each item kind has its own layout. The header is marked as a heading so screen readers
        // can jump to it, and description and footer items end in a link button that passes its
        // interaction key and url up.
        items(items) { item ->
            when (item) {
                is PrivacyNoticeDetailsListItem.PrivacyNoticeHeaderItem ->
                    Text20EmphasisLeft(value = item.title, modifier = Modifier.semantics { heading() })

                is PrivacyNoticeDetailsListItem.PrivacyNoticeDescriptionItem -> Column {
                    Text16EmphasisLeft(value = item.descriptionTitle)
                    Text14Left(value = item.description)
                    ButtonActionSubtleLeft(
                        text = item.hyperlinkTitle,
                        onClickAction = { onLinkClicked(item.interactionKey, item.hyperlink) },
                    )
                }

                is PrivacyNoticeDetailsListItem.PrivacyNoticeFooterNotes -> Column {
                    Text14SecondaryLeft(value = item.description)
                    ButtonActionSubtleLeft(
                        text = item.hyperlinkTitle,
                        onClickAction = { onLinkClicked(item.interactionKey, item.hyperlink) },
                    )
                }

                is PrivacyNoticeDetailsListItem.PrivacyNoticeConsentAction -> Column(
                    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                ) {
                    // Accept and decline are full width and spacing1x apart. Neither acts here;
                    // they only send events to the view model.
                    ButtonActionEmphasisCenter(
                        text = item.primaryActionTitle,
                        modifier = Modifier.fillMaxWidth(),
                        onClickAction = onAcceptClicked,
                    )
                    ButtonActionSecondaryCenter(
                        text = item.secondaryActionTitle,
                        modifier = Modifier.fillMaxWidth(),
                        onClickAction = onDeclineClicked,
                    )
                }
            }
        }
    }
}
