/*
 * Shows the terminal-closure step that explains how to prepare terminals, but only while the
 * shared view model's state is ProceedToPrepareTerminalInfo. The public entry collects viewState,
 * reports a page-load event through ScreenLoadTracker, and builds a Scaffold. The Scaffold's body
 * stacks a pictogram with a title and body text, a headed bullet list read from a string array,
 * and an OK button. Tapping OK sends OnTerminalClosurePrepareOKTapped to the view model before
 * calling the navigation callback. Back clicks go straight to the app bar.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosurePrepareTerminalInfoScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import com.fenletra.netbank.ui.base.R as BaseResources

@Composable
fun MerchantsTerminalClosurePrepareTerminalInfoScreen(
    viewModel: MerchantsTerminalClosureViewModel,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onNavigateToClosureReasons: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes emitted while the screen is in the background are picked up when it returns.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Every other view state draws nothing, so the screen stays blank until the view model reaches
    // ProceedToPrepareTerminalInfo.
    when (viewState) {
        is MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToPrepareTerminalInfo -> {
            ScreenLoadTracker {
                viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosurePreparePageLoad)
            }
            // The back lambda only forwards to the caller and sends no event to the view model,
            // unlike the OK path below.
            MerchantsTerminalClosurePrepareTerminalInfoSuccessScreen(
                onBackClicked = { onBackClicked() },
                onNextClicked = {
                    viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosurePrepareOKTapped)
                    onNavigateToClosureReasons()
                },
                modifier = modifier
            )
        }
        else -> {}
    }
}

@Composable
private fun MerchantsTerminalClosurePrepareTerminalInfoSuccessScreen(
    modifier: Modifier,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit
) {
    // The empty title leaves the app bar with only its back action, and the bar has no elevation.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBackClicked),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        },
        containerColor =  HoneycombTheme.colors.background
    ) { padding ->
        Body(
            buttonText = stringResource(id = BaseResources.string.btn_okay),
            onNextClicked = onNextClicked,
            padding = padding,
            modifier = modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
        )
    }
}

/**
 * The caller applies only the Scaffold's top inset as padding. The bottom inset is added to the
 * final spacer instead, so the button can scroll clear of the bottom bar area rather than
 * shrinking the scroll viewport.
 */
@Composable
private fun Body(
    modifier: Modifier,
    buttonText: String,
    onNextClicked: () -> Unit,
    padding : PaddingValues
) {
    // Horizontal padding is applied before verticalScroll, so the side gutters stay outside the
    // scrolling region and all children share the same left edge.
    Column(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        PrepareTerminalInfoContent()
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        PrepareTerminalBulletListContent()
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))

        ButtonActionSmallEmphasisCenter(
            text = buttonText,
            modifier =
                Modifier.testTag(MerchantsTerminalClosurePrepareTerminalInfoScreenTags.NEXT_BUTTON.tag),
            onClickAction = onNextClicked
        )
        // Trailing gap is spacing4x plus the bottom inset. With a zero bottom inset it is just
        // spacing4x, and with a larger inset the gap grows by exactly that amount.
        Spacer(
            modifier = Modifier.height(
                HoneycombTheme.dimensions.spacing4x + padding.calculateBottomPadding()
            )
        )
    }
}

@Composable
fun PrepareTerminalBulletListContent(modifier: Modifier = Modifier) {
    // The order of entries in the string array sets both the on-screen bullet order and the index
    // suffix of each instruction's test tag.
    val instructionList = stringArrayResource(id = com.fenletra.merchants.legacymerchants.ui.R.array.prepare_terminals_for_closure_info_list).toList()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Marking the subtitle as a heading lets screen-reader users jump to the list by heading
        // navigation.
        Text14EmphasisLeft(
            value = stringResource(id = com.fenletra.merchants.legacymerchants.ui.R.string.prepare_terminals_for_closure),
            modifier = Modifier
                .testTag(MerchantsTerminalClosurePrepareTerminalInfoScreenTags.SUB_TITLE.tag)
                .semantics { heading() }
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
        // Each instruction gets the tag INSTRUCTIONS.tag followed by its index, for example the
        // third item gets the suffix 2. An empty array leaves only the subtitle visible.
        instructionList.forEachIndexed { index, instruction ->
            Row(
                // Bullet and instruction are read as one accessibility node
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The bullet glyph comes from a string resource and is a separate text node. The
                // Row's merged semantics keeps it from being announced on its own.
                Text14SecondaryLeft(
                    value = stringResource(id = com.fenletra.merchants.legacymerchants.ui.R.string.bullet_point),
                    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing0_5x)
                )
                Text14SecondaryLeft(
                    value = instruction,
                    modifier = Modifier
                        .testTag(MerchantsTerminalClosurePrepareTerminalInfoScreenTags.INSTRUCTIONS.tag + index)
                        .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                )
            }
        }
    }
}

@Composable
private fun PrepareTerminalInfoContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the pictogram as decorative, so accessibility services
        // skip it.
        Image(
            contentDescription = null,
            painter = painterResource(id = com.fenletra.honeycomb.R.drawable.pictogram_eftpos48)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The title is also marked as a heading, which gives the screen two heading stops: this
        // title and the list subtitle.
        Text20EmphasisLeft(
            value = stringResource(id = R.string.prepare_terminal_title),
            modifier = Modifier
                .testTag(MerchantsTerminalClosurePrepareTerminalInfoScreenTags.TITLE.tag)
                .semantics { heading() }
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14SecondaryLeft(
            value = stringResource(id = R.string.processing_transactions_after_submit),
            modifier = Modifier
                .testTag(MerchantsTerminalClosurePrepareTerminalInfoScreenTags.BODY.tag)
        )
    }
}

@Composable
private fun PreviewMerchantsTerminalClosurePrepareTerminalInfoScreen() {
    HoneycombTheme {
    }
}
