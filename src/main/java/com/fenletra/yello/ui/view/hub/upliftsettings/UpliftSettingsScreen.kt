/*
 * Shows a settings screen whose body follows the view model's state: a placeholder version of the
 * layout while loading, a list of links with an optional footer button once loaded, and an error
 * message on failure. UpliftSettingsScreen collects viewState and picks one of three private
 * composables. SettingsContent serves both the loaded and the loading case; for loading it is
 * wrapped in PlaceholderProvider and fed dummy data. A tap on a link or the footer first sends a
 * TrackOpenLink event with that item's analytics tag to the view model, then opens the item's url
 * through the host activity. Closing finishes the activity found from the composition's context.
 */
package com.fenletra.yello.ui.view.hub.upliftsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.ui.R as YelloR
import com.fenletra.yello.ui.view.common.TopRow
import com.fenletra.yello.ui.view.contract.Settings.SettingsEvent
import com.fenletra.yello.ui.view.contract.Settings.SettingsState.ErrorState
import com.fenletra.yello.ui.view.contract.Settings.SettingsState.LoadingState
import com.fenletra.yello.ui.view.contract.Settings.SettingsState.SuccessState
import com.fenletra.yello.ui.view.model.SettingsModel
import com.fenletra.yello.ui.viewmodel.SettingsViewModel

/**
 * Draws one tappable row per link. The click is set on the outer Row, so a tap anywhere on it,
 * including the arrow, passes back the same Link object, and the caller can read its url and
 * analytics tag. The modifier passed in is applied to the Box and reused on the ListItem and the
 * inner Row, so a testTag given by the caller ends up on all three.
 */
@Composable
private fun LinkButton(
    modifier: Modifier = Modifier,
    link: SettingsModel.Content.Link,
    onClick: (SettingsModel.Content.Link) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .clickable { onClick(link) }
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth()
                .testTag("LinkRow"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ListItem(
                modifier = modifier,
                trailingContent = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) },
                content = {
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .testTag("LinkLabel"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The end padding leaves a spacing200 gap between the title and the
                        // trailing arrow.
                        TextBody(
                            text = link.title,
                            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing200)
                        )
                    }
                }
            )
        }
    }
}

/**
 * Reuses SettingsContent with a one-link dummy model, so the loading layout has the same shape as
 * the loaded one. All callbacks are empty, so taps during loading do nothing, and the empty url
 * and analytics never reach tracking or openLink. Because footerLink is null, no footer button is
 * drawn.
 */
@Composable
private fun LoadingContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        PlaceholderProvider(enabled = true) {
            SettingsContent(
                onCloseClicked = {},
                onLinkClicked = {},
                onFooterClicked = {},
                content = SettingsModel.Content(
                    title = "Placeholder",
                    links = listOf(
                        SettingsModel.Content.Link(
                            title = "Placeholder title",
                            url = "",
                            analytics = ""
                        )
                    ),
                    footerLink = null
                )
            )
        }
    }
}

/**
 * Builds the loaded layout: a title, then a lazy list of link rows and a footer slot, all inside
 * TopRow with its close button. Both click callbacks get the tapped item itself, not its url, so
 * the caller chooses how to track it and open it.
 */
@Composable
private fun SettingsContent(
    onCloseClicked: () -> Unit,
    content: SettingsModel.Content,
    onLinkClicked: (SettingsModel.Content.Link) -> Unit,
    onFooterClicked: (SettingsModel.Content.FooterLink) -> Unit
) {
    TopRow(
        onCloseButtonClicked = onCloseClicked,
        content = {
            Column(
                modifier = Modifier.background(LumenTheme.colors.surfaceDefault),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Heading semantics let screen readers jump to the title as a heading.
                TextHeadingSecondaryBold(
                    text = content.title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(
                            horizontal = LumenTheme.dimensions.spacingContainerLarge,
                            vertical = LumenTheme.dimensions.spacing150
                        )
                        .testTag("SettingsScreenTitle")
                )
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    LazyColumn(
                        modifier = Modifier
                            .background(LumenTheme.colors.surfaceDefault)
                            .testTag("SettingsContentColumn"),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // links is nullable, and null gives no rows at all. Each row is followed
                        // by a divider, the last one included. For example, three links give rows
                        // tagged LinkButton0, LinkButton1 and LinkButton2, each with a divider
                        // after it.
                        content.links?.let { links ->
                            itemsIndexed(links) { index, item ->
                                LinkButton(
                                    link = item,
                                    onClick = onLinkClicked,
                                    modifier = Modifier.testTag("LinkButton$index")
                                )
                                Divider(type = DividerType.SMALL_PRIMARY)
                            }
                        }

                        // This item is always added to the list, even when footerLink is null; in
                        // that case it draws nothing. When present, the footer sits after every
                        // link row.
                        item {
                            content.footerLink?.let {
                                ButtonTertiary(
                                    text = it.title,
                                    modifier = Modifier
                                        .padding(
                                            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                                            vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                                        )
                                        .testTag("FooterLink"),
                                    onClick = { onFooterClicked(it) }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * The OK button reuses the same close callback as the top-row close button, so both leave the
 * screen the same way.
 */
@Composable
private fun SettingsErrorContent(onCloseClicked: () -> Unit) {
    TopRow(
        onCloseButtonClicked = onCloseClicked,
        content = {
            Box(
                modifier = Modifier
                    .testTag("SettingsUpliftErrorState")
                    .padding(all = LumenTheme.dimensions.spacing200),
                contentAlignment = Alignment.TopStart
            ) {
                EmptyStateMessage(
                    heading = stringResource(YelloR.string.error_heading),
                    image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
                    description = stringResource(YelloR.string.error_yello_description),
                    button = ButtonData(
                        label = stringResource(id = YelloR.string.error_button_ok),
                        onClick = onCloseClicked
                    )
                )
            }
        }
    )
}

@Composable
internal fun UpliftSettingsScreen(viewModel: SettingsViewModel) {
    // collectAsStateWithLifecycle gathers state only while the lifecycle is at least STARTED. Each
    // new state recomposes this function and may swap which content is shown.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The activity is nullable. When it is null, the close actions do nothing and no link opens,
    // though tracking events are still sent.
    val activity = context.findActivity()

    // Binding the value to state lets the SuccessState branch smart-cast and read state.content.
    when (val state = viewState) {
        is LoadingState -> LoadingContent()

        is SuccessState -> {
            SettingsContent(
                onCloseClicked = { activity?.finish() },
                content = state.content,
                onLinkClicked = {
                    viewModel.onUiEvent(
                        uiEvent = SettingsEvent.TrackOpenLink(tag = it.analytics)
                    )

                    if (activity is BaseMvpActivity<*, *>) {
                        // The tracking event above is sent first, whatever the host is. The url
                        // opens only when the host is a BaseMvpActivity; any other host gets the
                        // event but no navigation.
                        activity.openLink(it.url)
                    }
                },
                onFooterClicked = {
                    viewModel.onUiEvent(
                        uiEvent = SettingsEvent.TrackOpenLink(tag = it.analytics)
                    )

                    if (activity is BaseMvpActivity<*, *>) {
                        // The footer follows the same track-then-open path as the link rows, using
                        // the footer's own analytics tag and url.
                        activity.openLink(it.url)
                    }
                }
            )
        }

        is ErrorState -> SettingsErrorContent(onCloseClicked = { activity?.finish() })
    }
}
