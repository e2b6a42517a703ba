/*
 * Shows a fixed, scrollable explanation of refund limits, built only from string resources: a
 * heading block followed by four titled description blocks. The scaffold supplies a back-only app
 * bar and its inner padding, which flows into the content in two parts. The top inset is applied
 * as padding on the outer column. The bottom inset is added to a trailing spacer inside the scroll
 * area. Each block carries a test tag so UI tests can find it, and the only state held is the
 * remembered scroll position.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType

/**
 * The app bar title is empty, so the visible title comes from the heading tile in the content.
 * onBack is used only as the bar's back action.
 */
@Composable
public fun MerchantsRefundLimitDescriptionScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBack),
                title = ""
            )
        }
    ) { padding ->
        RefundLimitDescriptionContent(
            modifier = Modifier.padding(top = padding.calculateTopPadding()),
            padding = padding
        )
    }
}

/**
 * Renders the screen in the theme with a no-op back action, because navigation is irrelevant in a
 * preview.
 */
@DevicePreviews
@Composable
private fun MerchantsRefundLimitDescriptionScreenPreview() {
    HoneycombTheme {
        MerchantsRefundLimitDescriptionScreen(
            onBack = { }
        )
    }
}

@Composable
internal fun RefundLimitDescriptionContent(
    modifier: Modifier = Modifier,
    padding: PaddingValues
) {
    Column(
        modifier = modifier
    ) {
        // Padding comes before verticalScroll, so these insets sit outside the scrolling viewport
        // and stay fixed while the tiles scroll. Bottom padding is left out here and supplied by
        // the trailing spacer, so that space scrolls with the content.
        Column(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x
                )
                .verticalScroll(state = rememberScrollState())
        ) {
            // The heading tile gets spacing4x below it, one step more than the spacing3x between
            // the body tiles, which sets it apart from them.
            RefundLimitDescriptionTitleTile(
                modifier = Modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing4x
                    ).testTag("TITLE_TILE"),
                title = stringResource(id = R.string.what_are_refund_limits),
                description = stringResource(id = R.string.what_are_refund_limits_description)
            )
            RefundLimitDescriptionTile(
                modifier = Modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing3x
                    ).testTag("REFUND_LIMIT_PER_DAY_TILE"),
                title = stringResource(id = R.string.refund_limit_per_day_numbered),
                description = stringResource(id = R.string.refund_limit_per_day_description)
            )
            RefundLimitDescriptionTile(
                modifier = Modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing3x
                    ).testTag("NUMBER_OF_REFUNDS_PER_DAY_TILE"),
                title = stringResource(id = R.string.number_of_refunds_per_day_numbered),
                description = stringResource(id = R.string.number_of_refunds_per_day_description)
            )
            RefundLimitDescriptionTile(
                modifier = Modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing3x
                    ).testTag("LIMIT_PER_REFUND_TILE"),
                title = stringResource(id = R.string.limit_per_refund_numbered),
                description = stringResource(id = R.string.limit_per_refund_description)
            )
            // The last tile has no bottom padding, because the spacer below provides the gap to
            // the end of the list.
            RefundLimitDescriptionTile(
                modifier = Modifier.testTag("REACHED_DAILY_LIMITS_TILE"),
                title = stringResource(id = R.string.reached_your_daily_limit),
                description = stringResource(id = R.string.reached_your_daily_limit_description)
            )
            // Adds the bottom inset to the normal gap. For example, if spacing3x were 24dp and the
            // bottom inset 48dp, the spacer would be 72dp. The last tile can then scroll fully
            // clear of any bottom bar or system bar.
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing3x + padding.calculateBottomPadding()
                )
            )
        }
    }
}

/**
 * Body tile layout: a 16-size emphasised title, a spacing1x gap, then a 14-size secondary
 * description.
 */
@Composable
private fun RefundLimitDescriptionTile(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Column(
        modifier = modifier
    ) {
        Text16EmphasisLeft(value = title)
        Spacer(
            modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
        )
        Text14SecondaryLeft(value = description)
    }
}

@Composable
private fun RefundLimitDescriptionTitleTile(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Column(
        modifier = modifier
    ) {
        // Marking only this title as a heading lets accessibility services jump to it with heading
        // navigation. The body tile titles carry no heading semantics.
        Text20EmphasisLeft(modifier = Modifier.semantics { heading() }, value = title)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14SecondaryLeft(value = description)
    }
}
