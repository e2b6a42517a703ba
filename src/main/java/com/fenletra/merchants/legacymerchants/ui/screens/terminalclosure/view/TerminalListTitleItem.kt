/*
 * Renders the terminal list's title as a large emphasised text that fills the width and is marked
 * as an accessibility heading. It reads the shared position counter without changing it. It
 * therefore reports the same number as the last item that incremented the counter, and the next
 * item still gets the following value.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlin.jvm.internal.Ref

internal class TerminalListTitleItem(
    private val title: String,
    private val lazyListItemIndex: Ref.IntRef,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Semantics and the test tag are set before the padding, so the tagged, heading-marked
        // bounds include the padding. Because fillMaxWidth comes first, the padding insets the
        // text inside the full width.
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .lazyListItemPosition(lazyListItemIndex.element)
                .fillMaxWidth()
                .semantics {
                    heading()
                }
                .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_LIST_TITLE.tag)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing2_5x,
                ),
        )
    }
}
