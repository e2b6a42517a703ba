/*
 * Shows a full-screen tooltip page: a scaffold whose top bar has a close icon and the page name as
 * its title, and a scrolling column holding HTML content with an optional action button beneath
 * it. The public entry point passes its arguments unchanged to TooltipScreenView. That function
 * builds the scaffold and hands the HTML and callbacks down to TooltipView. TooltipView adapts the
 * link callback to the HTML view's signature and decides whether the button appears. The only
 * remembered state is the scroll position and the link adapter.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.tooltip

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

//region Constants
private const val INVESTING_ASSET_OVERVIEW_TOOLTIP_ACTION_BUTTON = "investingAssetOverviewTooltipActionButton"

/**
 * This tag marks the content column and the tag above marks the action button, so UI tests can
 * find each one.
 */
private const val INVESTING_ASSET_OVERVIEW_TOOLTIP = "investingAssetOverviewTooltip"
//endregion

@Composable
fun InvestingTooltipScreen(
    pageName: String,
    pageInfo: String,
    actionButtonText: String,
    onCloseClick: () -> Unit,
    onActionClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // The arguments are passed by position, so their order must match TooltipScreenView's
    // parameters; pageInfo becomes tooltipInfo there.
    TooltipScreenView(pageName, pageInfo, actionButtonText, onCloseClick, onActionClicked, onLinkClicked)
}

@Preview
@Composable
private fun InvestingToolTipScreenPreview() {
    HoneycombTheme {
        // The trailing empty lambda is the onLinkClicked argument, and the non-empty "Got it" text
        // makes the preview show the action button.
        TooltipScreenView(
            "Fund Summary",
            "<p size=\"medium\"><b>Risk & volatility</b><br></br>Risk refers to the uncertainty surrounding an investment’s returns, while volatility refers to the unpredictability of an investment’s price.<br></br>High-risk investments typically offer a higher rate of return, though they also come with higher risk and volatility<br></br><b>Min. suggested timeframe</b><br></br>The suggested amount of time to hold onto an investment.<br></br>Longer-term time frames can help navigate market ups and downs and potentially provide better long-term returns.</p>",
            "Got it",
            {},
            {},
        ) { }
    }
}

/**
 * The opt-in is needed for invisibleToUser, used on the app bar below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TooltipScreenView(
    pageName: String,
    tooltipInfo: String,
    actionButtonText: String,
    onCloseClick: () -> Unit,
    onActionClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                modifier = Modifier
                    .semantics {
                        // This hides the app bar from accessibility services, while focusable
                        // keeps it in focus traversal; the close icon still calls onCloseClick.
                        invisibleToUser()
                    }
                    .focusable(),
                title = pageName,
                navIcon = NavIcon.CLOSE,
                onNavigationClicked = onCloseClick,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) {
        // padding(it) applies the scaffold's inner padding so the content starts below the top
        // bar, and verticalScroll lets long HTML scroll instead of being clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            TooltipView(
                tooltipInfo,
                actionButtonText,
                onLinkClicked,
                onActionClicked,
            )
        }
    }
}

@Composable
private fun TooltipView(
    html: String,
    actionButtonText: String,
    onLinkClicked: (String) -> Unit,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The adapter is keyed on onLinkClicked, so it is rebuilt only when a new callback is passed.
    // It drops the Context that the HTML view supplies and forwards just the URL.
    val onLinkClickDelegate = remember(onLinkClicked) {
        { url: String, _: Context ->
            onLinkClicked.invoke(url)
        }
    }
    // There is no bottom padding here; the action button's own vertical padding gives the space
    // below the content.
    Column(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
            )
            .testTag(INVESTING_ASSET_OVERVIEW_TOOLTIP),
    ) {
        HtmlContentView(html, onLinkClickDelegate)
        // An empty string omits the button entirely. For example, "" shows only the HTML, while
        // "Got it" adds a button under it that calls onActionClicked.
        if (actionButtonText.isNotEmpty()) {
            ActionButton(
                actionButtonText,
                onActionClicked,
            )
        }
    }
}

@Composable
private fun ActionButton(
    text: String,
    onClick: () -> Unit,
) {
    // Zero horizontal padding keeps the button flush with the column's side padding, and spacing5x
    // adds equal space above and below it.
    ButtonActionSmallEmphasisCenter(
        text,
        Modifier
            .padding(
                horizontal = 0.dp,
                vertical = HoneycombTheme.dimensions.spacing5x,
            )
            .testTag(
                INVESTING_ASSET_OVERVIEW_TOOLTIP_ACTION_BUTTON,
            ),
        onClickAction = onClick,
    )
}
