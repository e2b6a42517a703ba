/*
 * Shows an informational screen before a merchant closes a terminal: a scaffold with a back-only
 * app bar and a scrolling list holding a title, a subtitle, numbered steps, a footer and a Next
 * button. The steps come from a string array resource, and BulletedList turns each entry into a
 * NumberedRow whose circular badge shows its 1-based position. Both the app bar arrow and the
 * system back gesture call onBack, and Next calls onNavigateToTerminalSelection. Two previews
 * render the full screen and the list alone inside HoneycombTheme.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme.colors
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme.dimensions
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantTerminalClosureInformScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

/**
 * The caller supplies all navigation through the three callbacks; the screen holds no state of its
 * own.
 */
@Composable
fun MerchantsTerminalClosureInformScreen(
    onBack: () -> Unit,
    onNavigateToTerminalSelection: () -> Unit,
    onScreenLoaded: () -> Unit,
) {

    // The title is an empty string, so the app bar shows only the back arrow. The scaffold's inner
    // padding is passed to Body so the list accounts for the bar's height.
    Scaffold(modifier = Modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBack),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation,
            )
        },
        containerColor = colors.background,
        content = {
            Body(title = stringResource(R.string.closing_your_terminal),
                scaffoldPadding = it,
                actionLabel = stringResource(R.string.next),
                onClickNext = onNavigateToTerminalSelection)

        })

    // onScreenLoaded is not called directly here; it is handed to ScreenLoadTracker, which decides
    // when it runs.
    ScreenLoadTracker { onScreenLoaded() }
    // Routes the system back gesture to the same onBack as the app bar arrow, so both ways out
    // behave the same.
    BackHandler { onBack() }
}

/**
 * Builds three lazy items: the title, then the subtitle with its steps and footer, then the
 * button. scaffoldPadding is used both as contentPadding and in the bottom spacer's height.
 */
@Composable
private fun Body(
    modifier: Modifier = Modifier,
    title: String,
    actionLabel: String,
    onClickNext: () -> Unit,
    scaffoldPadding: PaddingValues) {
    // Read on each composition. The array's order sets the step numbers.
    val paymentsListItems = stringArrayResource(id = R.array.closing_info_list)

    // Horizontal margins are set as a modifier, while the scaffold insets go into contentPadding
    // so the items scroll inside those insets.
    LazyColumn(modifier = modifier
        .padding(start = dimensions.spacing2x, end = dimensions.spacing2x)
        .fillMaxWidth(),
        contentPadding = scaffoldPadding,
        horizontalAlignment = Alignment.Start) {

        item {
            Text20EmphasisLeft(title,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensions.spacing3x)
                    .testTag(MerchantTerminalClosureInformScreenTags.TITLE.tag))
        }

        item {
            Column {
                // Marked as a heading in semantics so accessibility services can navigate to it,
                // and tagged for UI tests.
                Text14EmphasisLeft(stringResource(R.string.closing_info_subtitle),
                    Modifier
                        .testTag(MerchantTerminalClosureInformScreenTags.SUB_TITLE.tag)
                        .semantics { heading() })
                // Converts the resource Array to a List. An empty array leaves only the list's top
                // and bottom padding.
                BulletedList(list = paymentsListItems.toList())
                Text14Left(stringResource(R.string.closing_info_footer),
                    Modifier
                        .testTag(MerchantTerminalClosureInformScreenTags.FOOTER.tag),
                    textColor = colors.textSecondary)
            }
        }

        item {
            ButtonActionSmallEmphasisCenter(text = actionLabel,
                modifier = Modifier
                    .padding(top = dimensions.spacing4x)
                    .testTag(MerchantTerminalClosureInformScreenTags.NEXT_BUTTON.tag),
                onClickAction = onClickNext)
            // Adds the bottom inset on top of a fixed gap. With spacing4x at 32dp and a bottom
            // inset of 24dp, this spacer is 56dp tall.
            Spacer(Modifier.height(dimensions.spacing4x + scaffoldPadding.calculateBottomPadding()))
        }

    }
}

/**
 * Draws one step: a fixed-size circular badge holding the number, followed by the step text. Every
 * row carries the same ITEM_VALUE test tag, so tests find one node per step.
 */
@Composable
private fun NumberedRow(
    modifier: Modifier,
    number: Int,
    text: String,
) {
    // Row for each item
    androidx.compose.foundation.layout.Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Circle Badge for the number
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(dimensions.sizing32)
                .clip(CircleShape)
                .background(colors.backgroundAlt),
            contentAlignment = Alignment.Center) {

            // The Int is turned into text through string interpolation. For example, number 3
            // shows "3".
            Text14EmphasisLeft("$number", textColor = colors.textAlt)
        }

        Text14Left(text,
            Modifier
                .testTag(MerchantTerminalClosureInformScreenTags.ITEM_VALUE.tag)
                .padding(start = dimensions.spacing2x),
            textColor = colors.textSecondary)
    }
}

/**
 * Lays the rows in a padded column with a fixed gap between them, numbering rows in list order.
 */
@Composable
internal fun BulletedList(modifier: Modifier = Modifier, list: List<String>) {
    Column(modifier = modifier
        .padding(top = dimensions.spacing4x, bottom = dimensions.spacing4x)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensions.spacing3x)) {

        // The index is zero-based, so it is shifted by one. A three-entry list shows badges 1, 2
        // and 3.
        list.forEachIndexed { index, item ->
            NumberedRow(modifier = modifier.fillMaxWidth(), number = index + 1, text = item)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTermsConditions() {
    // The theme supplies the colors and dimensions the screen reads.
    HoneycombTheme {
        MerchantsTerminalClosureInformScreen(onBack = {},
            onNavigateToTerminalSelection = {},
            onScreenLoaded = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewBulletedList() {
    val list = listOf(
        "Lorem ipsum wewer werwer werwerwe werwe w werwe werwer erwer ",
        "Sit Amit wewer werwerw werwerw werwerw werwe werw ",
        "Edipus dolor sit werw wew geg efgerg ertert ertertwerwe ",
    )

    HoneycombTheme {
        // The Surface gives the preview a background, since BulletedList draws none itself.
        Surface(color = colors.background) {
            BulletedList(list = list)
        }
    }
}
