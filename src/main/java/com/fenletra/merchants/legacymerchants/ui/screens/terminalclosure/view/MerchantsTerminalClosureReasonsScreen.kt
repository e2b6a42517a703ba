/*
 * Shows the terminal closure reasons list only while the view model's state is
 * ProceedToClosureReasons, and draws nothing for any other state. The public composable collects
 * that state with lifecycle awareness and passes the reasons to a private scaffold screen. When a
 * reason is tapped, it is sent to the view model as OnReasonSelected, and then the navigation
 * callback runs. In the list, the heading takes list position 0 and each reason tile takes its
 * index plus one. While the reasons state shows, a page-load event also goes to the view model
 * through ScreenLoadTracker.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureReasonsScreenTags
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

/**
 * The caller supplies the view model and two navigation callbacks; the reason text passes through
 * this composable but is never handled by the caller.
 */
@Composable
fun MerchantsTerminalClosureReasonsScreen(
    viewModel: MerchantsTerminalClosureViewModel,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onNavigateToQueryForBestContact: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The delegated state is copied into a local val so the is-check below can smart cast it,
    // because a delegated property cannot be smart cast.
    val currentState = state
    if (currentState is MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToClosureReasons) {
        val reasons = currentState.reasons
        // In the click lambda the selection event is sent before navigation, so the view model
        // gets the chosen reason before the navigation callback runs.
        MerchantsTerminalClosureReasonsSuccessScreen(
            modifier = modifier,
            terminalClosureReasons = reasons,
            onBackClicked = onBackClicked,
            onReasonClicked = {
                viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnReasonSelected(it))
                onNavigateToQueryForBestContact()
            },
        )
        // The tracker is composed only inside this branch, so the page-load event is tied to the
        // reasons state and not to any other state.
        ScreenLoadTracker(
            onLoad = {
                viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureReasonsPageLoad)
            },
        )
    }
}

@Composable
private fun MerchantsTerminalClosureReasonsSuccessScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onReasonClicked: (String) -> Unit,
    terminalClosureReasons: List<String>,
) {
    // The top bar has a back action, an empty title and no elevation; the heading item in the list
    // carries the visible title instead.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBackClicked),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation,
            )
        },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.testTag("REASONS_LIST"), contentPadding = paddingValues) {
            // The heading is the first lazy item, which is why reason tiles shift their position
            // by one.
            item {
                MerchantsTerminalClosureReasonsDescription()
            }
            // Each reason gets a tile followed by a divider, so a divider also follows the last
            // reason.
            itemsIndexed(
                items = terminalClosureReasons,
            ) { index, item ->
                TerminalClosureReasonTile(
                    index = index,
                    reason = item,
                    onReasonClicked = onReasonClicked,
                )
                Divider(color = HoneycombTheme.colors.divider)
            }
            // This trailing spacer adds the scaffold's bottom inset height after the final
            // divider.
            item {
                Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
            }
        }
    }
}

@Composable
private fun TerminalClosureReasonTile(modifier: Modifier = Modifier, index: Int, reason: String, onReasonClicked: (String) -> Unit) {
    // Clickable comes before padding, so the padded area is part of the touch target; for example,
    // the first reason (index 0) reports list position 1, after the heading at 0.
    val tileModifier = modifier
        .clickable(onClick = { onReasonClicked(reason) })
        .lazyListItemPosition(index + 1)
        .padding(start = HoneycombTheme.dimensions.spacing2x, top = HoneycombTheme.dimensions.spacing3x, end = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing3x)
        .fillMaxWidth()

    Row(
        modifier = tileModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every tile shares the tag "REASON", so tests can find the tiles by tag but cannot tell
        // them apart by it.
        Text16Left(value = reason, modifier = Modifier.testTag("REASON"))
    }
}

@Preview
@Composable
private fun MerchantTerminalClosureReasonsPreview() {
    // The preview renders the success screen directly with four identical entries and no-op
    // callbacks, with no view model involved.
    HoneycombTheme {
        MerchantsTerminalClosureReasonsSuccessScreen(
            terminalClosureReasons = listOf(
                "Test",
                "Test",
                "Test",
                "Test",
            ),
            onBackClicked = { },
            onReasonClicked = {},
        )
    }
}

/**
 * Heading above the closure reasons list, at list position 0 and hidden from accessibility
 * services.
 */
@Composable
private fun MerchantsTerminalClosureReasonsDescription() {
    // The heading text comes from a string resource, and its test tag comes from the shared tags
    // object rather than from a literal like the list's tag.
    Text20EmphasisLeft(
        value = stringResource(R.string.closure_reasons_title),
        modifier = Modifier
            .testTag(MerchantsTerminalClosureReasonsScreenTags.REASONS_TITLE.tag)
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing3x,
            )
            .lazyListItemPosition(0)
            .semantics { hideFromAccessibility() }
    )
}
