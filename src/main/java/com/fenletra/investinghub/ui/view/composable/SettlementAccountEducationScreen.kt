/*
 * Renders a scrollable education screen about settlement accounts from a
 * SettlementAccountsEducationStateData. It shows a top bar with a close button, then a title, a
 * body, an image, a subtitle, a second body, a second image and an action button.
 * SettlementAccountEducationScreen creates one ScrollState and passes it both to the scrolling
 * Column and to AppBar, which reads its offset to decide whether to show the title. The back and
 * action callbacks go straight to the close icon and the bottom button. getScreenContent supplies
 * fixed English text for the preview.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.buynowpaylater.shared.ui.api.view.base.CloseIcon
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.InvestingHubResources
import com.fenletra.investinghub.ui.view.model.SettlementAccountsEducationStateData

/**
 * Focusable so keyboard and accessibility focus can land on the button; the padding sets top, end
 * and bottom but leaves the start edge at zero.
 */
@Composable
private fun ActionButton(text: String, onClick: () -> Unit) = ButtonActionEmphasisCenter(
    text = text,
    onClickAction = onClick,
    modifier = Modifier
        .focusable()
        .padding(
            top = HoneycombTheme.dimensions.spacing5x,
            end = HoneycombTheme.dimensions.spacing5x,
            bottom = HoneycombTheme.dimensions.spacing2x
        )
        .testTag("settlementAccountActionButton"),
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppBar(onBackClicked: () -> Unit, title: String, state: ScrollState) {
    // The title only appears in the bar once the content has scrolled far enough
    val isCollapsed = state.value >= 70
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            navigationIconContentColor = HoneycombTheme.colors.icon
        ),
        navigationIcon = {
            IconButton(
                content = { CloseIcon() },
                onClick = onBackClicked,
                modifier = Modifier.testTag("settlementAccountCloseButton")
            )
        },
        title = {
            if (isCollapsed) {
                // state.value is read during composition, so the bar recomposes as the content
                // scrolls. For example, an offset of 69 px leaves the title slot empty, and an
                // offset of 70 px shows the primary title.
                AppBarText(title)
            }
        },
        modifier = Modifier.background(HoneycombTheme.colors.background)
    )
}

/**
 * Limited to one line with an ellipsis so a long title stays in the bar's single row instead of
 * wrapping.
 */
@Composable
private fun AppBarText(text: String) = Text(
    text = text,
    modifier = Modifier.fillMaxWidth(),
    color = HoneycombTheme.colors.text,
    fontWeight = FontWeight.Normal,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)

/**
 * Used for both body paragraphs, so tests find two nodes carrying the settlementAccountContentBody
 * tag.
 */
@Composable
private fun ContentBody(text: String) = Text14Left(
    value = text,
    modifier = Modifier
        .focusable()
        .testTag("settlementAccountContentBody")
)

/**
 * Lays out the content in a fixed order. Each text element pulls its own string from data, and the
 * only interactive child is the button that receives onActionClicked.
 */
@Composable
private fun FillContent(
    data: SettlementAccountsEducationStateData,
    onActionClicked: () -> Unit
) = Column(
    modifier = Modifier
        .background(HoneycombTheme.colors.background)
        .padding(
            vertical = HoneycombTheme.dimensions.spacing1_5x,
            horizontal = HoneycombTheme.dimensions.spacing3x
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Title(data.primaryTitle)
    ContentBody(data.primaryBody)
    // false selects the general settlement-account drawable; the transaction drawable follows the
    // secondary body below.
    Image(false)
    SubTitle(data.secondaryTitle)
    ContentBody(data.secondaryBody)
    Image(true)
    ActionButton(data.primaryActionButtonText, onActionClicked)
}

/**
 * This private overload takes a Boolean, so the inner call with painter and contentDescription
 * arguments resolves to the foundation Image rather than recursing. A null contentDescription and
 * canFocus = false leave the picture out of accessibility focus, and both images share one test
 * tag.
 */
@Composable
private fun Image(transactionInfo: Boolean) = Image(
    painter = painterResource(
        if (transactionInfo) {
            InvestingHubResources.drawable.ic_settlement_account_transaction_info
        } else {
            InvestingHubResources.drawable.ic_settlement_account_info
        }
    ),
    contentDescription = null,
    modifier = Modifier
        .focusProperties { canFocus = false }
        .fillMaxWidth()
        .padding(top = HoneycombTheme.dimensions.spacing2x)
        .testTag("settlementAccountInfoImage"),
    contentScale = ContentScale.Fit
)

/**
 * Wraps the screen in HoneycombTheme with the static content and no-op callbacks, so the theme
 * values the private composables read are available.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun SettlementAccountEducationPreview() = HoneycombTheme {
    SettlementAccountEducationScreen(
        settlementAccountsContent = getScreenContent(),
        onActionClicked = { },
        onBackClicked = { }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettlementAccountEducationScreen(
    settlementAccountsContent: SettlementAccountsEducationStateData,
    onActionClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    val topAppBarState = rememberTopAppBarState()
    // The lambda always returns true, so this behaviour never blocks scrolling. Its nested scroll
    // connection is installed on the Scaffold below.
    val topAppBarScrollBehaviour = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState) { true }
    // The same instance must reach both AppBar and verticalScroll; separate states would leave the
    // bar's title check stuck at offset zero.
    val state = rememberScrollState()
    Scaffold(
        topBar = {
            AppBar(
                onBackClicked = onBackClicked,
                title = settlementAccountsContent.primaryTitle,
                state = state
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehaviour.nestedScrollConnection),
        containerColor = HoneycombTheme.colors.background
    ) {
        // padding(it) applies the Scaffold's inner padding so the scrolling content starts below
        // the top bar rather than under it.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(state = state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FillContent(
                settlementAccountsContent,
                onActionClicked
            )
        }
    }
}

/**
 * Top padding of 3x separates the subtitle from the image above it; the padding comes after
 * testTag, so the tagged node's bounds include the padding.
 */
@Composable
private fun SubTitle(text: String) = Text16EmphasisLeft(
    value = text,
    modifier = Modifier
        .focusable()
        .testTag("settlementAccountSubTitle")
        .padding(
            top = HoneycombTheme.dimensions.spacing3x,
            bottom = HoneycombTheme.dimensions.spacing1_5x
        )
)

/**
 * The heading semantics let screen readers jump to this text when navigating by headings, and it
 * is the same string shown in the collapsed app bar.
 */
@Composable
private fun Title(text: String) = Text24EmphasisLeft(
    value = text,
    modifier = Modifier
        .semantics { heading() }
        .focusable()
        .testTag("settlementAccountTitle")
        .padding(bottom = HoneycombTheme.dimensions.spacing1_5x)
)

/**
 * Builds fixed sample content. The \n\n sequences split paragraphs inside a single Text, and "$50"
 * stays literal because a $ followed by a digit does not start a Kotlin string template.
 */
internal fun getScreenContent() = SettlementAccountsEducationStateData(
    primaryTitle = "How settlement accounts work",
    primaryBody = "Your settlement account is linked to your trading account and is used to " +
        "pay for or receive money from your trades. Think of it like a wallet that’s used " +
        "specifically for trading.\n\nYour trading account is where you can place orders and " +
        "view your portfolio.\n\nFor example, when you buy $50 worth of shares, the money is " +
        "debited from your settlement account. Once your order has been executed, the shares " +
        "will be visible in your trading account.",
    secondaryTitle = "How to top up your settlement account",
    secondaryBody = "You can top up your settlement account by transferring money from a " +
        "transaction account.",
    primaryActionButtonText = "Got it"
)
