/*
 * Draws the heading for terminals that cannot be closed. It places a thick divider in the
 * background colour above a padded column holding a title, marked as an accessibility heading, and
 * a secondary description. Both texts come from string resources. Like the footer, it increments a
 * shared position counter and reports the new value as its list position, so its place depends on
 * how many items advanced the counter before it.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlin.jvm.internal.Ref

/**
 * The caller-supplied modifier is applied to the column only; the divider uses none.
 */
internal class IneligibleItemHeader(
    private val modifier: Modifier,
    private val lazyListItemIndex: Ref.IntRef,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The divider is emitted before the column, so the padding, test tag and list position set
        // below do not cover it.
        HorizontalDivider(
            thickness = HoneycombTheme.dimensions.sizing8,
            color = HoneycombTheme.colors.backgroundSecondary,
        )
        // The positional padding runs start, top, end, bottom: the top gap is spacing2_5x and the
        // bottom is spacing1x, while the sides get spacing2x.
        Column(
            modifier = modifier
                .padding(
                    HoneycombTheme.dimensions.spacing2x,
                    HoneycombTheme.dimensions.spacing2_5x,
                    HoneycombTheme.dimensions.spacing2x,
                    HoneycombTheme.dimensions.spacing1x,
                )
                .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_HEADER.tag)
                .lazyListItemPosition(++lazyListItemIndex.element),
        ) {
            // The heading semantics let screen readers jump to this title when moving between
            // headings.
            Text14EmphasisLeft(
                value = stringResource(R.string.choose_terminals_unable_to_close),
                modifier = Modifier
                    .semantics { heading() }
                    .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_TITLE.tag),
            )
            Spacer(
                modifier = Modifier
                    .height(HoneycombTheme.dimensions.spacing1x),
            )
            Text14SecondaryLeft(
                value = stringResource(R.string.choose_terminals_unable_to_close_description),
                modifier = Modifier
                    .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_DESCRIPTION.tag),
            )
        }
    }
}
