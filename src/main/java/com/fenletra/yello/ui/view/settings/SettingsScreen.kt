/*
 * Renders the settings screen from the view model's state, choosing between a content list, an
 * error page and a progress dialog. The state flow is collected in a lifecycle-aware way, and each
 * emission redraws the matching branch. On success, a heading is followed by a lazy list of link
 * rows and an optional footer button. Every click first sends a tracking event to the view model,
 * then asks the host activity to open the URL. The error page's OK action and the top-row close
 * both finish the activity.
 */
package com.fenletra.yello.ui.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.ui.view.common.TopRow
import com.fenletra.yello.ui.view.contract.Settings
import com.fenletra.yello.ui.view.model.SettingsModel
import com.fenletra.yello.ui.viewmodel.SettingsViewModel

/**
 * Draws one tappable link row showing the link's title and hands the whole link object back to
 * onClick, so the caller can use both its url and its analytics.
 */
@Composable
private fun LinkButton(
    modifier: Modifier = Modifier,
    link: SettingsModel.Content.Link,
    onClick: (SettingsModel.Content.Link) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order matters: clickable comes before padding, so the touch area includes the
        // padding, while background comes after padding and paints only the inner area.
        Row(
            modifier = Modifier
                .clickable { onClick(link) }
                .padding(
                    start = LumenTheme.dimensions.spacing300,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing300
                )
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth()
                .testTag("LinkRow"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is the row's only weighted child, so it may take all width left in the
            // row. fill=false makes that width a maximum, but fillMaxWidth then stretches the
            // label to it.
            TileDrillDownTextRow(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(weight = 0.9f, fill = false)
                    .testTag("LinkLabel"),
                link.title
            )
        }
    }
}

/**
 * Builds the success layout: a heading, then a lazy list of links with a footer item. Link and
 * footer clicks are forwarded unchanged to the two callbacks.
 */
@Composable
private fun SettingsContent(
    onCloseClicked: () -> Unit,
    content: SettingsModel.Content,
    onLinkClicked: (SettingsModel.Content.Link) -> Unit,
    onFooterClicked: (SettingsModel.Content.FooterLink) -> Unit
) {
    TopRow(
        content = { paddingValues ->
            Column(
                modifier =
                Modifier.background(LumenTheme.colors.surfaceDefault),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading semantics lets accessibility services navigate to the title. Its
                // start padding uses spacing200, which is smaller than the spacing300 on the other
                // sides.
                Text20Left(
                    value = content.title,
                    modifier =
                    Modifier
                        .semantics { heading() }
                        .padding(
                            start = LumenTheme.dimensions.spacing200,
                            top = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.spacing300,
                            bottom = LumenTheme.dimensions.spacing300
                        )
                        .testTag("SettingsScreenTitle")
                )
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // LazyColumn composes only the rows currently on screen, so long link lists
                    // are not fully built up front.
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .background(LumenTheme.colors.surfaceDefault)
                            .testTag("SettingsContentColumn"),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null links list produces no link rows, leaving only the footer item.
                        // With three links, the rows get tags LinkButton0 to LinkButton2, and each
                        // row has a divider above it.
                        content.links?.let { links ->
                            this.itemsIndexed(links) { index: Int, link: SettingsModel.Content.Link ->
                                Divider(type = DividerType.SMALL_PRIMARY)
                                LinkButton(
                                    modifier = Modifier.testTag("LinkButton$index"),
                                    link = link,
                                    onClick = onLinkClicked
                                )
                            }
                        }
                        // This item is always added, so a closing divider appears below the last
                        // link even when footerLink is null.
                        this.item {
                            Divider(type = DividerType.SMALL_PRIMARY)
                            // The footer button is drawn only when footerLink is non-null;
                            // otherwise the item holds just the divider.
                            content.footerLink?.let {
                                ButtonActionSubtleCenter(
                                    text = it.title,
                                    modifier =
                                    Modifier
                                        .padding(top = LumenTheme.dimensions.spacing300)
                                        .testTag("FooterLink"),
                                    onClickAction = { onFooterClicked(it) }
                                )
                            }
                        }
                    }
                }
            }
        },
        onCloseButtonClicked = onCloseClicked
    )
}

/**
 * Shows a fixed error page with a back-arrow close icon; all of its text comes from string
 * resources, not from the model.
 */
@Composable
private fun SettingsErrorContent(onCloseClicked: () -> Unit) {
    TopRow(
        closeIcon = R.drawable.icon_control_arrow_left24,
        content = { paddingValues ->
            HoneycombTheme {
                Column(
                    modifier = Modifier.testTag("SettingsErrorContent"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both the template's primary OK action and the top-row close button call the
                    // same onCloseClicked.
                    TemplateResultPageLeftAligned(
                        TemplateResultPageDataLeft(
                            state = TemplateState.ERROR,
                            heading = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
                            body = stringResource(id = R.string.honeycomb_error_try_again_a_little_later),
                            templateActions =
                            TemplateActionsDataLeft(
                                primaryActionText = stringResource(id = R.string.honeycomb_cta_ok),
                                onClickPrimaryAction = onCloseClicked
                            )
                        )
                    )
                }
            }
        },
        onCloseButtonClicked = onCloseClicked
    )
}

/**
 * Entry point that maps the view model's current state to one of three screens and wires clicks to
 * the view model and the host activity.
 */
@Composable
internal fun SettingsScreen(viewModel: SettingsViewModel) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so no updates arrive while the screen is stopped.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    // findActivity can return null, which is why finish is called through a safe call.
    val activity = LocalContext.current.findActivity()
    when (val screenState = (state.value as Settings.SettingsState)) {
        is Settings.SettingsState.SuccessState -> {
            // For both link and footer clicks, the tracking event is sent before the link is
            // opened. If the activity is not a BaseMvpActivity, the click is tracked but no link
            // opens.
            SettingsContent(
                onCloseClicked = { activity?.finish() },
                content = screenState.content,
                onLinkClicked = {
                    viewModel.onUiEvent(Settings.SettingsEvent.TrackOpenLink(it.analytics))
                    if (activity is BaseMvpActivity<*, *>) {
                        activity.openLink(it.url)
                    }
                },
                onFooterClicked = {
                    viewModel.onUiEvent(Settings.SettingsEvent.TrackOpenLink(it.analytics))
                    if (activity is BaseMvpActivity<*, *>) {
                        // Mirrors the link branch above, using the footer link's url and
                        // analytics.
                        activity.openLink(it.url)
                    }
                }
            )
        }

        is Settings.SettingsState.ErrorState -> {
            // Closing from the error page finishes the host activity, or does nothing if no
            // activity was found.
            SettingsErrorContent(onCloseClicked = { activity?.finish() })
        }

        is Settings.SettingsState.LoadingState -> {
            // During loading, only the progress dialog is shown, so no close control is available.
            ProgressDialog()
        }
    }
}

/**
 * FlowRow is marked experimental, so the opt-in is required. Any content that does not fit wraps
 * to a new line instead of being clipped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TileDrillDownTextRow(modifier: Modifier, label: String) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        // The end padding keeps a gap between the label and whatever follows it in the row.
        Text16Left(
            value = label,
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing200)
        )
    }
}
