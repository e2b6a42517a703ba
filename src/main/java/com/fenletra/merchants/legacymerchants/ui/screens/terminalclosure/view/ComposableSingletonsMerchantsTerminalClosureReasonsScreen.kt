/*
 * Holds three composable lambdas that are built once and reused. The first is a title row for a
 * lazy list. The second is the full-screen closure reasons content, filled with a fixed list of
 * eight reason strings and no-op callbacks. The third is a Surface whose content is the second
 * lambda, so rendering it draws the whole reasons screen with that fixed data. The title lambda
 * stands apart and must run inside a lazy list item scope.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Kt
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.netbank.ui.semantics.SemanticsTestModifiersKt

object `ComposableSingletons$MerchantsTerminalClosureReasonsScreenKt` {
    /**
     * Title row for a lazy list. The item scope parameter is never read. The text comes from a
     * string resource, and the modifier chain tags the row for tests, pads it by spacing2x at the
     * start and end and by spacing3x at the top and bottom, and records it as position 0 in the
     * list.
     */
    internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -533692228,
        false,
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) != 0x10 || !composer.skipping) {
            // The semantics block hides the title from accessibility services, so screen readers
            // pass over it while the test tag still identifies it.
            Text20Kt.Text20EmphasisLeft(
                stringResource(R.string.closure_reasons_title, composer, 0),
                SemanticsTestModifiersKt.lazyListItemPosition(
                    Modifier
                        .testTag("REASONS_TITLE")
                        .padding(
                            start = HoneycombTheme.dimensions.spacing2x,
                            top = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing3x,
                        ),
                    0,
                ).semantics({ this.hideFromAccessibility() }),
                null,
                0L,
                composer,
                0,
                12,
            )
        } else {
            // Reached only when the change flags report no changed input and the composer is
            // skipping, so the earlier output is kept instead of recomposing the title.
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        437361425,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Both callbacks are empty lambdas, so any interaction does nothing here. The
            // background colour is read from the current theme through the composer, so it follows
            // whichever theme is active.
            MerchantsTerminalClosureReasonsSuccessScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(HoneycombTheme.getColors(composer, HoneycombTheme.`$stable`).background),
                {},
                {},
                listOf(
                    "Closed business",
                    "Sold business",
                    "Fees and charges too expensive",
                    "Pricing is too complex",
                    "Not happy with the terminal",
                    "Upgraded to a new terminal",
                    "I don't need the terminal anymore",
                    "Other",
                ),
                composer,
                3504,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Its content is the reasons screen lambda, read while this property initializes. Kotlin
     * initializes object properties in declaration order, so lambda-2 must stay declared above
     * this one.
     */
    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -340581683,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Shape, colours, border and elevation are passed as empty or zero values, and the
            // wrapped reasons screen is the only content.
            Surface(
                modifier = null,
                shape = null,
                color = 0L,
                contentColor = 0L,
                border = null,
                elevation = 0.0f,
                content = `lambda-2`,
                composer,
                1572864,
                63,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
