/*
 * Renders card settings from the view model's state flow and holds no state of its own. Everything
 * it shows comes from the current CardSettingsUiState: whether the lock sheet is open, and which
 * sheet item appears. Each user action is sent back as a CardSettingsUiEvent through
 * model.onUiEvent. Any visible change then has to arrive as a new state from the view model.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsUiEvent
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsUiState
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel.CardSettingsViewModel
import com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.content.serverDrivenContent
import com.fenletra.lumen.R as LumenResources
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * The card settings screen (written from its navigation graph): a spinner while loading, an error
 * message when the settings can't be shown, else the server-driven settings list under the title,
 * and the temporary lock sheet when the view model opens it (unlock when the card shows as locked).
 * Actions go to the view model by identifier; links go to [onLinkClick].
 */
@Composable
fun CardSettingsScreen(
    model: CardSettingsViewModel,
    onBackClicked: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The state is collected with the lifecycle in mind, so collection pauses while the screen is
    // stopped, and each new state recomposes the screen.
    val uiState by model.viewState.collectAsStateWithLifecycle()

    // The delegated uiState is copied into a local val because a delegated property cannot be
    // smart cast to Loaded in the branch below.
    when (val state = uiState) {
        // No top bar while loading, so the screen offers no back button until loading ends.
        CardSettingsUiState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Spinner()
        }

        // The error view uses a fixed title from resources because the server-sent title exists
        // only in the Loaded state.
        CardSettingsUiState.Error -> DefaultTopAppBarScaffold(
            title = stringResource(BaseResources.string.card_settings_title),
            onBackClicked = onBackClicked,
        ) { paddingValues ->
            EmptyStateMessage(
                heading = stringResource(BaseResources.string.generic_error_title),
                image = EmptyStateImage.Lottie(LumenResources.raw.lottie_error),
                modifier = Modifier.padding(paddingValues),
                description = stringResource(BaseResources.string.generic_error_body),
            )
        }

        is CardSettingsUiState.Loaded -> {
            // The title comes from the loaded state rather than from resources.
            DefaultTopAppBarScaffold(
                title = state.screenTitle,
                onBackClicked = onBackClicked,
            ) { paddingValues ->
                LazyColumn(modifier = Modifier.padding(paddingValues)) {
                    // Adds the server-driven items straight into this LazyColumn through
                    // lazyListScope = this. Action identifiers are wrapped in
                    // OnEventByActionIdentifier for the view model, while URLs go unchanged to
                    // onLinkClick.
                    serverDrivenContent(
                        components = state.components,
                        onUiEventByActionIdentifier = {
                            model.onUiEvent(CardSettingsUiEvent.OnEventByActionIdentifier(it))
                        },
                        onUiEventByUrl = onLinkClick,
                        lazyListScope = this,
                    )
                }
            }

            // The sheet is drawn next to the scaffold, not inside it, and only while the state's
            // showBottomSheet is true. A dismiss therefore hides it only once the view model emits
            // a state with that flag false.
            if (state.showBottomSheet) {
                // Swiping or tapping outside the sheet sends OnDismissBottomSheet; the sheet does
                // not close itself.
                BottomActionSheet(
                    onDismissRequest = { model.onUiEvent(CardSettingsUiEvent.OnDismissBottomSheet) },
                    heading = stringResource(BaseResources.string.card_settings_lock_card),
                ) {
                    // showLockedState picks exactly one item: unlock when it is true, lock when it
                    // is false.
                    if (state.showLockedState) {
                        BottomSheetItem(label = stringResource(BaseResources.string.btn_unlock_card)) {
                            // Sends OnUnlockPressed; any new lock state reaches this screen
                            // through viewState.
                            model.onUiEvent(CardSettingsUiEvent.OnUnlockPressed)
                        }
                    } else {
                        BottomSheetItem(label = stringResource(BaseResources.string.btn_lock_card)) {
                            // Sends OnLockPressed; like unlock, it changes nothing on screen
                            // directly.
                            model.onUiEvent(CardSettingsUiEvent.OnLockPressed)
                        }
                    }
                }
            }
        }
    }
}
