/*
 * Renders an error message page as a composable function object that receives a padding value.
 * invoke fills in the padding's change bits, then either takes the skip branch or draws an outer
 * column. That column holds a tagged inner column with the heading and body text, followed by a
 * large primary divider. Both strings are fixed at construction and shown as given, while spacing
 * comes from LumenTheme dimensions read during composition.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

class ShowErrorPageContent(
    private val textHeading: String,
    private val textBody: String,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        var composerChanged = changed
        // An unknown padding state (both bits under mask 6 are 0) becomes 4 when composer.t(it) is
        // true and 2 otherwise.
        if ((changed and 6) == 0) {
            composerChanged = composerChanged or
                if (composer.t(it)) 4 else 2
        }
        // Skipping requires the masked value 18 and composer.c() to be true. A 4 set just above
        // never meets this, so the page is drawn.
        if ((composerChanged and 19) == 18 &&
            composer.c()
        ) {
            composer.o()
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(
                    2030241758,
                    composerChanged,
                    -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion." +
                        "view.compose.propertyinsights.ShowErrorPage." +
                        "<anonymous>.<anonymous> (PropertyResultsScreen.kt:205)",
                )
            }
            // The modifier chain starts from a fill modifier, then applies the given padding.
            // ScrollKt.g wraps both, using a state from ScrollKt.c created with 0.
            Column(
                modifier = ScrollKt.g(
                    PaddingKt.padding(
                        SizeKt.f(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        ),
                        it,
                    ),
                    ScrollKt.c(
                        0,
                        composer,
                        0,
                        1,
                    ),
                    false,
                    null,
                    false,
                    14,
                    null,
                ),
                horizontalAlignment = Alignment.Companion.k(),
                verticalArrangement = Arrangement.INSTANCE.h(),
            ) {
                // The tag "property_estimate_not_found" lets tests find the message block. Theme
                // spacing300 padding is applied first, then the semantics modifier, then the tag.
                Column(
                    modifier = TestTagKt.testTag(
                        // Empty block: only merges heading and body into one semantics node.
                        SemanticsModifierKt.semantics(
                            PaddingKt.k(
                                Modifier.Companion,
                                LumenTheme.INSTANCE.getDimensions(
                                    composer,
                                    LumenTheme.`$stable`,
                                ).getSpacing300_D9Ej5fM(),
                            ),
                            true,
                            {},
                        ),
                        "property_estimate_not_found",
                    ),
                    verticalArrangement = Arrangement.INSTANCE.h(),
                    horizontalAlignment = Alignment.Companion.g(),
                ) {
                    // Heading and body both use TextAlign.Companion.a(), so the two texts share
                    // one alignment.
                    TextHeadingSecondary(
                        textHeading,
                        null,
                        0L,
                        null,
                        TextAlign.Companion.a(),
                        composer,
                        0,
                        14,
                    )
                    // This padding sets only its second value, from spacing100, and leaves the
                    // other three at 0.
                    TextBody(
                        textBody,
                        PaddingKt.o(
                            Modifier.Companion,
                            0.0f,
                            LumenTheme.INSTANCE.getDimensions(composer, LumenTheme.`$stable`).getSpacing100_D9Ej5fM(),
                            0.0f,
                            0.0f,
                            13,
                            null,
                        ),
                        0L,
                        TextAlign.Companion.a(),
                        null,
                        composer,
                        0,
                        20,
                    )
                }
                // Sits in the outer column after the tagged block, so it is outside both the
                // merged semantics node and the test tag.
                Divider(
                    SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                    DividerType.LARGE_PRIMARY,
                    composer,
                    54,
                    0,
                )
            }
            // Runs ComposerKt.T() under the same ComposerKt.M() check that guarded
            // traceEventStart.
            if (ComposerKt.M()) {
                ComposerKt.T()
            }
        }
    }
}
