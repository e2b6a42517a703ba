/*
 * Stores five composable lambdas as fields of a singleton object, so each lambda is built once,
 * when the object initializes. Two of them draw the same right-chevron icon. The other three
 * render InternalLinkView, ExternalLinkView and PhoneLinkView with fixed sample arguments.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.ui.res.painterResource

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$ChatLinksViewKt` {
    /**
     * Uses the 24-size chevron tinted with onSurfaceDefault; the null contentDescription marks the
     * icon as decorative for accessibility.
     */
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(LumenIcon.ChevronRight.size24),
            contentDescription = null,
            tint = LumenTheme.colors.onSurfaceDefault,
        )
    }

    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(LumenIcon.ChevronRight.size24),
            contentDescription = null,
            tint = LumenTheme.colors.onSurfaceDefault,
        )
    }

    /**
     * The two-string callback only prints both values as "s, s2"; an empty lambda and nulls fill
     * the other slots.
     */
    @Suppress("ktlint")
    internal val lambda_3: @Composable () -> Unit = {
        InternalLinkView(
            null,
            {},
            null,
            null,
            { s, s2 -> println("$s, $s2") },
            "https://www.portal.example",
            "Internal Link",
        )
    }

    @Suppress("ktlint")
    internal val lambda_4: @Composable () -> Unit = {
        ExternalLinkView(
            null,
            {},
            null,
            null,
            { s, s2 -> println("$s, $s2") },
            "https://www.portal.example",
            "External Link",
        )
    }

    /**
     * Takes arguments in the same order as the two link views above, with a tel: URI as the
     * target.
     */
    @Suppress("ktlint")
    internal val lambda_5: @Composable () -> Unit = {
        PhoneLinkView(
            null,
            {},
            null,
            null,
            { s, s2 -> println("$s, $s2") },
            "tel:123456789",
            "Call now",
        )
    }
}
