/*
 * Renders the footer entry of a lazy list: a column holding an emphasised "next" button and a
 * subtle help button, spaced by theme dimensions, with each click forwarded to a constructor
 * callback. The list position it reports comes from a counter that other items also use, which
 * this item increments before reading. The bottom spacer adds the bottom padding of the supplied
 * insets, so the buttons end above whatever space those insets reserve.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlin.jvm.internal.Ref

/**
 * Must be invoked in a lazy item context; the IntRef is shared with sibling items and mutated
 * here, so their composition order decides the position each one reports.
 */
internal class FooterItem(
    private val lazyListItemIndex: Ref.IntRef,
    private val onNextClick: () -> Unit,
    private val onTerminalIdHelpClick: () -> Unit,
    private val insets: PaddingValues,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // A plain Modifier used as the base of several chains; each chain builds a new value, so
        // they do not affect one another.
        val modifier = Modifier
        // The pre-increment runs on every composition of this item. If the counter is 2 when the
        // footer composes, the counter becomes 3 and the footer reports 3.
        Column(
            modifier = modifier
                .testTag(MerchantsTerminalClosureSelectionScreenTags.FOOTER.tag)
                .lazyListItemPosition(++lazyListItemIndex.element),
        ) {
            Spacer(
                modifier = modifier
                    .height(HoneycombTheme.dimensions.spacing3x),
            )

            // Padding comes before the test tag, so the tagged bounds include the horizontal
            // spacing.
            ButtonActionSmallEmphasisCenter(
                text = stringResource(R.string.next),
                modifier = Modifier
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                    )
                    .testTag(MerchantsTerminalClosureSelectionScreenTags.NEXT_BUTTON.tag),
                onClickAction = onNextClick,
            )

            Spacer(
                modifier = modifier
                    .height(HoneycombTheme.dimensions.spacing1x),
            )

            ButtonActionSmallSubtleCenter(
                text = stringResource(R.string.choose_terminals_info_description),
                modifier = Modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                    .testTag(MerchantsTerminalClosureSelectionScreenTags.INFO_BUTTON.tag),
                onClickAction = onTerminalIdHelpClick,
            )

            // The height is spacing3x plus the insets' bottom padding, so an inset of 16.dp makes
            // this spacer 16.dp taller than the top spacer.
            Spacer(
                modifier = modifier
                    .height(HoneycombTheme.dimensions.spacing3x + insets.calculateBottomPadding()),
            )
        }
    }
}
