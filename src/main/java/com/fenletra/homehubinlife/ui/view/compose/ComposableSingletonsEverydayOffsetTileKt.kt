/*
 * Keeps one composable lambda that renders EverydayOffsetTile with sample content: a title, a
 * body, a link call to action, and a dismiss action whose confirmation offers three labelled
 * choices. Both onDismiss and onLinkClick are no-op lambdas, so neither linking nor dismissing
 * changes anything here.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissAction
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmation
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmationCta
import com.fenletra.homehubinlife.business.model.EverydayOffsetLinkCta
import com.fenletra.homehubinlife.business.model.EverydayOffsetTileContent

@Suppress("unused")
object ComposableSingletonsEverydayOffsetTileKt {
    /**
     * The dismiss action's first two arguments, the Int 0 and an empty string, are passed by
     * position, so they follow that constructor's parameter order. The confirmation choices are
     * named cta1 to cta3 in the order remind later, delete and cancel. Every interaction key is an
     * empty string, and the link's deepLink is the literal text url.
     */
    @kotlin.Suppress("unused")
    internal val lambda_1: @Composable () -> kotlin.Unit = {
        EverydayOffsetTile(
            content = EverydayOffsetTileContent(
                title = "Pay your loan off faster",
                body = "Link your transaction account to a Variable Rate loan and pay less interest on your home loan",
                callToAction = EverydayOffsetLinkCta(
                    label = "Link offset accounts",
                    deepLink = "url",
                    interactionKey = ""
                ),
                dismissAction = EverydayOffsetDismissAction(
                    0,
                    "",
                    EverydayOffsetDismissConfirmation(
                        question = "What would you like to do?",
                        cta1 = EverydayOffsetDismissConfirmationCta(
                            label = "Remind me later",
                            interactionKey = ""
                        ),
                        cta2 = EverydayOffsetDismissConfirmationCta(
                            label = "Delete notification",
                            interactionKey = ""
                        ),
                        cta3 = EverydayOffsetDismissConfirmationCta(
                            label = "Cancel",
                            interactionKey = ""
                        )
                    )
                )
            ),
            onDismiss = { },
            onLinkClick = { }
        )
    }
}
