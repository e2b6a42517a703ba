/*
 * Shows a screen where the user chooses whether inbound items, outbound items or both pass a
 * filter, with all state owned by FilterTypeViewModel. The screen reads the view model's state and
 * one-shot events. Each user action is sent back through onIntention as a FilterTypeIntention, so
 * the composables never change the flags themselves. The system back press and the app bar's back
 * arrow both ask the view model to save and pop. The screen leaves only when the view model emits
 * PopBackStack, which handleEvent forwards to navigateUp.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.view.components.FilterHeaderView
import com.fenletra.universalsearch.ui.view.components.SelectOneDialog
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeViewState

@Composable
fun FilterTypeScreen(
    viewModel : FilterTypeViewModel = viewModel(),
    navigateUp : () -> Unit = {},
) {
    // State is collected only while the lifecycle is at least STARTED, so updates arriving in the
    // background are picked up on return.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keying on Unit starts this collector once when the screen enters composition and keeps it
    // across recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleEvent(event, navigateUp)
        }
    }

    // Intercepts system back and sends the save intention instead of navigating. If the view model
    // never emits PopBackStack, the screen stays where it is.
    BackHandler {
        viewModel.onIntention(FilterTypeIntention.SaveFilterSettingsAndPopBackstack)
    }

    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.filter_label_transaction_type),
                navigateBack = { viewModel.onIntention(FilterTypeIntention.SaveFilterSettingsAndPopBackstack) },
            )
        },
    ) { paddingValues ->
        FilterTypeView(
            state = uiState,
            modifier = Modifier.padding(paddingValues),
            onDismissAlert = { viewModel.onIntention(FilterTypeIntention.DismissAlert) },
            onFilterChange = { inbound, outbound ->
                viewModel.onIntention(FilterTypeIntention.SetFilterSettings(inbound, outbound))
            },
        )
    }
}

@Composable
private fun FilterTypeView(
    state: FilterTypeViewState,
    modifier: Modifier = Modifier,
    onDismissAlert: () -> Unit,
    onFilterChange: (inbound: Boolean, outbound: Boolean) -> Unit,
) {
    // InitialState draws nothing, so until the view model loads, only the scaffold and its top bar
    // appear.
    when (state) {
        is FilterTypeViewState.InitialState -> Unit

        is FilterTypeViewState.LoadedState -> FilterTypeContent(
            includeInbound = state.includeInbound,
            includeOutbound = state.includeOutbound,
            showSelectOneDialog = state.showSelectOneDialog,
            modifier = modifier,
            onDismissAlert = onDismissAlert,
            onFilterChange = onFilterChange,
        )
    }
}

/**
 * Stateless: every callback reports the full pair of flags, not a delta. For example, with inbound
 * true and outbound false, tapping the Outgoing row calls onFilterChange(true, true).
 */
@Composable
fun FilterTypeContent(
    includeInbound: Boolean,
    includeOutbound: Boolean,
    showSelectOneDialog: Boolean,
    modifier: Modifier = Modifier,
    onDismissAlert: () -> Unit,
    onFilterChange: (inbound: Boolean, outbound: Boolean) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn {
            item {
                // The header counts as all selected only when both flags are true. Select-all
                // sends (true, true) and deselect-all sends (false, false), whatever the current
                // values are.
                FilterHeaderView(
                    titleRes = R.string.filter_transaction_hint,
                    allSelected = includeInbound && includeOutbound,
                    onSelectAll = { onFilterChange(true, true) },
                    onDeselectAll = { onFilterChange(false, false) },
                )
            }

            // Incoming
            item {
                // The row click and its checkbox compute the same toggle from the current values.
                // Tapping either one gives the same result, with no double toggle from nested
                // handlers.
                ListItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(TEST_TAG_FILTER_TYPE_INCOMING),
                    onClick = { onFilterChange(!includeInbound, includeOutbound) },
                    trailingContent = {
                        Checkbox(
                            checked = includeInbound,
                            onCheckedChange = { onFilterChange(!includeInbound, includeOutbound) },
                            modifier = Modifier.testTag(TEST_TAG_FILTER_TYPE_CB_INCOMING)
                        )
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.filter_category_incoming),
                            style = bodyStyle,
                            color = LumenTheme.colors.onSurfaceDefault
                        )
                    }
                )
            }

            // Outgoing
            item {
                Divider()
                ListItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(TEST_TAG_FILTER_TYPE_OUTGOING),
                    onClick = { onFilterChange(includeInbound, !includeOutbound) },
                    trailingContent = {
                        Checkbox(
                            checked = includeOutbound,
                            onCheckedChange = { onFilterChange(includeInbound, !includeOutbound) },
                            modifier = Modifier.testTag(TEST_TAG_FILTER_TYPE_CB_OUTGOING)
                        )
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.filter_category_outgoing),
                            style = bodyStyle,
                            color = LumenTheme.colors.onSurfaceDefault
                        )
                    }
                )
            }
        }


        // Placed after the LazyColumn inside the Box, so it draws over the list. Dismissing it
        // only sends onDismissAlert. The dialog disappears once the view model returns a state
        // with showSelectOneDialog false.
        if (showSelectOneDialog) {
            SelectOneDialog(
                title = R.string.filter_transaction_alert_title,
                message = R.string.universal_search_filter_select_option,
                onClick = onDismissAlert,
            )
        }
    }
}

/**
 * PopBackStack is the only event handled here, and it goes straight to the navigateUp callback
 * given to the screen.
 */
private fun handleEvent(event: FilterTypeEvent, navigateUp: () -> Unit) {
    when (event) {
        is FilterTypeEvent.PopBackStack -> navigateUp()
    }
}

/**
 * Public test tags let UI tests find each row and its checkbox separately. Row and checkbox tags
 * differ so a test can tap either target.
 */
const val TEST_TAG_FILTER_TYPE_INCOMING = "filter_type_incoming"
const val TEST_TAG_FILTER_TYPE_CB_INCOMING = "filter_type_incoming_checkbox"
const val TEST_TAG_FILTER_TYPE_OUTGOING = "filter_type_outgoing"
const val TEST_TAG_FILTER_TYPE_CB_OUTGOING = "filter_type_outgoing_checkbox"
